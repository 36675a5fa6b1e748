/*
 * Holds one commodity listing as plain mutable objects. It carries an int msg, two flat lists of
 * goods records and a list of grouping records; each grouping record owns goods directly and
 * through a list of child records, and each child owns goods of its own. No method computes
 * anything: every accessor reads or writes exactly one field, so all shaping of the data happens
 * wherever these objects are filled. Goods are spread over four separate classes with overlapping
 * but unequal fields and no shared supertype, so moving an item between lists means copying field
 * by field. Object fields start null and int fields start at 0, so an unset number cannot be told
 * apart from a real zero.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * Top-level container. A freshly constructed instance has msg 0 and all three lists null, so code
 * that loops over any list must check for null first. Nothing ties the three lists together: the
 * same goods id may appear in several of them, and this class neither detects nor removes such
 * duplicates.
 */
public class CommodityListModel {

    /**
     * Stored as a plain int and never read by any code in this model. A missing value reads back
     * as 0, the same as an explicit 0.
     */
    private int msg;
    /**
     * Elements are HotStatusGoodsBean. Its field set contains every field of the other three goods
     * classes, plus inPrice and inventoryReduceType, which only it has.
     */
    private List<HotStatusGoodsBean> hotStatusGoods;
    /**
     * Elements use DiscountStatusGoodsBean, a narrower class than the one in hotStatusGoods. An
     * item can't be moved from one list to the other by reference; it has to be rebuilt, and
     * fields the target lacks are dropped.
     */
    private List<DiscountStatusGoodsBean> discountStatusGoods;
    /**
     * The only path in this model to the grouping records, their ChildGoodstypesBean children and
     * both nested goods classes. Anything reached through it is null until this list is set.
     */
    private List<JsonObjectListBean> jsonObjectList;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing elements through the result
     * changes what every other holder of this model sees.
     */
    public List<HotStatusGoodsBean> getHotStatusGoods() {
        return hotStatusGoods;
    }

    /**
     * Keeps the caller's list by reference, with no copy and no null check. Passing null is
     * accepted, and the getter then returns null again.
     */
    public void setHotStatusGoods(List<HotStatusGoodsBean> hotStatusGoods) {
        this.hotStatusGoods = hotStatusGoods;
    }

    /**
     * Same sharing as the other list getters: the caller gets the live list held by this object.
     */
    public List<DiscountStatusGoodsBean> getDiscountStatusGoods() {
        return discountStatusGoods;
    }

    /**
     * Replaces the whole list in one step. Elements are neither validated nor filtered, so entries
     * with any discountStatus value are kept.
     */
    public void setDiscountStatusGoods(List<DiscountStatusGoodsBean> discountStatusGoods) {
        this.discountStatusGoods = discountStatusGoods;
    }

    public List<JsonObjectListBean> getJsonObjectList() {
        return jsonObjectList;
    }

    /**
     * Replaces the grouping records wholesale. The nested child lists come along by reference as
     * they are, with nothing copied or checked.
     */
    public void setJsonObjectList(List<JsonObjectListBean> jsonObjectList) {
        this.jsonObjectList = jsonObjectList;
    }

    /**
     * Flat goods record whose values are kept exactly as set. No field is checked against another,
     * so realPirce may exceed pirce or inventory may be negative without any error here.
     */
    public static class HotStatusGoodsBean {

