/*
 * Holds a result code and the int sessionId; ChatActivity reads sessionId as a String extra, so it
 * must be passed as text, for example "12".
 */
package com.ixnovio.chiefuser.bean;

/**
 * The chat session opened with a rider.
 */
public class SessionIdModel {

    private int msg;
    private int sessionId;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }
}
