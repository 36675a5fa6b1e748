/*
 * Holds the label list as received: an int msg and a list of JsonObjectListBean entries, each
 * pairing an int id with a display name. Values are stored as given, through plain getters and
 * setters with no checks.
 */
package com.ixnovio.chiefuser.adapter;

import java.util.List;

/**
 * All store labels a merchant can choose.
 */
public class AllSyslabelModel {

    private int msg;
    /**
     * Null until set, so code reading it must allow for a missing list.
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

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
