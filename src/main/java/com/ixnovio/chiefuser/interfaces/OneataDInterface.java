/*
 * One click callback carrying both an int position and a String id.
 */
package com.ixnovio.chiefuser.interfaces;

/**
 * 商家首页点击接口
 */
public interface OneataDInterface {
    public void clickItem(int position, String id);
}