        private int id;
        /**
         * An int flag that no code in this model tests. Records keep their place in whatever list
         * they were put in, whatever this value is.
         */
        private int delStatus;
        /**
         * Kept as unparsed text, like gmtModify. Ordering two records by time needs the caller to
         * parse both strings, because String comparison is character by character, not
         * chronological.
         */
        private String gmtCreated;
        private String gmtModify;
        /**
         * Plain int with no link enforced to any store object. Goods from different storeId values
         * can sit in the same list.
         */
        private int storeId;
        private String name;
        /**
         * A String rather than an int. Leading zeros or non-digit characters are kept intact, and
         * comparing two numbers needs equals, not ==.
         */
        private String number;
        private int typeId;
        private int saleType;
        /**
         * One String, not a list. If it packs several image references, splitting them is left to
         * whoever reads it.
         */
        private String imgs;
        /**
         * A separate String from imgs. Only this class and GoodsList declare it, so it is lost
         * when goods are copied into DiscountStatusGoodsBean or GoodsListBean.
         */
        private String shufflingImgs;
        private String introduce;
        /**
         * showStatus, selloutStatus, hotStatus and discountStatus are independent ints. Nothing
         * keeps them consistent with each other or with the list a record is in.
         */
        private int showStatus;
        private int selloutStatus;
        private int hotStatus;
        private int discountStatus;
        /**
         * An int, so it holds no fraction. A value like 19.99 can only be held if the producer
         * scales it, for example to 1999, which reads back unchanged as 1999.
         */
        private int pirce;
        /**
         * Stored independently of pirce. No difference or ratio between the two is computed
         * anywhere in this model.
         */
        private int realPirce;
        /**
         * Declared only in this class. Copying a record into any other goods class loses it.
         */
        private int inPrice;
        /**
         * Also present in GoodsList but not in DiscountStatusGoodsBean or GoodsListBean.
         */
        private int packagePrice;
        /**
         * The explicit 0 equals Java's default for int, so this initializer does not change the
         * starting value. It is the only field initializer in the whole model.
         */
        private int inventory = 0;
        /**
         * Stored beside inventory but never compared with it here. A record with inventory below
         * its inventoryWarning raises no signal in this class.
         */
        private int inventoryWarning;
        /**
         * Declared only in this class. Whatever reduction rule it selects is applied elsewhere, if
         * at all; setInventory accepts any value regardless of it.
         */
        private int inventoryReduceType;
        /**
         * Held as raw text, like sizes, units and labels. Any inner structure must be parsed by
         * the reader.
         */
        private String propertys;
        private String sizes;
        private int saleTimeType;
        /**
         * A String here and in JsonObjectListBean, but absent from the other goods classes.
         */
        private String noSaleWeek;
        private String units;
        private String labels;
        private String content;
        /**
         * Only stored. No comparator or sort exists in this model, so list order is exactly the
         * order in which elements were added.
         */
        private int sortNumber;
        /**
         * monthSale and totalSale are separate counters. Nothing enforces monthSale ≤ totalSale or
         * updates either one when the other changes.
         */
        private int monthSale;
        private int totalSale;
        /**
         * Text, not a number. Arithmetic or numeric comparison needs parsing first, and a null
         * value must be handled before that.
         */
        private String praiseRate;
        /**
         * Plain int with no unit attached in this class; no code here compares it with any clock.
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

        /**
         * Overwrites the 0 set by the field initializer. Any int is accepted, negatives included.
         */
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

        public int getSaleTimeout() {
            return saleTimeout;
        }

        public void setSaleTimeout(int saleTimeout) {
            this.saleTimeout = saleTimeout;
        }
    }

    /**
     * Goods record for the discount list. It has no inventoryWarning, packagePrice, inPrice or
     * shufflingImgs field.
     */
    public static class DiscountStatusGoodsBean {

        /**
         * Field layout matches HotStatusGoodsBean minus the fields named in the class comment. It
         * also lacks inventoryReduceType and noSaleWeek.
         */
        private int id;
        private int delStatus;
        private String gmtCreated;
        private String gmtModify;
        private int storeId;
        private String name;
        private String number;
        private int typeId;
        private int saleType;
        private String imgs;
        private String introduce;
        private int showStatus;
        private int selloutStatus;
        private int hotStatus;
        private int discountStatus;
        private int pirce;
        private int realPirce;
        /**
         * Unlike HotStatusGoodsBean, this has no initializer, but it still starts at 0 through the
         * int default.
         */
        private int inventory;
        private String propertys;
        private String sizes;
        /**
         * saleTimeType is kept here even though noSaleWeek is not, so only the type value survives
         * a copy from HotStatusGoodsBean.
         */
        private int saleTimeType;
        private String units;
        private String labels;
        private String content;
        private int sortNumber;
        private int monthSale;
        private int totalSale;
        private String praiseRate;
        private int saleTimeout;

        /**
         * Accessor order differs from field order in this class. Java gives the order no meaning,
         * and a reflection-based mapper matches by name, not position.
         */
        public String getPraiseRate() {
            return praiseRate;
        }

