/*
 * Holds the parsed reply of the app-version check: CheckUpdateManager turns the JSON body into
 * this class with Gson, then reads jsonObject's systemVersion to decide whether to offer an update
 * and its content for the dialog text. Only plain getters and setters, with no checks.
 */
package com.ixnovio.chiefuser.download;

public class APPVersionVM {

    /**
     * 实体类
     */
    private JsonObject jsonObject;
    /**
     * The update check goes straight to jsonObject without checking this value, so a reply lacking
     * jsonObject ends in a null pointer that its catch block prints.
     */
    private int msg;

    public void setJsonObject(JsonObject jsonObject){
        this.jsonObject = jsonObject;
    }
    public JsonObject getJsonObject(){
        return this.jsonObject;
    }

    public void setMsg(int msg){
        this.msg = msg;
    }
    public int getMsg(){
        return this.msg;
    }

    /**
     * Non-static inner class, so creating one with new in Java code needs an enclosing
     * APPVersionVM instance.
     */
    public class JsonObject {
        private String downloadUrl;
        private int id;
        private int delStatus;
        private String gmtCreated;
        private String gmtModify;
        private int upLineState;
        private int systemType;
        private int mustUpdate;
        /**
         * Dotted version text; the update check deletes every dot and parses the rest as an int,
         * so it must hold only digits and dots, e.g. "2.1.0" becomes 210.
         */
        private String systemVersion;
        private String title;
        /**
         * Shown as the body text of the update dialog.
         */
        private String content;
        public void setDownloadUrl(String downloadUrl){
            this.downloadUrl = downloadUrl;
        }
        public String getDownloadUrl(){
            return this.downloadUrl;
        }
        public void setId(int id){
            this.id = id;
        }
        public int getId(){
            return this.id;
        }
        public void setDelStatus(int delStatus){
            this.delStatus = delStatus;
        }
        public int getDelStatus(){
            return this.delStatus;
        }
        public void setGmtCreated(String gmtCreated){
            this.gmtCreated = gmtCreated;
        }
        public String getGmtCreated(){
            return this.gmtCreated;
        }
        public void setGmtModify(String gmtModify){
            this.gmtModify = gmtModify;
        }
        public String getGmtModify(){
            return this.gmtModify;
        }
        public void setUpLineState(int upLineState){
            this.upLineState = upLineState;
        }
        public int getUpLineState(){
            return this.upLineState;
        }
        public void setSystemType(int systemType){
            this.systemType = systemType;
        }
        public int getSystemType(){
            return this.systemType;
        }
        public void setMustUpdate(int mustUpdate){
            this.mustUpdate = mustUpdate;
        }
        public int getMustUpdate(){
            return this.mustUpdate;
        }
        public void setSystemVersion(String systemVersion){
            this.systemVersion = systemVersion;
        }
        public String getSystemVersion(){
            return this.systemVersion;
        }
        public void setTitle(String title){
            this.title = title;
        }
        public String getTitle(){
            return this.title;
        }
        public void setContent(String content){
            this.content = content;
        }
        public String getContent(){
            return this.content;
        }
    }

}
