/*
 * Carries one page of orders: a status, the total page count and the orders on this page. Each
 * element reuses every field and nested type of OrderModel.JsonObjectBean through an empty
 * subclass, so changing that record changes this list too.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * A page of the user's orders.
 */
public class OrderListModel {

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

    /**
     * The same order record as in OrderModel.
     */
    public static class JsonObjectListBean extends OrderModel.JsonObjectBean {
    }
}
