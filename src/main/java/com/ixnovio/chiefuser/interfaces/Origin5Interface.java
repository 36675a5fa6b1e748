/*
 * Minimal click callback that receives only the clicked int position.
 */
package com.ixnovio.chiefuser.interfaces;

/**
 * 首页点击list条目跳转详情接口
 */
public interface Origin5Interface {
    public void clickItem(int position);
}
