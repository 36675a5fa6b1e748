package com.ixnovio.chiefuser.bean;

/**
 * Answer of a sign-in: msg and the token.
 */
public class SignInModel {

    private int msg;
    private String token;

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
}
