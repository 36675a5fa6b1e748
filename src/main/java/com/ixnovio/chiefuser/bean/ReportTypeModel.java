/*
 * Carries the report kinds as an answer: a result code and jsonObjectList, whose entries hold only
 * a display name.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * The kinds of report a user can file against a store.
 */
public class ReportTypeModel {

    private int msg;
    /**
     * Null until setJsonObjectList is called; nothing here creates an empty list.
     */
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

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
