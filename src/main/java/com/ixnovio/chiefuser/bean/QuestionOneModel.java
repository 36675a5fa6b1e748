/*
 * Carries one page of help entries: a status int, the total page count and the entries on this
 * page, each a title with its content text. pageCount is the count the answer gives, and the class
 * keeps no current page index, so paging state lives with the caller.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * A page of help questions and answers.
 */
public class QuestionOneModel {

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

        private String title;
        /**
         * Plain text as received; no formatting is applied here.
         */
        private String content;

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
