/*
 * Click callback with three ints, passed as prop, position, then shopPosition.
 */
package com.ixnovio.chiefuser.interfaces;

/**
 * 商家首页横向list点击接口
 */
public interface Origin5Interface3 {
    public void clickItem(int prop, int position, int shopPosition);
}