        public void setPraiseRate(String praiseRate) {
            this.praiseRate = praiseRate;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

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

        public int getPirce() {
            return pirce;
        }

        public void setPirce(int pirce) {
            this.pirce = pirce;
        }

        public int getInventory() {
            return inventory;
        }

        /**
         * Accepts any int with no bounds check, like every setter in this model.
         */
        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public int getRealPirce() {
            return realPirce;
        }

        public void setRealPirce(int realPirce) {
            this.realPirce = realPirce;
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


        public int getSaleTimeout() {
            return saleTimeout;
        }

        public void setSaleTimeout(int saleTimeout) {
            this.saleTimeout = saleTimeout;
        }
    }

    /**
     * Grouping record with its own id, parentId and sale window. It holds goods in two places:
     * directly in goodsList, and inside each element of childGoodstypes.
     */
    public static class JsonObjectListBean {

        private int id;
        private int delStatus;
        private String gmtCreated;
        private String gmtModify;
        private int storeId;
        /**
         * A String while id is an int, so linking records by id needs a conversion. For example,
         * the String "12" does not equal the Integer 12, and Integer.parseInt throws
         * NumberFormatException for null or non-numeric text.
         */
        private String parentId;
        private String name;
        private String introduce;
        private int saleTimeType;
        /**
         * saleStartTime and saleEndTime are unparsed Strings. No code here checks that the start
         * comes before the end or compares either with the current time, and saleTimeType beside
         * them changes neither.
         */
        private String saleStartTime;
        private String saleEndTime;
        private int sortNumber;
        private int showStatus;
        /**
         * Same String form as in HotStatusGoodsBean, but held at the grouping level. Nothing
         * copies it down into the goods lists.
         */
        private String noSaleWeek;
        /**
         * The children carry their own goods lists of type GoodsListBean, a different class from
         * this record's GoodsList.
         */
        private List<ChildGoodstypesBean> childGoodstypes;
        /**
         * Declared with the inner class GoodsList, while child records use the static
         * GoodsListBean. A loop over all goods under one record must therefore handle two
         * unrelated types.
         */
        private List<GoodsList> goodsList;

        /**
         * content, praiseRate and monthSale are declared below this accessor. Their position has
         * no effect because none of them has an initializer.
         */
        public List<GoodsList> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsList> goodsList) {
            this.goodsList = goodsList;
        }

        private String content;
        private String praiseRate;
        /**
         * A grouping-level figure stored on its own. It is not summed from goodsList or from the
         * children, so it can differ from the totals of the goods it contains.
         */
        private int monthSale;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPraiseRate() {
            return praiseRate;
        }

        public void setPraiseRate(String praiseRate) {
            this.praiseRate = praiseRate;
        }

        public int getMonthSale() {
            return monthSale;
        }

        public void setMonthSale(int monthSale) {
            this.monthSale = monthSale;
        }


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

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getSaleTimeType() {
            return saleTimeType;
        }

        public void setSaleTimeType(int saleTimeType) {
            this.saleTimeType = saleTimeType;
        }

        public String getSaleStartTime() {
            return saleStartTime;
        }

        public void setSaleStartTime(String saleStartTime) {
            this.saleStartTime = saleStartTime;
        }

        public String getSaleEndTime() {
            return saleEndTime;
        }

        public void setSaleEndTime(String saleEndTime) {
            this.saleEndTime = saleEndTime;
        }

        public int getSortNumber() {
            return sortNumber;
        }

        public void setSortNumber(int sortNumber) {
            this.sortNumber = sortNumber;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public String getNoSaleWeek() {
            return noSaleWeek;
        }

        public void setNoSaleWeek(String noSaleWeek) {
            this.noSaleWeek = noSaleWeek;
        }

        /**
         * Returns the live list or null. Callers walking the tree must null-check at this level
         * and again for each child's goodsList.
         */
        public List<ChildGoodstypesBean> getChildGoodstypes() {
            return childGoodstypes;
        }

        public void setChildGoodstypes(List<ChildGoodstypesBean> childGoodstypes) {
            this.childGoodstypes = childGoodstypes;
        }

        /**
         * Static nested class, so it can be created without a JsonObjectListBean. It has no child
         * list of its own, so nesting stops at two levels, and it lacks the sale window,
         * noSaleWeek, content, praiseRate and monthSale of its parent class.
         */
        public static class ChildGoodstypesBean {

            private int id;
            /**
             * Kept as text, like the outer parentId. Comparing it with an int id needs the same
             * conversion, and null or non-numeric values fail to parse.
             */
            private String parentId;
            private int delStatus;
            private String gmtCreated;
            private String gmtModify;
            private int storeId;
            private String name;
            private String introduce;
            private int saleTimeType;
            private int sortNumber;
            private int showStatus;
            /**
             * This is the only goods list in a child record. Its element class GoodsListBean is
             * separate from every other goods class in the model.
             */
            private List<GoodsListBean> goodsList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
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

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public int getSaleTimeType() {
                return saleTimeType;
            }

            public void setSaleTimeType(int saleTimeType) {
                this.saleTimeType = saleTimeType;
            }

            public int getSortNumber() {
                return sortNumber;
            }

            public void setSortNumber(int sortNumber) {
                this.sortNumber = sortNumber;
            }

            public int getShowStatus() {
                return showStatus;
            }

            public void setShowStatus(int showStatus) {
                this.showStatus = showStatus;
            }

            /**
             * Like the other list getters, this returns the stored list itself, so changes through
             * it reach this child directly.
             */
            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public void setGoodsList(List<GoodsListBean> goodsList) {
                this.goodsList = goodsList;
            }

            /**
             * Goods class used only under child records. It has no shufflingImgs, inPrice,
             * packagePrice, inventoryWarning, inventoryReduceType or noSaleWeek, so those are lost
             * when copying from HotStatusGoodsBean.
             */
            public static class GoodsListBean {

                private int id;
                private int delStatus;
                private String gmtCreated;
                private String gmtModify;
                private int storeId;
                private String name;
                private String number;
                private int typeId;
                private int saleType;
                private String imgs;
                private String introduce;
                private int showStatus;
                private int selloutStatus;
                private int hotStatus;
                private int discountStatus;
                private int pirce;
                private int realPirce;
                private String propertys;
                private String sizes;
                private int saleTimeType;
                private String units;
                private String labels;
                private String content;
                private int sortNumber;
                private int monthSale;
                private int totalSale;
                private String praiseRate;
                private int saleTimeout;
                /**
                 * Declared last but behaves like any other int field: it starts at 0 and accepts
                 * any value, negatives included.
                 */
                private int inventory;

                public int getInventory() {
                    return inventory;
                }

                public void setInventory(int inventory) {
                    this.inventory = inventory;
                }

                public String getPraiseRate() {
                    return praiseRate;
                }

                public void setPraiseRate(String praiseRate) {
                    this.praiseRate = praiseRate;
                }

                public String getImgs() {
                    return imgs;
                }

                public void setImgs(String imgs) {
                    this.imgs = imgs;
                }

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

                public int getSaleTimeout() {
                    return saleTimeout;
                }

                public void setSaleTimeout(int saleTimeout) {
                    this.saleTimeout = saleTimeout;
                }
            }
        }

        /**
         * Unlike every other nested type here, this is an inner (non-static) class. Each instance
         * holds a hidden reference to an enclosing JsonObjectListBean, and Java code can only
         * construct one through an outer instance, as outer.new GoodsList().
         */
        public class GoodsList {

            /**
             * This field set has shufflingImgs, packagePrice and inventoryWarning but no
             * saleTimeType, inPrice, inventoryReduceType or noSaleWeek, so it matches no other
             * goods class exactly.
             */
            private int id;
            private int delStatus;
            private String gmtCreated;
            private String gmtModify;
            private int storeId;
            private String name;
            private String number;
            private int typeId;
            private int saleType;
            private String imgs;
            private String shufflingImgs;
            private String introduce;
            private int showStatus;
            private int selloutStatus;
            private int hotStatus;
            private int discountStatus;
            private int pirce;
            private int realPirce;
            private int packagePrice;
            private int inventory;
            /**
             * Stored next to inventory without any comparison. A low stock level produces no
             * signal from this class.
             */
            private int inventoryWarning;
            private String propertys;
            private String sizes;
            private String units;
            private String labels;
            private String content;
            private int sortNumber;
            private int monthSale;
            private int totalSale;
            private String praiseRate;
            private int saleTimeout;

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getPraiseRate() {
                return praiseRate;
            }

            public void setPraiseRate(String praiseRate) {
                this.praiseRate = praiseRate;
            }

            /**
             * In this class each setter comes before its getter. The order has no effect on
             * behaviour, and each pair still reads or writes one field.
             */
            public void setId(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }

            public void setDelStatus(int delStatus) {
                this.delStatus = delStatus;
            }

            public int getDelStatus() {
                return delStatus;
            }

            public void setGmtCreated(String gmtCreated) {
                this.gmtCreated = gmtCreated;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }

            public void setGmtModify(String gmtModify) {
                this.gmtModify = gmtModify;
            }

            public String getGmtModify() {
                return gmtModify;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getNumber() {
                return number;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setSaleType(int saleType) {
                this.saleType = saleType;
            }

            public int getSaleType() {
                return saleType;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public String getImgs() {
                return imgs;
            }

            public void setShufflingImgs(String shufflingImgs) {
                this.shufflingImgs = shufflingImgs;
            }

            public String getShufflingImgs() {
                return shufflingImgs;
            }

            public void setShowStatus(int showStatus) {
                this.showStatus = showStatus;
            }

            public int getShowStatus() {
                return showStatus;
            }

            public void setSelloutStatus(int selloutStatus) {
                this.selloutStatus = selloutStatus;
            }

            public int getSelloutStatus() {
                return selloutStatus;
            }

            public void setHotStatus(int hotStatus) {
                this.hotStatus = hotStatus;
            }

            public int getHotStatus() {
                return hotStatus;
            }

            public void setDiscountStatus(int discountStatus) {
                this.discountStatus = discountStatus;
            }

            public int getDiscountStatus() {
                return discountStatus;
            }

            public void setPirce(int pirce) {
                this.pirce = pirce;
            }

            public int getPirce() {
                return pirce;
            }

            public void setRealPirce(int realPirce) {
                this.realPirce = realPirce;
            }

            public int getRealPirce() {
                return realPirce;
            }

            public void setPackagePrice(int packagePrice) {
                this.packagePrice = packagePrice;
            }

            public int getPackagePrice() {
                return packagePrice;
            }

            /**
             * Accepts any int with no check against inventoryWarning or against zero.
             */
            public void setInventory(int inventory) {
                this.inventory = inventory;
            }

            public int getInventory() {
                return inventory;
            }

            public void setInventoryWarning(int inventoryWarning) {
                this.inventoryWarning = inventoryWarning;
            }

            public int getInventoryWarning() {
                return inventoryWarning;
            }

            public void setPropertys(String propertys) {
                this.propertys = propertys;
            }

            public String getPropertys() {
                return propertys;
            }

            public void setSizes(String sizes) {
                this.sizes = sizes;
            }

            public String getSizes() {
                return sizes;
            }

            public void setUnits(String units) {
                this.units = units;
            }

            public String getUnits() {
                return units;
            }

            public void setLabels(String labels) {
                this.labels = labels;
            }

            public String getLabels() {
                return labels;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getContent() {
                return content;
            }

            public void setSortNumber(int sortNumber) {
                this.sortNumber = sortNumber;
            }

            public int getSortNumber() {
                return sortNumber;
            }

            public void setMonthSale(int monthSale) {
                this.monthSale = monthSale;
            }

            public int getMonthSale() {
                return monthSale;
            }

            public void setTotalSale(int totalSale) {
                this.totalSale = totalSale;
            }

            public int getTotalSale() {
                return totalSale;
            }

            /**
             * Stored as given with no unit checks. As in the other goods classes, nothing here
             * compares it with any clock.
             */
            public void setSaleTimeout(int saleTimeout) {
                this.saleTimeout = saleTimeout;
            }

            public int getSaleTimeout() {
                return saleTimeout;
            }
        }

    }

}
