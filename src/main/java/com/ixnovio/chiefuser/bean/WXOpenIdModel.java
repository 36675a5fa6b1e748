package com.ixnovio.chiefuser.bean;

/**
 * WeChat's answer to the code exchange: openid and unionid.
 */
public class WXOpenIdModel {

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
