package com.ixnovio.chiefuser.bean;

/**
 * Answer of the QQ sign-in: msg, the token, and the userqqId to bind a phone to.
 */
public class QQSignInModel {

    private int msg;
    private String token;
    private int userqqId;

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

    public int getUserqqId() {
        return userqqId;
    }

    public void setUserqqId(int userqqId) {
        this.userqqId = userqqId;
    }
}
