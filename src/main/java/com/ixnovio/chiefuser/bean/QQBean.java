package com.ixnovio.chiefuser.bean;

/**
 * The QQ sign-in answer: the user's openid and unionid.
 */
public class QQBean {

    private String openid;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
