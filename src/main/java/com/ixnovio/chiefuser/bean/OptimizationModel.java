/*
 * Holds a list of recommended stores as a status code plus one entry per store, with no logic of
 * its own: the getters and setters only store and return values. The list field is never created
 * here, so it stays null until a setter fills it, and callers should check it before iterating.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * Recommended stores of the home page.
 */
public class OptimizationModel {

    /**
     * Status of the answer as a bare int; this class gives no meaning to its values, and an unset
     * field reads 0.
     */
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

        private int id;
        private String name;
        private String description;
        private String logo;
        /**
         * Kept as a single String; nothing in this class splits or parses it.
         */
        private String signImgs;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getSignImgs() {
            return signImgs;
        }

        public void setSignImgs(String signImgs) {
            this.signImgs = signImgs;
        }
    }
}
