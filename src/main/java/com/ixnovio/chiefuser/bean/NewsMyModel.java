/*
 * The outer class declares no fields or methods of its own. Its nested bean carries one chat
 * session row: a session type, the other user's image and name, the last message and the time of
 * the last change, all stored as given.
 */
package com.ixnovio.chiefuser.bean;

/**
 * Chat sessions: the other user's image and name, the last message and its time.
 */
public class NewsMyModel {

    public static class JsonObjectListBean {

        /**
         * An int whose values are not interpreted here; it reads 0 when never set.
         */
        private int type;
        private String otherUserImgs;
        private String otherUserName;
        /**
         * The time is text, so sorting sessions by it needs a parse unless its format already
         * sorts as text.
         */
        private String gmtModify;
        private String lastMessageContent;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getOtherUserImgs() {
            return otherUserImgs;
        }

        public void setOtherUserImgs(String otherUserImgs) {
            this.otherUserImgs = otherUserImgs;
        }

        public String getOtherUserName() {
            return otherUserName;
        }

        public void setOtherUserName(String otherUserName) {
            this.otherUserName = otherUserName;
        }

        public String getGmtModify() {
            return gmtModify;
        }

        public void setGmtModify(String gmtModify) {
            this.gmtModify = gmtModify;
        }

        public String getLastMessageContent() {
            return lastMessageContent;
        }

        public void setLastMessageContent(String lastMessageContent) {
            this.lastMessageContent = lastMessageContent;
        }
    }
}
