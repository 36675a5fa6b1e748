/*
 * Holds one question entry: a title, an int state, and two string lists that are meant to be read
 * side by side. The only constructor takes all four values, so every instance starts fully
 * populated by its caller. The setters can replace any field afterward. The lists are stored by
 * reference, and nothing checks that they are non-null or of equal length.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

public class Origin4QuestionModel {//数据实体类

   private String title; //标题
    /**
     * A plain int; this class never changes it on its own.
     */
    private int state;
    private List<String> title2List; //标题2 的list 数据

    private List<String> content2List; //内容的list 容器

    /**
     * There is no no-argument constructor, so code that needs one cannot build this class. Both
     * lists are assigned by reference, so later changes the caller makes to them show up here.
     */
    public Origin4QuestionModel(String title, int state, List<String> title2List, List<String> content2List) {
        this.title = title;
        this.state = state;
        this.title2List = title2List;
        this.content2List = content2List;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Returns the stored list itself, so changes made through it alter this object's contents.
     */
    public List<String> getTitle2List() {
        return title2List;
    }

    public void setTitle2List(List<String> title2List) {
        this.title2List = title2List;
    }

    public List<String> getContent2List() {
        return content2List;
    }

    /**
     * Replaces the reference only; title2List is left as it is, so the two lists can drift to
     * different sizes.
     */
    public void setContent2List(List<String> content2List) {
        this.content2List = content2List;

    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

}
