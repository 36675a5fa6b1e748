/*
 * Carries the adverts answer: an int msg and a list of JsonObjectListBean, each holding only an
 * image path. Fields stay at 0 or null until set.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * Adverts: image paths.
 */
public class AdvertisementModle {

    private int msg;
    /**
     * Null until set. Unlike the paged models, no pageCount comes with this list.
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

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
