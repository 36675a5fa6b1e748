/*
 * Carries one page of system messages with a result code and the total page count. Each entry
 * holds an id, a read state, the time of its last change as text, a title and the content.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * A page of system messages; state 1 is read.
 */
public class NewsSystemModel {

    private int msg;
    /**
     * Counts pages, not messages; the list size only gives the entries on this page.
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

        private int id;
        /**
         * Reads 0 when never set, so by the rule above a message whose state was never filled
         * counts as unread.
         */
        private int state;
        /**
         * Time kept as text in the form it arrives, with no parsing here.
         */
        private String gmtModify;
        private String title;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getGmtModify() {
            return gmtModify;
        }

        public void setGmtModify(String gmtModify) {
            this.gmtModify = gmtModify;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
