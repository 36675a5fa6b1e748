/*
 * Wraps one system message with a result code; the nested record holds its title, creation time as
 * text and content, all stored as given.
 */
package com.ixnovio.chiefuser.bean;

/**
 * One system message.
 */
public class NewsSystemDetailsModel {

    private int msg;
    /**
     * Null until set, so reading the title through it needs a null check first.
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

        private String title;
        private String gmtCreated;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
    }
}
