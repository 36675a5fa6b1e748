/*
 * Click callback with an int prop, an int position and a String id.
 */
package com.ixnovio.chiefuser.interfaces;

/**
 * 首页商家列表中点击商家、商品、加入购物车接口
 */
public interface OriginStoreInterface {
    public void clickItem(int prop, int position, String id);
}
