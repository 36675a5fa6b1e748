/*
 * Single callback that hands a clicked item's int id to the implementer.
 */
package com.ixnovio.chiefuser.interfaces;

/**
 * 基础上拉刷新下拉加载项点击接口
 */
public interface Adapter1Interface {
    public void clickItem(int id);
}
