/*
 * Single callback, EditAddress, that receives one int position from its caller.
 */
package com.ixnovio.chiefuser.interfaces;

/**
 * 编辑地址
 */
public interface AddressInterface {
    public void EditAddress(int position);
}
