/*
 * Holds one page of collected stores. msg and pageCount describe the page, and each
 * JsonObjectListBean pairs its own id with a nested StoreBean. StoreBean repeats most store fields
 * of the store record in BusinessModle but is a separate class, so a screen shared with that list
 * must copy the common values across one by one. Only storage happens here; ints read 0 and
 * objects read null until set.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * A page of collected (or visited) stores.
 */
public class CollectionModel {

    private int msg;
    private int pageCount;
    private List<JsonObjectListBean> jsonObjectList;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<JsonObjectListBean> getJsonObjectList() {
        return jsonObjectList;
    }

    public void setJsonObjectList(List<JsonObjectListBean> jsonObjectList) {
        this.jsonObjectList = jsonObjectList;
    }

    /**
     * The entry's own id and its store's id are separate ints with nothing linking them here, so
     * code must pick the one it needs.
     */
    public static class JsonObjectListBean {

        private int id;
        /**
         * Null until set; calls such as getStore().getName() throw NullPointerException on an
         * entry whose store is unset.
         */
        private StoreBean store;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        /**
         * Unlike the store record in BusinessModle, this class has no deliveryType, lastCost or
         * openTimes, so those values are not available from a collection entry.
         */
        public static class StoreBean {

            private int id;
            /**
             * openStatus is a plain int, so an unset status reads 0, the same as one sent as 0.
             */
            private int openStatus;
            private String showLabel;
            private String logo;
            private String name;
            private double score;
            private int monthSale;
            private int estimateDeliverTime;
            /**
             * Coordinates are text, so turning them into numbers with Double.parseDouble throws on
             * a null or non-numeric value.
             */
            private String latitude;
            private String longitude;
            /**
             * Two separate int cent amounts; for example, 500 shows as 5.00. An unset one reads 0,
             * the same as a 0 that was sent.
             */
            private int deliveryPrice;
            private int deliveryCost;
            /**
             * Null until set. The entries are Sysactivity, not SysactivitiesBean from
             * BusinessModle, even though both hold the same three fields, so code written for one
             * list type does not accept the other.
             */
            private List<Sysactivity> sysactivities;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOpenStatus() {
                return openStatus;
            }

            public void setOpenStatus(int openStatus) {
                this.openStatus = openStatus;
            }

            public String getShowLabel() {
                return showLabel;
            }

            public void setShowLabel(String showLabel) {
                this.showLabel = showLabel;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getScore() {
                return score;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public int getMonthSale() {
                return monthSale;
            }

            public void setMonthSale(int monthSale) {
                this.monthSale = monthSale;
            }

            public int getEstimateDeliverTime() {
                return estimateDeliverTime;
            }

            public void setEstimateDeliverTime(int estimateDeliverTime) {
                this.estimateDeliverTime = estimateDeliverTime;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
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

            public List<Sysactivity> getSysactivities() {
                return sysactivities;
            }

            public void setSysactivities(List<Sysactivity> sysactivities) {
                this.sysactivities = sysactivities;
            }

            /**
             * An activity of the store; details is a JSON array of CartDiscountModel.
             */
            public static class Sysactivity {

                /**
                 * type is a bare int with no mapping of its values here, so code that branches on
                 * it needs a default case.
                 */
                private int type;
                private String name;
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
    }
}
