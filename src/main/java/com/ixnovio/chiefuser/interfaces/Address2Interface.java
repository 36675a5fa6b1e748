/*
 * Single callback delivering a latitude and longitude pair together with an address string.
 */
package com.ixnovio.chiefuser.interfaces;

/**
 * 获取当前位置
 */
public interface Address2Interface {
    public void location(double latitude, double longitude, String address);
}
