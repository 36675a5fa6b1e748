/*
 * Two no-argument callbacks, one for each answer of a yes-or-no prompt.
 */
package com.ixnovio.chiefuser.interfaces;

public interface WhetherOrNotInterface {
    //确认
    public void well();
    //取消
    public void cancel();
}
