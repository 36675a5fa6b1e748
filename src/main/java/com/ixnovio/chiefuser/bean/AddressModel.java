/*
 * Holds one page of delivery addresses as plain data. msg and pageCount describe the answer, and
 * jsonObjectList carries one JsonObjectListBean per address. No method does more than store or
 * return a field, so the two ints read 0 and the list reads null until they are set.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * A page of the user's delivery addresses.
 */
public class AddressModel {

    private int msg;
    private int pageCount;
    /**
     * Null until set, so check it before iterating; a null list and an empty one are two different
     * states.
     */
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
     * One address record. Its id is an int, while both coordinates are kept as text and must be
     * parsed to get numbers.
     */
    public static class JsonObjectListBean {

        private int id;
        private String location;
        private String address;
        private String longitude;
        private String latitude;
        private String contactName;
        /**
         * gender is a bare int, and this class gives no mapping of its values.
         */
        private int gender;
        /**
         * The phone is kept as a String, so leading zeros or a plus sign stay exactly as given.
         */
        private String contactPhone;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }
    }
}
