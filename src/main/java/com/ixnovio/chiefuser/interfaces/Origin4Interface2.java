/*
 * Same two-int clickItem shape as Origin4Interface, kept as a separate type.
 */
package com.ixnovio.chiefuser.interfaces;

/**
 *  首页纵向list点击接口
 */
public interface Origin4Interface2 {
    public void clickItem(int prop, int position);
}
