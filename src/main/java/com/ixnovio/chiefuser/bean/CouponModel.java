/*
 * Carries one page of vouchers as a result code, the total page count and the vouchers on this
 * page. Each voucher keeps its id, store id, name, two amounts, the user's status, the count left
 * and its validity bounds as text. All values are stored as given, with no checks.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * A page of vouchers to receive; amounts in cents; userHaveStatus 0 can be received, 1 none left, 2
 * used, 3 expired, 4 owned.
 */
public class CouponModel {

    /**
     * Kept as an int and not interpreted here; it reads 0 when never set.
     */
    private int msg;
    /**
     * A count of pages, kept apart from the list, whose size only counts the vouchers on this
     * page.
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
        private int storeId;
        private String name;
        /**
         * price and usePrice follow the cents rule, so 1500 shows as 15.00.
         */
        private int price;
        private int usePrice;
        /**
         * Reads 0 when never set, which is the receivable state, so a voucher whose status was
         * never filled looks receivable.
         */
        private int userHaveStatus;
        private int ramainNum;
        /**
         * Both bounds are text in whatever form they arrive, so ordering or comparing them needs a
         * parse.
         */
        private String gmtStart;
        private String gmtEnd;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public int getUserHaveStatus() {
            return userHaveStatus;
        }

        public void setUserHaveStatus(int userHaveStatus) {
            this.userHaveStatus = userHaveStatus;
        }

        public int getRamainNum() {
            return ramainNum;
        }

        public void setRamainNum(int ramainNum) {
            this.ramainNum = ramainNum;
        }

        public String getGmtStart() {
            return gmtStart;
        }

        public void setGmtStart(String gmtStart) {
            this.gmtStart = gmtStart;
        }

        public String getGmtEnd() {
            return gmtEnd;
        }

        public void setGmtEnd(String gmtEnd) {
            this.gmtEnd = gmtEnd;
        }
    }
}
