/*
 * Holds one rider record as three parts that are filled and read through plain getters and
 * setters: an int msg, a closeDeliverInfo string, a SysridertotalBean of accumulated totals and a
 * UserriderBean of profile fields. No method computes, checks or copies anything. Every value read
 * back is therefore the last value stored, or the Java default when no setter ran: 0 for int
 * fields and null for String and nested-bean fields. The two nested beans are static classes, so
 * they can be built and filled on their own and then attached with the matching setter. Callers
 * have to null-check either nested bean before reading through it.
 */
package com.ixnovio.chiefuser.bean;

/**
 * Only the implicit no-argument constructor exists, so all state arrives through setters one field
 * at a time, in any order, and a fresh instance has msg 0 and every reference null.
 */
public class RiderModel {
    private SysridertotalBean sysridertotal;
    private String closeDeliverInfo;
    private UserriderBean userrider;
    /**
     * msg is a plain int with no checked set of values here; an instance whose setter never ran
     * reports 0, which a reader cannot tell apart from a stored 0.
     */
    private int msg;

    /**
     * Returns the stored reference itself rather than a copy, so changes made through the returned
     * bean are seen by every later caller of this getter.
     */
    public SysridertotalBean getSysridertotal() {
        return sysridertotal;
    }

    public void setSysridertotal(SysridertotalBean sysridertotal) {
        this.sysridertotal = sysridertotal;
    }

    public String getCloseDeliverInfo() {
        return closeDeliverInfo;
    }

    public void setCloseDeliverInfo(String closeDeliverInfo) {
        this.closeDeliverInfo = closeDeliverInfo;
    }

    public UserriderBean getUserrider() {
        return userrider;
    }

