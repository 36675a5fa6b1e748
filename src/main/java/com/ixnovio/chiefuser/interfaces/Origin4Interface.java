/*
 * One click callback taking two ints, prop first, then position.
 */
package com.ixnovio.chiefuser.interfaces;

/**
 *  首页横向list点击接口
 */
public interface Origin4Interface {
     public void clickItem(int prop, int position);
}
