/*
 * Holds one page of a store's comments as an answer: a result code, the page count and a list of
 * entries. Each entry has a score, author, time, text, images and the store's reply. Values are
 * stored exactly as set, with no range or format checks.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * A page of a store's comments; score 0 to 5; imgs comma-separated paths.
 */
public class StoreEvaluationModle {

    private int msg;
    /**
     * Number of pages the comments span, as sent with the answer; nothing here checks it against
     * the size of jsonObjectList.
     */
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

        /**
         * There is no range check, so a value outside 0 to 5 passes through unchanged.
         */
        private int score;
        private int anonymousStatus;
        private String userImg;
        private String userName;
        private String gmtCreated;
        private String content;
        /**
         * To list the images, split on commas: "a.jpg,b.jpg".split(",") gives two names, but
         * "".split(",") still gives one empty name, so an empty value needs its own check.
         */
        private String imgs;
        /**
         * Null until set, so an answer without a reply leaves it null.
         */
        private String storeReply;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getAnonymousStatus() {
            return anonymousStatus;
        }

        public void setAnonymousStatus(int anonymousStatus) {
            this.anonymousStatus = anonymousStatus;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtCreated(String gmtCreated) {
            this.gmtCreated = gmtCreated;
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

        public String getStoreReply() {
            return storeReply;
        }

        public void setStoreReply(String storeReply) {
            this.storeReply = storeReply;
        }
    }
}
