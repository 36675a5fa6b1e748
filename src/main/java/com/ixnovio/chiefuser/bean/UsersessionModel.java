/*
 * Holds one page of a session list: an int msg, the paging numbers allCount, pageIndex and
 * pageCount, and a List of JsonObjectList entries. All of these are moved in and out unchanged by
 * getters and setters. Nothing here checks that pageIndex lies within pageCount or that the list
 * length matches allCount, and an unset list reads as null rather than empty.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * 会话列表
 */
public class UsersessionModel {
    private int msg;
    private int allCount;
    private int pageIndex;
    private int pageCount;
    /**
     * The list reference is stored and returned as is, so a caller that changes the returned list
     * changes this model's contents too.
     */
    private List<JsonObjectList> jsonObjectList;

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setJsonObjectList(List<JsonObjectList> jsonObjectList) {
        this.jsonObjectList = jsonObjectList;
    }

    public List<JsonObjectList> getJsonObjectList() {
        return jsonObjectList;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public int getMsg() {
        return msg;
    }

    /**
     * JsonObjectList is a non-static inner class, so every entry holds a reference to an enclosing
     * UsersessionModel and, from outside, can only be created as model.new JsonObjectList().
     */
    public class JsonObjectList {
        private int id;
        private int delStatus;
        private String gmtCreated;
        private String gmtModify;
        private int type;
        private int receUserId;
        private int userId;
        /**
         * Kept as one String; nothing here splits it into separate ids or checks it against
         * userId, receUserId or otherUserId.
         */
        private String sessionUserIds;
        private int otherUserId;
        private String otherUserName;
        private String otherUserImgs;
        private String lastMessageContent;
        /**
         * Stored as given, so a negative or stale count is passed on unchanged; when never set it
         * reads as 0.
         */
        private int unReadNum;

        /**
         * The unread-count accessors come before the id accessors, while the field order follows
         * the declarations above; the order of methods has no effect on behaviour.
         */
        public int getUnReadNum() {
            return unReadNum;
        }

        public void setUnReadNum(int unReadNum) {
            this.unReadNum = unReadNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public int getDelStatus() {
            return delStatus;
        }

        public void setGmtCreated(String gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtModify(String gmtModify) {
            this.gmtModify = gmtModify;
        }

        public String getGmtModify() {
            return gmtModify;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setReceUserId(int receUserId) {
            this.receUserId = receUserId;
        }

        public int getReceUserId() {
            return receUserId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserId() {
            return userId;
        }

        public void setSessionUserIds(String sessionUserIds) {
            this.sessionUserIds = sessionUserIds;
        }

        public String getSessionUserIds() {
            return sessionUserIds;
        }

        public void setOtherUserId(int otherUserId) {
            this.otherUserId = otherUserId;
        }

        public int getOtherUserId() {
            return otherUserId;
        }

        public void setOtherUserName(String otherUserName) {
            this.otherUserName = otherUserName;
        }

        public String getOtherUserName() {
            return otherUserName;
        }

        public void setOtherUserImgs(String otherUserImgs) {
            this.otherUserImgs = otherUserImgs;
        }

        public String getOtherUserImgs() {
            return otherUserImgs;
        }

        public void setLastMessageContent(String lastMessageContent) {
            this.lastMessageContent = lastMessageContent;
        }

        public String getLastMessageContent() {
            return lastMessageContent;
        }
    }
}
