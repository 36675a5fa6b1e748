// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeQuery: an address text to locate. The city
// is kept but not used: the address text is matched against the whole place data.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
