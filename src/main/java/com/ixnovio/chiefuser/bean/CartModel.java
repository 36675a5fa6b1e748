/*
 * Holds the whole cart answer as two lists of stores, canorderstores and nocanorderstores, plus
 * msg and isVip. Both lists have one shape, because NocanorderstoresBean extends
 * CanorderstoresBean and adds nothing. Each store nests its cart lines as UsershoppingcartsBean
 * and its applied activities as ActivitydetailsBean. CartSettlementModel reuses these two nested
 * types, so changing them changes every answer that embeds them. Only storage happens here: ints
 * default to 0, and the Integer fields and all lists default to null.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * The user's cart grouped by store: stores that can take an order now and stores that cannot;
 * prices in cents.
 */
public class CartModel {

    private int msg;
    /**
     * isVip is a plain int. This class names no values for it, and an unset field reads 0.
     */
    private int isVip;
    /**
     * Null until set. Check this list and nocanorderstores separately, because either may be null
     * while the other is set.
     */
    private List<CanorderstoresBean> canorderstores;
    /**
     * To pass this list where List<CanorderstoresBean> is expected, the parameter must be declared
     * as List<? extends CanorderstoresBean>, because generic lists are not covariant even though
     * each element inherits every parent field.
     */
    private List<NocanorderstoresBean> nocanorderstores;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public List<CanorderstoresBean> getCanorderstores() {
        return canorderstores;
    }

    public void setCanorderstores(List<CanorderstoresBean> canorderstores) {
        this.canorderstores = canorderstores;
    }

    public List<NocanorderstoresBean> getNocanorderstores() {
        return nocanorderstores;
    }

    public void setNocanorderstores(List<NocanorderstoresBean> nocanorderstores) {
        this.nocanorderstores = nocanorderstores;
    }

    /**
     * A store of the cart with its lines and activities; payPrice, discountPrice and realPrice are
     * the cart's totals.
     */
    public static class CanorderstoresBean {

        private int id;
        private String name;
        /**
         * deliveryPrice and deliveryCost are separate cent amounts. Nothing here derives one from
         * the other or from the lines.
         */
        private int deliveryPrice;
        private int deliveryCost;
        /**
         * The three totals are stored as given and are never recomputed from usershoppingcarts.
         * Changing a line's num therefore leaves them stale until a new answer replaces them.
         */
        private int payPrice;
        private int discountPrice;
        private int realPrice;
        /**
         * Null until set. The lines keep the order in which the list was filled, because nothing
         * here sorts them.
         */
        private List<UsershoppingcartsBean> usershoppingcarts;
        private List<ActivitydetailsBean> activitydetails;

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

        public int getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(int payPrice) {
            this.payPrice = payPrice;
        }

        public int getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(int discountPrice) {
            this.discountPrice = discountPrice;
        }

        public int getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(int realPrice) {
            this.realPrice = realPrice;
        }

        public List<UsershoppingcartsBean> getUsershoppingcarts() {
            return usershoppingcarts;
        }

        public void setUsershoppingcarts(List<UsershoppingcartsBean> usershoppingcarts) {
            this.usershoppingcarts = usershoppingcarts;
        }

        public List<ActivitydetailsBean> getActivitydetails() {
            return activitydetails;
        }

        public void setActivitydetails(List<ActivitydetailsBean> activitydetails) {
            this.activitydetails = activitydetails;
        }

        /**
         * One line of the cart (the same record in every cart and order answer); packagePrice and
         * num may be absent.
         */
        public static class UsershoppingcartsBean {

            /**
             * id and goodsId are two separate ints with nothing linking them here, so code that
             * matches lines must pick the right one.
             */
            private int id;
            private int goodsId;
            private int storeId;
            private String goodsName;
            /**
             * goodsImgs, sizes and propertys are single Strings stored as given; nothing here
             * splits or parses them.
             */
            private String goodsImgs;
            private String sizes;
            private String propertys;
            /**
             * pirce and realPirce are both int cents. For example, a line with realPirce 1200 and
             * num 2 comes to 2400 only if a caller multiplies them, because this class never does.
             */
            private int pirce;
            private int realPirce;
            /**
             * Boxed, so null when unset. Adding it into an int sum, as in total +=
             * getPackagePrice(), throws NullPointerException on null, so treat null as 0
             * explicitly.
             */
            private Integer packagePrice;
            /**
             * Also boxed and null until set, so guard a line count the same way before unboxing,
             * for example num == null ? 0 : num.
             */
            private Integer num;
            /**
             * delStatus is a plain int with no mapping of its values here; an unset one reads 0.
             */
            private int delStatus;
            /**
             * Both timestamps are text, so ordering lines by them needs parsing first.
             */
            private String gmtCreated;
            private String gmtModify;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsImgs() {
                return goodsImgs;
            }

            public void setGoodsImgs(String goodsImgs) {
                this.goodsImgs = goodsImgs;
            }

            public String getSizes() {
                return sizes;
            }

            public void setSizes(String sizes) {
                this.sizes = sizes;
            }

            public String getPropertys() {
                return propertys;
            }

            public void setPropertys(String propertys) {
                this.propertys = propertys;
            }

            public int getPirce() {
                return pirce;
            }

            public void setPirce(int pirce) {
                this.pirce = pirce;
            }

            public int getRealPirce() {
                return realPirce;
            }

            public void setRealPirce(int realPirce) {
                this.realPirce = realPirce;
            }

            public Integer getPackagePrice() {
                return packagePrice;
            }

            public void setPackagePrice(Integer packagePrice) {
                this.packagePrice = packagePrice;
            }

            public Integer getNum() {
                return num;
            }

            public void setNum(Integer num) {
                this.num = num;
            }

            public int getDelStatus() {
                return delStatus;
            }

            public void setDelStatus(int delStatus) {
                this.delStatus = delStatus;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }

            public void setGmtCreated(String gmtCreated) {
                this.gmtCreated = gmtCreated;
            }

            public String getGmtModify() {
                return gmtModify;
            }

            public void setGmtModify(String gmtModify) {
                this.gmtModify = gmtModify;
            }
        }

        /**
         * An activity applied to the cart; details is a JSON array of CartDiscountModel.
         */
        public static class ActivitydetailsBean {

            /**
             * One applied activity. overPrice, deductPrice, storePay and platformPay are separate
             * int cent amounts stored as given, and no sum or check is made here.
             */
            private int id;
            private String activityName;
            /**
             * activityType is a bare int with no mapping of its values in this class, so code that
             * branches on it needs a default case.
             */
            private int activityType;
            private String details;
            /**
             * Each amount is an int in cents; for example, 500 shows as 5.00 after division by
             * 100. An unset one reads 0.
             */
            private int overPrice;
            private int deductPrice;
            private int storePay;
            private int platformPay;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public int getOverPrice() {
                return overPrice;
            }

            public void setOverPrice(int overPrice) {
                this.overPrice = overPrice;
            }

            public int getDeductPrice() {
                return deductPrice;
            }

            public void setDeductPrice(int deductPrice) {
                this.deductPrice = deductPrice;
            }

            public int getStorePay() {
                return storePay;
            }

            public void setStorePay(int storePay) {
                this.storePay = storePay;
            }

            public int getPlatformPay() {
                return platformPay;
            }

            public void setPlatformPay(int platformPay) {
                this.platformPay = platformPay;
            }
        }
    }

    /**
     * A store of the cart that cannot take an order now.
     */
    public static class NocanorderstoresBean extends CanorderstoresBean {
    }
}
