package com.ixnovio.chiefuser.bean;

/**
 * One sub-category of the goods list; i is 1 when it is the chosen one.
 */
public class TestListModle {

    private String name;
    private int i;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }
}
