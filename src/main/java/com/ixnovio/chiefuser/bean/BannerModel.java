/*
 * Holds the banner list as plain data: an int msg and a list of JsonObjectListBean, each with an
 * image path, a target page and its title. Nothing is computed here.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * Banners: image path, and the page a tap opens (hrefurl) with its title.
 */
public class BannerModel {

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

        private String imgs;
        /**
         * Null until set, so code that opens the target page must check it first. name is the
         * title shown with that page.
         */
        private String hrefurl;
        private String name;

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getHrefurl() {
            return hrefurl;
        }

        public void setHrefurl(String hrefurl) {
            this.hrefurl = hrefurl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
