package com.ixnovio.chiefuser.bean;

/**
 * Answer of an image upload: the stored image's path.
 */
public class ImageModel {

    private int msg;
    private String url;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
