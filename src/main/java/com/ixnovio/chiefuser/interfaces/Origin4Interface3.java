/*
 * Click callback with three ints, passed as prop, path, then position.
 */
package com.ixnovio.chiefuser.interfaces;

/**
 * 商家首页横向list点击接口
 */
public interface Origin4Interface3 {
    public void clickItem(int prop, int path, int position);
}
