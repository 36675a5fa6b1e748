/*
 * Holds one page of messages for a session: an int msg, the paging numbers allCount, pageIndex and
 * pageCount, and a List of JsonObjectList message entries. Each field is set and read unchanged.
 * There is no logic tying the page numbers to the list size, and an unset list reads as null.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * 会话消息列表
 */
public class UsersessionMsgModel {
    private int msg;
    private int allCount;
    private int pageIndex;
    private int pageCount;
    /**
     * Stored and returned by reference, so changes to the returned list are changes to this
     * model's list.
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
     * Like the session-list entries, this is a non-static inner class: each message entry keeps a
     * reference to its enclosing UsersessionMsgModel and must be created through an existing
     * instance.
     */
    public class JsonObjectList {
        private int id;
        private int delStatus;
        private String gmtCreated;
        private String gmtModify;
        /**
         * sessionId is a plain int; nothing here ensures that all entries in one list carry the
         * same value.
         */
        private int sessionId;
        private String content;
        private int userId;
        private int otherUserId;
        /**
         * userRead, msgType and isMySay are ints with no checked range; an entry filled without
         * them reports 0 for each.
         */
        private int userRead;
        private int msgType;
        /**
         * userName and userImgs are copies held on each message entry, so two entries from the
         * same userId may carry different values if they were filled that way.
         */
        private String userName;
        private String userImgs;
        private int isMySay;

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

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public int getSessionId() {
            return sessionId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserId() {
            return userId;
        }

        public void setOtherUserId(int otherUserId) {
            this.otherUserId = otherUserId;
        }

        public int getOtherUserId() {
            return otherUserId;
        }

        public void setUserRead(int userRead) {
            this.userRead = userRead;
        }

        public int getUserRead() {
            return userRead;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public int getMsgType() {
            return msgType;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserImgs(String userImgs) {
            this.userImgs = userImgs;
        }

        public String getUserImgs() {
            return userImgs;
        }

        public void setIsMySay(int isMySay) {
            this.isMySay = isMySay;
        }

        public int getIsMySay() {
            return isMySay;
        }
    }
}
