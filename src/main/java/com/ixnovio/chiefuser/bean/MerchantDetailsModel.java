/*
 * Gathers what is shown about one store: a result code, the notice text, the store record, its
 * qualification images and delivery mode, and its activities. Two fields carry nested JSON as
 * plain text, openTimes and each activity's details, and they are not parsed here. Money fields
 * follow the cents rule, while the scores are doubles.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * One store: its record, its qualification, its activities and the notice (shuffling); prices in
 * cents.
 */
public class MerchantDetailsModel {

    private int msg;
    /**
     * Plain text, not split or trimmed here.
     */
    private String shuffling;
    private JsonObjectBean jsonObject;
    /**
     * Null until set, and calling a getter on it then throws NullPointerException; the same holds
     * for jsonObject.
     */
    private StorequalificationBean storequalification;
    /**
     * Kept by reference. Each entry's type decides how its details text is to be read.
     */
    private List<SotreActivitysBean> sotreActivitys;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public String getShuffling() {
        return shuffling;
    }

    public void setShuffling(String shuffling) {
        this.shuffling = shuffling;
    }

    public JsonObjectBean getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JsonObjectBean jsonObject) {
        this.jsonObject = jsonObject;
    }

    public StorequalificationBean getStorequalification() {
        return storequalification;
    }

    public void setStorequalification(StorequalificationBean storequalification) {
        this.storequalification = storequalification;
    }

    public List<SotreActivitysBean> getSotreActivitys() {
        return sotreActivitys;
    }

    public void setSotreActivitys(List<SotreActivitysBean> sotreActivitys) {
        this.sotreActivitys = sotreActivitys;
    }

    /**
     * openTimes is a JSON array of CommodityTimeModel; signImgs comma-separated paths.
     */
    public static class JsonObjectBean {

        private int id;
        private String name;
        private String logo;
        /**
         * One string for all paths; splitting "a.jpg,b.jpg" on commas yields two paths.
         */
        private String signImgs;
        private String showLabel;
        private String description;
        private String phone;
        private String address;
        /**
         * Stored without parsing, so malformed JSON is accepted here and only fails when a reader
         * parses it.
         */
        private String openTimes;
        /**
         * The only boxed field in this bean, so it is null when never set. Unboxing it into an int
         * then throws NullPointerException, while the int fields simply read 0.
         */
        private Integer openBillStatus;
        /**
         * deliveryPrice and deliveryCost are both cents, so 2000 and 500 show as 20.00 and 5.00.
         */
        private int deliveryPrice;
        private int deliveryCost;
        /**
         * The four scores are doubles, so showing them with fixed decimals needs formatting; 4.8
         * and 4.80 are the same value.
         */
        private double score;
        private double tasteScore;
        private double packageScore;
        private double deliveryScore;
        /**
         * An int flag that reads 0 when never set.
         */
        private int userCollectionStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getSignImgs() {
            return signImgs;
        }

        public void setSignImgs(String signImgs) {
            this.signImgs = signImgs;
        }

        public String getShowLabel() {
            return showLabel;
        }

        public void setShowLabel(String showLabel) {
            this.showLabel = showLabel;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getOpenTimes() {
            return openTimes;
        }

        public void setOpenTimes(String openTimes) {
            this.openTimes = openTimes;
        }

        public Integer getOpenBillStatus() {
            return openBillStatus;
        }

        public void setOpenBillStatus(Integer openBillStatus) {
            this.openBillStatus = openBillStatus;
        }

        public int getDeliveryPrice() {
            return deliveryPrice;
        }

        public void setDeliveryPrice(int deliveryPrice) {
            this.deliveryPrice = deliveryPrice;
        }

        public int getDeliveryCost() {
            return deliveryCost;
        }

        public void setDeliveryCost(int deliveryCost) {
            this.deliveryCost = deliveryCost;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public double getTasteScore() {
            return tasteScore;
        }

        public void setTasteScore(double tasteScore) {
            this.tasteScore = tasteScore;
        }

        public double getPackageScore() {
            return packageScore;
        }

        public void setPackageScore(double packageScore) {
            this.packageScore = packageScore;
        }

        public double getDeliveryScore() {
            return deliveryScore;
        }

        public void setDeliveryScore(double deliveryScore) {
            this.deliveryScore = deliveryScore;
        }

        public int getUserCollectionStatus() {
            return userCollectionStatus;
        }

        public void setUserCollectionStatus(int userCollectionStatus) {
            this.userCollectionStatus = userCollectionStatus;
        }
    }

    /**
     * deliveryType 0 the store delivers, 1 the platform, 2 self pickup.
     */
    public static class StorequalificationBean {

        /**
         * Reads 0 when never set, which by the rule above means the store delivers.
         */
        private int deliveryType;
        /**
         * The image fields are plain text kept as given, with no check that they hold paths.
         */
        private String businessImgs;
        private String foodPermitImgs;
        private String moreImgs1;
        private String moreImgs2;

        public int getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public String getBusinessImgs() {
            return businessImgs;
        }

        public void setBusinessImgs(String businessImgs) {
            this.businessImgs = businessImgs;
        }

        public String getFoodPermitImgs() {
            return foodPermitImgs;
        }

        public void setFoodPermitImgs(String foodPermitImgs) {
            this.foodPermitImgs = foodPermitImgs;
        }

        public String getMoreImgs1() {
            return moreImgs1;
        }

        public void setMoreImgs1(String moreImgs1) {
            this.moreImgs1 = moreImgs1;
        }

        public String getMoreImgs2() {
            return moreImgs2;
        }

        public void setMoreImgs2(String moreImgs2) {
            this.moreImgs2 = moreImgs2;
        }
    }

    /**
     * An activity of the store; type 0 first order, 1 new customer, 2 spend-and-save, 3 self
     * pickup; details is a JSON array of CartDiscountModel.
     */
    public static class SotreActivitysBean {

        /**
         * Reads 0 when never set, the first-order case, so an unset activity is read as that kind.
         */
        private int type;
        private String name;
        /**
         * Stored as given; its shape is only checked when a reader parses it.
         */
        private String details;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }
    }
}
