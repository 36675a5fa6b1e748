/*
 * Wraps the user's rider application as an answer: a result code and one JsonObjectBean holding
 * the review status and the personal data entered, kept as ints and text with no validation.
 */
package com.ixnovio.chiefuser.bean;

/**
 * The user's rider application; status 1 is accepted.
 */
public class RidersInModel {

    private int msg;
    /**
     * Null until setJsonObject is called, so reading getJsonObject().getStatus() needs a null
     * check first.
     */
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

        /**
         * A plain int; since only 1 is given a meaning, tests should compare with 1 rather than
         * treat every nonzero value as accepted.
         */
        private int status;
        private String name;
        /**
         * Gender is coded as an int whose values this class does not define.
         */
        private int gender;
        /**
         * Birthday and identity number are raw text; no format is checked here.
         */
        private String birthdayDay;
        private String idNumber;
        private String idFontImgs;
        private String idBgImgs;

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

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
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
    }
}
