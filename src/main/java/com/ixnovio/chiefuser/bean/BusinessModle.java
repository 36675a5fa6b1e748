/*
 * Holds one page of stores for listing screens. msg and pageCount describe the answer, and each
 * JsonObjectListBean is one store with its rating, sales, delivery figures, opening data and a
 * list of SysactivitiesBean. Two fields hold JSON text rather than objects, openTimes and each
 * activity's details, so code must decode them separately before use. Nothing here computes a
 * value; unset ints read 0 and unset objects read null.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * A page of stores; prices in cents, coordinates as text, openTimes a JSON array of OpenTimeModel.
 */
public class BusinessModle {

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

    public static class JsonObjectListBean {

        private int id;
        private String name;
        private String logo;
        private String showLabel;
        /**
         * score is a double, so a display usually formats it; for example, 4.666 rounded to one
         * decimal gives 4.7.
         */
        private double score;
        private int monthSale;
        private int estimateDeliverTime;
        /**
         * Both coordinates are text and are set independently. Turning them into numbers with
         * Double.parseDouble throws on a null or non-numeric value, so check each one first.
         */
        private String latitude;
        private String longitude;
        /**
         * Both are int cents; for example, a deliveryCost of 300 shows as 3.00. An unset int reads
         * 0, which a display cannot tell apart from a real zero.
         */
        private int deliveryPrice;
        private int deliveryCost;
        /**
         * This is the only boxed field here, so it reads null when unset. Unboxing it, for example
         * in a switch or an == comparison with an int, throws NullPointerException, so test it for
         * null first.
         */
        private Integer deliveryType;
        private int lastCost;
        /**
         * openStatus is a plain int, so a missing value reads 0 and cannot be told apart from a
         * status sent as 0.
         */
        private int openStatus;
        /**
         * This is JSON text, not a list, so it must be decoded into OpenTimeModel entries before
         * use, and a null value must be handled before decoding.
         */
        private String openTimes;
        /**
         * Null until set. A null list and an empty one both mean there are no activities to show,
         * but only the null one fails when iterated.
         */
        private List<SysactivitiesBean> sysactivities;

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

        public String getShowLabel() {
            return showLabel;
        }

        public void setShowLabel(String showLabel) {
            this.showLabel = showLabel;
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

        public Integer getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(Integer deliveryType) {
            this.deliveryType = deliveryType;
        }

        public int getLastCost() {
            return lastCost;
        }

        public void setLastCost(int lastCost) {
            this.lastCost = lastCost;
        }

        public int getOpenStatus() {
            return openStatus;
        }

        public void setOpenStatus(int openStatus) {
            this.openStatus = openStatus;
        }

        public String getOpenTimes() {
            return openTimes;
        }

        public void setOpenTimes(String openTimes) {
            this.openTimes = openTimes;
        }

        public List<SysactivitiesBean> getSysactivities() {
            return sysactivities;
        }

        public void setSysactivities(List<SysactivitiesBean> sysactivities) {
            this.sysactivities = sysactivities;
        }

        /**
         * An activity of the store; details is a JSON array of CartDiscountModel.
         */
        public static class SysactivitiesBean {

            /**
             * type is a bare int with no mapping of its values in this class, so code that
             * branches on it needs a default case.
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
