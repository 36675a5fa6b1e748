/*
 * Click callback receiving an int position followed by an int type.
 */
package com.ixnovio.chiefuser.interfaces;

/**
 *  首页纵向list点击接口
 */
public interface Origin5Interface2 {
    public void clickItem(int position, int type);
}
