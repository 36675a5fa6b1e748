/*
 * Groups one titled section of entries as two lists, icon resource ids and their texts, which are
 * meant to correspond. Nothing checks that both lists have the same size, so code that walks them
 * together by index must guard against a mismatch.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * One group of entries of the My tab: a title, icon resources and their texts.
 */
public class Origin4Model {

    private String title;
    private List<Integer> intList;
    private List<String> strList;

    /**
     * Keeps references to the caller's lists rather than copies, so changing those lists afterward
     * also changes this group.
     */
    public Origin4Model(String title, List<Integer> intList, List<String> strList) {
        this.title = title;
        this.intList = intList;
        this.strList = strList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Integer> getIntList() {
        return intList;
    }

    public void setIntList(List<Integer> intList) {
        this.intList = intList;
    }

    public List<String> getStrList() {
        return strList;
    }

    public void setStrList(List<String> strList) {
        this.strList = strList;
    }
}
