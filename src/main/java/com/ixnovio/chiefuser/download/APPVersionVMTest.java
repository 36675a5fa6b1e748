/*
 * Mirrors a JSON-style response as nested plain objects: a top-level errorCode and errorMessage
 * plus a Data block that groups an activity feed, a hot list, a money list and one user entry.
 * Each nested type only stores values through setters and returns them through getters, with no
 * validation and no defaults beyond Java's (null for objects and lists, 0 for ints). The nested
 * types are non-static inner classes, so building them with new from Java needs an enclosing
 * APPVersionVMTest instance.
 */
package com.ixnovio.chiefuser.download;

import java.util.List;

public class APPVersionVMTest  {

    /**
     * 0 until set; this class attaches no meaning to particular codes.
     */
    private int errorCode;
    private String errorMessage;
    /**
     * Null until set; the lists inside Data are likewise null rather than empty when never
     * assigned.
     */
    private Data data;

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * One client entry; every field, including both ids, is kept as a String.
     */
    public class StoreClient {
        private String client_id;
        private String store_id;
        private String name;
        private String head_img_url;

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public String getClient_id() {
            return client_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setHead_img_url(String head_img_url) {
            this.head_img_url = head_img_url;
        }

        public String getHead_img_url() {
            return head_img_url;
        }
    }

    /**
     * Holds exactly one StoreClient under the fixed field _270; it is not a map, so it can carry
     * no other user entries.
     */
    public class User_list {
        // field name is the JSON key read by Gson
        private StoreClient _270;

        public void set_270(StoreClient client) {
            _270 = client;
        }

        public StoreClient get_270() {
            return _270;
        }
    }

    /**
     * Hot entry whose reply count is text, so callers must parse it before doing arithmetic.
     */
    public class Hot_list {
        private String activity_id;
        private String title;
        private String reply_count;

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setReply_count(String reply_count) {
            this.reply_count = reply_count;
        }

        public String getReply_count() {
            return reply_count;
        }
    }

    /**
     * Feed entry whose ids, time, type and counts are all Strings, so numeric use needs parsing
     * and a null check.
     */
    public class Activity_list {
        private String activity_id;
        private String f_activity_id;
        private String cover;
        private String cover_type;
        private String content;
        private String client_id;
        private String created_time;
        private String type;
        /**
         * Text here, while MoneyItem keeps its money_id as an int, so matching an activity to a
         * money item needs a conversion.
         */
        private String money_id;
        private String like_count;
        private String reply_count;

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setF_activity_id(String f_activity_id) {
            this.f_activity_id = f_activity_id;
        }

        public String getF_activity_id() {
            return f_activity_id;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCover() {
            return cover;
        }

        public void setCover_type(String cover_type) {
            this.cover_type = cover_type;
        }

        public String getCover_type() {
            return cover_type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public String getClient_id() {
            return client_id;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setMoney_id(String money_id) {
            this.money_id = money_id;
        }

        public String getMoney_id() {
            return money_id;
        }

        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }

        public String getLike_count() {
            return like_count;
        }

        public void setReply_count(String reply_count) {
            this.reply_count = reply_count;
        }

        public String getReply_count() {
            return reply_count;
        }
    }

    /**
     * Money entry whose id, type and send fields are ints that stay 0 when never set, while the
     * display string and description are text.
     */
    public class MoneyItem {
        private int money_id;
        private String money_str;
        private int money_type;
        private String money_desc;
        private int money_send;

        public void setMoney_id(int money_id) {
            this.money_id = money_id;
        }

        public int getMoney_id() {
            return money_id;
        }

        public void setMoney_str(String money_str) {
            this.money_str = money_str;
        }

        public String getMoney_str() {
            return money_str;
        }

        public void setMoney_type(int money_type) {
            this.money_type = money_type;
        }

        public int getMoney_type() {
            return money_type;
        }

        public void setMoney_desc(String money_desc) {
            this.money_desc = money_desc;
        }

        public String getMoney_desc() {
            return money_desc;
        }

        public void setMoney_send(int money_send) {
            this.money_send = money_send;
        }

        public int getMoney_send() {
            return money_send;
        }
    }

    /**
     * Wraps a single MoneyItem under the fixed field _1; Data keeps a list of these wrappers, so
     * each element carries at most one item.
     */
    public class Money_list {
        // field name is the JSON key read by Gson
        private MoneyItem _1;

        public void set_1(MoneyItem money) {
            _1 = money;
        }

        public MoneyItem get_1() {
            return _1;
        }
    }

    /**
     * The setters keep the passed list object itself, so later changes to that list show through
     * the getters.
     */
    public class Data {
        private List<Activity_list> activity_list;
        /**
         * Each element is a wrapper, so an item is reached as getMoney_list().get(i).get_1().
         */
        private List<Money_list> money_list;
        private List<Hot_list> hot_list;
        /**
         * A single object, unlike the three list fields above.
         */
        private User_list user_list;

        public void setHot_list(List<Hot_list> hot_list) {
            this.hot_list = hot_list;
        }

        public List<Hot_list> getHot_list() {
            return hot_list;
        }

        public void setActivity_list(List<Activity_list> activity_list) {
            this.activity_list = activity_list;
        }

        public List<Activity_list> getActivity_list() {
            return activity_list;
        }

        public void setMoney_list(List<Money_list> money_list) {
            this.money_list = money_list;
        }

        public List<Money_list> getMoney_list() {
            return money_list;
        }

        public void setUser_list(User_list user_list) {
            this.user_list = user_list;
        }

        public User_list getUser_list() {
            return user_list;
        }
    }
}
