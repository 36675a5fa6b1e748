/*
 * Holds the current user's store application as a result code and one nested record. The record
 * carries the application status, the store's name and address, three region parts, the logo,
 * qualification images and label ids. All values are stored as given, with no checks or derived
 * fields.
 */
package com.ixnovio.chiefuser.bean;

/**
 * The user's store application; status 1 is accepted.
 */
public class MerchantEntryModel {

    private int msg;
    /**
     * Null until set, so a reader must check it before reaching the status or any other field
     * through it.
     */
    private JsonObjectBean jsonObject;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public JsonObjectBean getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JsonObjectBean jsonObject) {
        this.jsonObject = jsonObject;
    }

    public static class JsonObjectBean {

        /**
         * Reads 0 when never set, and by the rule above 0, like every value other than 1, is not
         * the accepted state.
         */
        private int status;
        private String storeName;
        private String storeAddress;
        private String name;
        /**
         * Province, city and area are kept as three separate strings, and no combined form is
         * built here.
         */
        private String province;
        private String city;
        private String area;
        /**
         * The logo and image fields are text kept as given, with no check that they hold paths.
         */
        private String storeLogo;
        private String businessImgs;
        private String foodPermitImgs;
        private String moreImgs1;
        private String moreImgs2;
        /**
         * One string for all label ids, so a list of ids has to be split out of it.
         */
        private String labelIds;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public void setStoreLogo(String storeLogo) {
            this.storeLogo = storeLogo;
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

        public String getLabelIds() {
            return labelIds;
        }

        public void setLabelIds(String labelIds) {
            this.labelIds = labelIds;
        }
    }
}
