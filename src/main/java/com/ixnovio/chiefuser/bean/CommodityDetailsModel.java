/*
 * Wraps one record, a JsonObjectBean, together with an int msg. Callers read the payload through
 * getJsonObject and then through the nested bean's accessors, which return fields exactly as
 * stored. Neither class checks or converts anything, so ints read zero and strings read null until
 * their setters run. A reader must therefore treat a null jsonObject or a zero field as possibly
 * unset, not as a confirmed value.
 */
package com.ixnovio.chiefuser.bean;

public class CommodityDetailsModel {

    /**
     * Null until setJsonObject runs, so any chained access such as getJsonObject().getName() must
     * check this reference first.
     */
    private JsonObjectBean jsonObject;
    /**
     * A plain int kept beside the payload; no code here reads or checks it.
     */
    private int msg;

    public JsonObjectBean getJsonObject() {
        return jsonObject;
    }

    /**
     * Stores the reference as given, so later changes made through that same reference show up
     * here too.
     */
    public void setJsonObject(JsonObjectBean jsonObject) {
        this.jsonObject = jsonObject;
    }

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so an instance can be created without an enclosing CommodityDetailsModel and
     * can be reused on its own.
     */
    public static class JsonObjectBean {

        private int id;
        private int delStatus;
        /**
         * Both timestamps are kept as raw strings; no parsing, format check or ordering between
         * them happens here.
         */
        private String gmtCreated;
        private String gmtModify;
        private int storeId;
        private String name;
        private String number;
        private int typeId;
        private int saleType;
        /**
         * Held as one string each; any splitting into separate entries is left to the code that
         * reads them.
         */
        private String imgs;
        private String shufflingImgs;
        private String introduce;
        /**
         * These status fields are ints rather than booleans, so any int value is accepted and
         * stored unchanged.
         */
        private int showStatus;
        private int selloutStatus;
        private int hotStatus;
        private int discountStatus;
        /**
         * Spelled as it stands; the accessors getPirce and getRealPirce follow this spelling, so
         * renaming the field alone would break the pairing with its accessors.
         */
        private int pirce;
        /**
         * No relation to pirce, inPrice or packagePrice is enforced; each amount is set on its
         * own.
         */
        private int realPirce;
        private int inPrice;
        private int packagePrice;
        /**
         * Nothing here keeps inventoryWarning at or below inventory, and negative values are
         * stored as given.
         */
        private int inventory;
        private int inventoryWarning;
        private int inventoryReduceType;
        /**
         * Free-form strings; their inner structure is not parsed by this class.
         */
        private String propertys;
        private String sizes;
        private int saleTimeType;
        /**
         * Stored as a single string with no checks on its content.
         */
        private String noSaleWeek;
        private String units;
        private String labels;
        private String content;
        private int sortNumber;
        private int monthSale;
        private int totalSale;
        /**
         * Kept as a string, not a number, so any arithmetic or comparison on it needs a parse
         * first.
         */
        private String praiseRate;
        /**
         * A plain int with no unit or range applied here.
         */
        private int saleTimeout;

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

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public int getSaleType() {
            return saleType;
        }

        public void setSaleType(int saleType) {
            this.saleType = saleType;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getShufflingImgs() {
            return shufflingImgs;
        }

        public void setShufflingImgs(String shufflingImgs) {
            this.shufflingImgs = shufflingImgs;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public int getSelloutStatus() {
            return selloutStatus;
        }

        public void setSelloutStatus(int selloutStatus) {
            this.selloutStatus = selloutStatus;
        }

        public int getHotStatus() {
            return hotStatus;
        }

        public void setHotStatus(int hotStatus) {
            this.hotStatus = hotStatus;
        }

        public int getDiscountStatus() {
            return discountStatus;
        }

        public void setDiscountStatus(int discountStatus) {
            this.discountStatus = discountStatus;
        }

        /**
         * Property name taken from the misspelled field; keep getter, setter and field names in
         * step if any of them changes.
         */
        public int getPirce() {
            return pirce;
        }

        public void setPirce(int pirce) {
            this.pirce = pirce;
        }

        public int getRealPirce() {
            return realPirce;
        }

        public void setRealPirce(int realPirce) {
            this.realPirce = realPirce;
        }

        public int getInPrice() {
            return inPrice;
        }

        public void setInPrice(int inPrice) {
            this.inPrice = inPrice;
        }

        public int getPackagePrice() {
            return packagePrice;
        }

        public void setPackagePrice(int packagePrice) {
            this.packagePrice = packagePrice;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public int getInventoryWarning() {
            return inventoryWarning;
        }

        public void setInventoryWarning(int inventoryWarning) {
            this.inventoryWarning = inventoryWarning;
        }

        public int getInventoryReduceType() {
            return inventoryReduceType;
        }

        public void setInventoryReduceType(int inventoryReduceType) {
            this.inventoryReduceType = inventoryReduceType;
        }

        public String getPropertys() {
            return propertys;
        }

        public void setPropertys(String propertys) {
            this.propertys = propertys;
        }

        public String getSizes() {
            return sizes;
        }

        public void setSizes(String sizes) {
            this.sizes = sizes;
        }

        public int getSaleTimeType() {
            return saleTimeType;
        }

        public void setSaleTimeType(int saleTimeType) {
            this.saleTimeType = saleTimeType;
        }

        public String getNoSaleWeek() {
            return noSaleWeek;
        }

        public void setNoSaleWeek(String noSaleWeek) {
            this.noSaleWeek = noSaleWeek;
        }

        public String getUnits() {
            return units;
        }

        public void setUnits(String units) {
            this.units = units;
        }

        public String getLabels() {
            return labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getSortNumber() {
            return sortNumber;
        }

        public void setSortNumber(int sortNumber) {
            this.sortNumber = sortNumber;
        }

        public int getMonthSale() {
            return monthSale;
        }

        public void setMonthSale(int monthSale) {
            this.monthSale = monthSale;
        }

        public int getTotalSale() {
            return totalSale;
        }

        public void setTotalSale(int totalSale) {
            this.totalSale = totalSale;
        }

        public String getPraiseRate() {
            return praiseRate;
        }

        public void setPraiseRate(String praiseRate) {
            this.praiseRate = praiseRate;
        }

        /**
         * Last accessor pair; like the rest, it copies the value in or out with no side effects.
         */
        public int getSaleTimeout() {
            return saleTimeout;
        }

        public void setSaleTimeout(int saleTimeout) {
            this.saleTimeout = saleTimeout;
        }
    }
}
