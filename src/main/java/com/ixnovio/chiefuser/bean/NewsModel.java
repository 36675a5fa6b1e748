/*
 * Carries two unread counts and an int msg as a plain bean. Getters return the stored ints and
 * setters overwrite them, so a fresh instance reports zero for both counts.
 */
package com.ixnovio.chiefuser.bean;

public class NewsModel {

    private int unreadSysmessageCount; //未读系统消息
    private int unreadSessionmsgCount; //未读会话消息
    private int msg;

    public int getUnreadSysmessageCount() {
        return unreadSysmessageCount;
    }

    public void setUnreadSysmessageCount(int unreadSysmessageCount) {
        this.unreadSysmessageCount = unreadSysmessageCount;
    }

    public int getUnreadSessionmsgCount() {
        return unreadSessionmsgCount;
    }

    public void setUnreadSessionmsgCount(int unreadSessionmsgCount) {
        this.unreadSessionmsgCount = unreadSessionmsgCount;
    }

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }
}
