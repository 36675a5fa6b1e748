/*
 * Same shop and item callbacks as CartEditInterface, plus settlementClick taking one index.
 */
package com.ixnovio.chiefuser.interfaces;

/**
 * 购物车接口
 */
public interface Cartinterface {
    public void shopClick(int i);
    public void commodityClickItem(int i, int j, int type);
    public void settlementClick(int i);
}