    /**
     * Stores the reference as given; passing null clears it, and later getUserrider calls return
     * null.
     */
    public void setUserrider(UserriderBean userrider) {
        this.userrider = userrider;
    }

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so it needs no RiderModel instance to be created. Its counters are
     * independent ints: no method ties totalNum to the usual, timeout and advance counts or to the
     * five appraise levels. For example, setting totalNum to 5 leaves totalUsualNum at whatever it
     * held before.
     */
    public static class SysridertotalBean {
        private int id;
        private int delStatus;
        private String gmtCreated;
        private String gmtModify;
        private int userId;
        /**
         * Held as raw text; nothing here parses it, so whatever structure it carries is only
         * checked by the code that reads it.
         */
        private String riderLabelsJson;
        private int totalNum;
        private int totalUsualNum;
        private int totalTimeoutNum;
        private int totalAdvanceNum;
        /**
         * The cost-time totals are stored exactly as given, with no unit or range applied. A
         * caller that sums into one before calling its setter must keep the sum within int range,
         * since Java int overflow wraps past 2147483647 to a negative value.
         */
        private int totalUsualCostTime;
        private int totalTimeoutCostTime;
        private int totalAdvanceCostTime;
        private int totalAcceptCostTime;
        private int totalGetGoodsCostTime;
        private int totalFinishCostTime;
        /**
         * Five separate counters, one per level number in the name; no total or average across
         * them is derived here, so any such figure is left to the caller.
         */
        private int totalLevel1appraiseNum;
        private int totalLevel2appraiseNum;
        private int totalLevel3appraiseNum;
        private int totalLevel4appraiseNum;
        private int totalLevel5appraiseNum;
        private int totalRewardNum;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDelStatus() {
            return delStatus;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtCreated(String gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public String getGmtModify() {
            return gmtModify;
        }

        public void setGmtModify(String gmtModify) {
            this.gmtModify = gmtModify;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalUsualNum() {
            return totalUsualNum;
        }

        public void setTotalUsualNum(int totalUsualNum) {
            this.totalUsualNum = totalUsualNum;
        }

        public int getTotalTimeoutNum() {
            return totalTimeoutNum;
        }

        public void setTotalTimeoutNum(int totalTimeoutNum) {
            this.totalTimeoutNum = totalTimeoutNum;
        }

        public int getTotalAdvanceNum() {
            return totalAdvanceNum;
        }

        public void setTotalAdvanceNum(int totalAdvanceNum) {
            this.totalAdvanceNum = totalAdvanceNum;
        }

        public int getTotalUsualCostTime() {
            return totalUsualCostTime;
        }

        public void setTotalUsualCostTime(int totalUsualCostTime) {
            this.totalUsualCostTime = totalUsualCostTime;
        }

        public int getTotalTimeoutCostTime() {
            return totalTimeoutCostTime;
        }

        public void setTotalTimeoutCostTime(int totalTimeoutCostTime) {
            this.totalTimeoutCostTime = totalTimeoutCostTime;
        }

        public int getTotalAdvanceCostTime() {
            return totalAdvanceCostTime;
        }

        public void setTotalAdvanceCostTime(int totalAdvanceCostTime) {
            this.totalAdvanceCostTime = totalAdvanceCostTime;
        }

        public int getTotalAcceptCostTime() {
            return totalAcceptCostTime;
        }

        public void setTotalAcceptCostTime(int totalAcceptCostTime) {
            this.totalAcceptCostTime = totalAcceptCostTime;
        }

        public int getTotalGetGoodsCostTime() {
            return totalGetGoodsCostTime;
        }

        public void setTotalGetGoodsCostTime(int totalGetGoodsCostTime) {
            this.totalGetGoodsCostTime = totalGetGoodsCostTime;
        }

        public int getTotalFinishCostTime() {
            return totalFinishCostTime;
        }

        public void setTotalFinishCostTime(int totalFinishCostTime) {
            this.totalFinishCostTime = totalFinishCostTime;
        }

        public int getTotalLevel1appraiseNum() {
            return totalLevel1appraiseNum;
        }

        public void setTotalLevel1appraiseNum(int totalLevel1appraiseNum) {
            this.totalLevel1appraiseNum = totalLevel1appraiseNum;
        }

        public int getTotalLevel2appraiseNum() {
            return totalLevel2appraiseNum;
        }

        public void setTotalLevel2appraiseNum(int totalLevel2appraiseNum) {
            this.totalLevel2appraiseNum = totalLevel2appraiseNum;
        }

        public int getTotalLevel3appraiseNum() {
            return totalLevel3appraiseNum;
        }

        public void setTotalLevel3appraiseNum(int totalLevel3appraiseNum) {
            this.totalLevel3appraiseNum = totalLevel3appraiseNum;
        }

        public int getTotalLevel4appraiseNum() {
            return totalLevel4appraiseNum;
        }

        public void setTotalLevel4appraiseNum(int totalLevel4appraiseNum) {
            this.totalLevel4appraiseNum = totalLevel4appraiseNum;
        }

        public int getTotalLevel5appraiseNum() {
            return totalLevel5appraiseNum;
        }

        public void setTotalLevel5appraiseNum(int totalLevel5appraiseNum) {
            this.totalLevel5appraiseNum = totalLevel5appraiseNum;
        }

        public String getRiderLabelsJson() {
            return riderLabelsJson;
        }

        public void setRiderLabelsJson(String riderLabelsJson) {
            this.riderLabelsJson = riderLabelsJson;
        }

        public int getTotalRewardNum() {
            return totalRewardNum;
        }

        public void setTotalRewardNum(int totalRewardNum) {
            this.totalRewardNum = totalRewardNum;
        }
    }

    /**
     * Also a static nested class with only the implicit constructor, so it can be filled before
     * being handed to setUserrider. Every field is stored and returned unchanged, with no format,
     * length or range check on any of them.
     */
    public static class UserriderBean {
        private int id;
        private int delStatus;
        private String gmtCreated;
        private String gmtModify;
        private int userId;
        private int status;
        private String name;
        /**
         * Image fields are single Strings; nothing here splits, validates or loads them.
         */
        private String imgs;
        private int gender;
        private String phone;
        private String birthdayDay;
        private String idNumber;
        private String idFontImgs;
        private String idBgImgs;
        /**
         * amount is an int, so it cannot hold a fractional part; any value stored is kept as the
         * whole number given.
         */
        private int amount;
        private String payPwd;
        /**
         * acceptStatus and openStatus are plain ints with no checked set of values, and an unset
         * one reads as 0.
         */
        private int acceptStatus;
        private int openStatus;
        /**
         * Location is kept as two Strings, so turning longitude and latitude into numbers, and
         * handling null or non-numeric text, is left to whoever reads these values.
         */
        private String longitude;
        private String latitude;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDelStatus() {
            return delStatus;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtCreated(String gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public String getGmtModify() {
            return gmtModify;
        }

        public void setGmtModify(String gmtModify) {
            this.gmtModify = gmtModify;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBirthdayDay() {
            return birthdayDay;
        }

        public void setBirthdayDay(String birthdayDay) {
            this.birthdayDay = birthdayDay;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getIdFontImgs() {
            return idFontImgs;
        }

        public void setIdFontImgs(String idFontImgs) {
            this.idFontImgs = idFontImgs;
        }

        public String getIdBgImgs() {
            return idBgImgs;
        }

        public void setIdBgImgs(String idBgImgs) {
            this.idBgImgs = idBgImgs;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getPayPwd() {
            return payPwd;
        }

        public void setPayPwd(String payPwd) {
            this.payPwd = payPwd;
        }

        public int getAcceptStatus() {
            return acceptStatus;
        }

        public void setAcceptStatus(int acceptStatus) {
            this.acceptStatus = acceptStatus;
        }

        public int getOpenStatus() {
            return openStatus;
        }

        public void setOpenStatus(int openStatus) {
            this.openStatus = openStatus;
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
    }
}
