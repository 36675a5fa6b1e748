/*
 * Carries one page of the user's comments as received: an int msg, the total page count and the
 * entries. Each entry holds its overall and per-aspect scores, text, picture paths, goods ids, the
 * store's reply and creation time. It also holds two nested beans, one for the store and one for
 * the delivery. The classes only store values; nothing is parsed, checked or computed here.
 */
package com.ixnovio.chiefuser.adapter;

import java.util.List;

/**
 * A page of the user's own comments on orders; scores 0 to 5, imgs comma-separated paths,
 * deliveryCostTime in seconds.
 */
public class MyCommentModel {

    private int msg;
    /**
     * Kept apart from the list size, which only counts the entries on this page.
     */
    private int pageCount;
    /**
     * Null until set, so a missing list and an empty page are different states to a reader.
     */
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
        private StoreBean store;
        /**
         * Scores are doubles, so half points such as 4.5 keep their fraction. The setters take any
         * value, including ones outside 0 to 5.
         */
        private double score;
        private double tasteScore;
        private double packageScore;
        private double deliveryScore;
        private String content;
        /**
         * Kept as one string, so "a.jpg,b.jpg" holds two paths that a reader must split itself.
         */
        private String imgs;
        private String goodsIds;
        /**
         * Null when the input carried no reply, as no default is set.
         */
        private String storeReply;
        /**
         * A date-time string, stored unparsed.
         */
        private String gmtCreated;
        /**
         * Nested objects are null when absent, so check store and usertoorderdelivery before
         * reading through them.
         */
        private UsertoorderdeliveryBean usertoorderdelivery;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getGoodsIds() {
            return goodsIds;
        }

        public void setGoodsIds(String goodsIds) {
            this.goodsIds = goodsIds;
        }

        public String getStoreReply() {
            return storeReply;
        }

        public void setStoreReply(String storeReply) {
            this.storeReply = storeReply;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtCreated(String gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public UsertoorderdeliveryBean getUsertoorderdelivery() {
            return usertoorderdelivery;
        }

        public void setUsertoorderdelivery(UsertoorderdeliveryBean usertoorderdelivery) {
            this.usertoorderdelivery = usertoorderdelivery;
        }

        public static class StoreBean {

            private String name;
            /**
             * The store's own score, separate from the score this comment gave.
             */
            private double score;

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
        }

        public static class UsertoorderdeliveryBean {

            private int type;
            /**
             * Seconds, e.g. 1800 is 30 minutes.
             */
            private int deliveryCostTime;
            private String storeName;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getDeliveryCostTime() {
                return deliveryCostTime;
            }

            public void setDeliveryCostTime(int deliveryCostTime) {
                this.deliveryCostTime = deliveryCostTime;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }
        }
    }
}
