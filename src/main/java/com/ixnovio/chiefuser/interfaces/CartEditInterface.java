/*
 * Two callbacks: one with a shop index, one with shop and item indexes plus a type.
 */
package com.ixnovio.chiefuser.interfaces;

/**
 * 购物车编辑点击接口
 */
public interface CartEditInterface {
    public void shopClick(int i);
    public void commodityClickItem(int i, int j, int type);
}
