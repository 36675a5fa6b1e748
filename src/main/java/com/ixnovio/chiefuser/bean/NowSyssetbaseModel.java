/*
 * Wraps one settings record, a JsonObject, together with an int msg. Readers call getJsonObject
 * and then read the text and int settings off the inner object, which returns each field exactly
 * as stored. Because JsonObject is a non-static inner class, each instance is bound to an
 * enclosing NowSyssetbaseModel. Nothing here validates or defaults values: strings stay null and
 * ints stay zero until they are set.
 */
package com.ixnovio.chiefuser.bean;

public class NowSyssetbaseModel {

    /**
     * jsonObject			对象
     */
    private JsonObject jsonObject;
    /**
     * Plain int with no checks; it is unrelated to whether jsonObject has been set.
     */
    private int msg;

    /**
     * Accepts null, after which any call chained through getJsonObject fails.
     */
    public void setJsonObject(JsonObject jsonObject) {
        this.jsonObject=jsonObject;
    }
    public JsonObject getJsonObject() {
        return jsonObject;
    }

    public void setMsg(int msg) {
        this.msg=msg;
    }
    public int getMsg() {
        return msg;
    }

    /**
     * Non-static inner class, so creating one with new requires an existing NowSyssetbaseModel
     * instance, unlike a static nested class.
     */
    public class JsonObject {
        /**
         * Common record fields; the two timestamps are plain strings with no parsing applied.
         */
        private int id;
        private int delStatus;
        private String gmtCreated;
        private String gmtModify;
        /**
         * platformName			平台名称
         */
        private String platformName;
        /**
         * logo			平台logo
         */
        private String logo;
        /**
         * csPhone			电话
         */
        private String csPhone;
        /**
         * A plain int; no sort order is applied by this class.
         */
        private int storeSort;
        /**
         * showOverDeliveryRange			是否显示超出配送范围门店
         */
        private int showOverDeliveryRange;
        /**
         * deliveryName			配送方名称
         */
        private String deliveryName;
        /**
         * defaultStoreImg			门店默认图片
         */
        private String defaultStoreImg;
        /**
         * Spelled as it stands; its accessors getDefalutGoodsImg and setDefalutGoodsImg follow the
         * same spelling.
         */
        private String defalutGoodsImg;
        private String appCopyRight;

        /**
         * Stored as one string with no structure imposed here.
         */
        private String vipRules;

        /**
         * These three accessor pairs sit above the older ones, but like them they only copy the
         * value in or out.
         */
        public String getVipRules() {
            return vipRules;
        }

        public void setVipRules(String vipRules) {
            this.vipRules = vipRules;
        }

        public String getAppCopyRight() {
            return appCopyRight;
        }

        public void setAppCopyRight(String appCopyRight) {
            this.appCopyRight = appCopyRight;
        }

        public String getDefalutGoodsImg() {
            return defalutGoodsImg;
        }

        public void setDefalutGoodsImg(String defalutGoodsImg) {
            this.defalutGoodsImg = defalutGoodsImg;
        }



        public void setId(int id) {
            this.id=id;
        }
        public int getId() {
            return id;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus=delStatus;
        }
        public int getDelStatus() {
            return delStatus;
        }

        public void setGmtCreated(String gmtCreated) {
            this.gmtCreated=gmtCreated;
        }
        public String getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtModify(String gmtModify) {
            this.gmtModify=gmtModify;
        }
        public String getGmtModify() {
            return gmtModify;
        }

        public void setPlatformName(String platformName) {
            this.platformName=platformName;
        }
        public String getPlatformName() {
            return platformName;
        }

        public void setLogo(String logo) {
            this.logo=logo;
        }
        public String getLogo() {
            return logo;
        }

        public void setCsPhone(String csPhone) {
            this.csPhone=csPhone;
        }
        public String getCsPhone() {
            return csPhone;
        }

        public void setStoreSort(int storeSort) {
            this.storeSort=storeSort;
        }
        public int getStoreSort() {
            return storeSort;
        }

        /**
         * Kept as an int, not a boolean, so any value passes through unchanged.
         */
        public void setShowOverDeliveryRange(int showOverDeliveryRange) {
            this.showOverDeliveryRange=showOverDeliveryRange;
        }
        public int getShowOverDeliveryRange() {
            return showOverDeliveryRange;
        }

        public void setDeliveryName(String deliveryName) {
            this.deliveryName=deliveryName;
        }
        public String getDeliveryName() {
            return deliveryName;
        }

        public void setDefaultStoreImg(String defaultStoreImg) {
            this.defaultStoreImg=defaultStoreImg;
        }
        public String getDefaultStoreImg() {
            return defaultStoreImg;
        }

    }
}
