/*
 * Holds the system notice list with a result code. Each notice has a type, an open status, a name,
 * an introduction and content. Whether a notice scrolls depends on two fields together.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * System notices; type 1 scrolls on the home page unless openStatus is 1.
 */
public class NoticeModel {

    private int msg;
    private List<JsonObjectListBean> jsonObjectList;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public List<JsonObjectListBean> getJsonObjectList() {
        return jsonObjectList;
    }

    public void setJsonObjectList(List<JsonObjectListBean> jsonObjectList) {
        this.jsonObjectList = jsonObjectList;
    }

    public static class JsonObjectListBean {

        /**
         * Traced through the rule: type 1 with openStatus 0 scrolls, type 1 with openStatus 1 does
         * not, and type 2 does not scroll whatever its openStatus.
         */
        private int type;
        /**
         * Reads 0 when never set, so a type-1 notice whose openStatus was never filled scrolls.
         */
        private int openStatus;
        private String name;
        private String introduce;
        private String content;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getOpenStatus() {
            return openStatus;
        }

        public void setOpenStatus(int openStatus) {
            this.openStatus = openStatus;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
