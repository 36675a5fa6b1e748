package com.ixnovio.chiefuser.bean;

/**
 * Answer of the WeChat sign-in: msg, the token, and the userwechatId to bind a phone to.
 */
public class WXSignInModel {

    private int msg;
    private String token;
    private int userwechatId;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserwechatId() {
        return userwechatId;
    }

    public void setUserwechatId(int userwechatId) {
        this.userwechatId = userwechatId;
    }
}
