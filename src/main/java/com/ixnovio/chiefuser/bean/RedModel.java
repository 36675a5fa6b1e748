/*
 * Carries one page of red packets or vouchers: a status int, the total page count and the entries,
 * which are only stored and returned. The same entry shape serves both kinds, so nothing in an
 * entry says which kind it is; the list is null until set.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * A page of the user's red packets or vouchers; amounts in cents; useStatus 0 usable, 1 to receive,
 * 2 expired.
 */
public class RedModel {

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

        /**
         * Reads 0 when the answer leaves it unset; nothing here tells that apart from an id of 0.
         */
        private int storeId;
        /**
         * Only 0, 1 and 2 have the meanings given above; since an unset int is also 0, a missing
         * value reads as usable.
         */
        private int useStatus;
        /**
         * Amounts in cents, so a price of 500 is 5.00; no rule between price and usePrice is
         * applied here.
         */
        private int price;
        private int usePrice;
        private String name;
        private String memo;
        /**
         * Both times are text; useStatus, not gmtEnd, carries expiry in this class, and nothing
         * compares gmtEnd with the current time.
         */
        private String gmtEnd;
        private String gmtModify;

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(int useStatus) {
            this.useStatus = useStatus;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getUsePrice() {
            return usePrice;
        }

        public void setUsePrice(int usePrice) {
            this.usePrice = usePrice;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getGmtEnd() {
            return gmtEnd;
        }

        public void setGmtEnd(String gmtEnd) {
            this.gmtEnd = gmtEnd;
        }

        public String getGmtModify() {
            return gmtModify;
        }

        public void setGmtModify(String gmtModify) {
            this.gmtModify = gmtModify;
        }
    }
}
