// Stand-in for AMap's com.amap.api.maps.model.Polyline: the app only declares a field of this type.
package com.amap.api.maps.model;

public class Polyline {
}
