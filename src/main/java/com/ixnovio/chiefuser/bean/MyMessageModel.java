/*
 * Wraps the signed-in user's account record with a result code. The record holds plain values
 * only, with nothing derived.
 */
package com.ixnovio.chiefuser.bean;

/**
 * The signed-in user's account: head image, nickname, VIP status (1 is VIP), balance in cents and
 * payment password.
 */
public class MyMessageModel {

    private int msg;
    private JsonObjectBean jsonObject;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public JsonObjectBean getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JsonObjectBean jsonObject) {
        this.jsonObject = jsonObject;
    }

    public static class JsonObjectBean {

        private String img;
        private String nickname;
        /**
         * Reads 0 when never set, which the rule above treats as not VIP.
         */
        private int vipStatus;
        /**
         * Cents in an int, so 1250 shows as 12.50. The int range caps the balance at 2147483647
         * cents, that is 21474836.47.
         */
        private int amount;
        private String userpayPwd;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getUserpayPwd() {
            return userpayPwd;
        }

        public void setUserpayPwd(String userpayPwd) {
            this.userpayPwd = userpayPwd;
        }
    }
}
