// Not an AMap class: the AMap stand-ins' own place data, amap-places.json on the class path, which the
// location and search stand-ins (com.amap.api.location, com.amap.api.services) use in place of AMap's
// servers.
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PlaceData {
    private static List<PoiItem> places;

    private static synchronized List<PoiItem> places() {
        if (places == null) {
            try (InputStream in = PlaceData.class.getResourceAsStream("/amap-places.json")) {
                JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                places = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    places.add(new PoiItem("P" + (i + 1), o.getString("name"), o.getString("address"),
                            o.getString("province"), o.getString("city"), o.getString("citycode"),
                            o.getString("district"), o.getString("adcode"), o.getString("type"),
                            new LatLonPoint(o.getDouble("latitude"), o.getDouble("longitude")), -1));
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("cannot read amap-places.json", e);
            }
        }
        return places;
    }

    public static int distance(LatLonPoint a, LatLonPoint b) {
        return Math.round(AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(b.getLatitude(), b.getLongitude())));
    }

    /**
     * The places whose name or full address holds the keyword, whose type holds the type and whose
     * city starts with the city (an empty value matches all). Given a centre, each carries its
     * distance from it, those farther than the radius are left out (a radius of 0 or less limits
     * nothing) and the nearest come first.
     */
    public static ArrayList<PoiItem> search(String keyword, String type, String city, LatLonPoint centre, int radius) {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem p : places()) {
            if ((p.title.contains(keyword) || p.fullAddress().contains(keyword))
                    && p.typeDes.contains(type) && p.cityName.startsWith(city)) {
                PoiItem item = centre == null ? p : p.withDistance(distance(centre, p.latLonPoint));
                if (centre == null || radius <= 0 || item.distance <= radius) {
                    found.add(item);
                }
            }
        }
        if (centre != null) {
            found.sort(Comparator.comparingInt(PoiItem::getDistance));
        }
        return found;
    }

    /** The place nearest to a point. */
    public static PoiItem nearest(LatLonPoint point) {
        return search("", "", "", point, 0).get(0);
    }

    /**
     * The place an address text names best: the one with the longest of its name, street, district
     * and street, or full address found in the text, or whose name or full address holds the whole
     * text. Null when none does.
     */
    public static PoiItem geocode(String text) {
        PoiItem best = null;
        int bestScore = 0;
        for (PoiItem p : places()) {
            int score = 0;
            for (String s : new String[]{p.title, p.snippet, p.adName + p.snippet, p.fullAddress()}) {
                if (text.contains(s)) {
                    score = Math.max(score, s.length());
                } else if (s.contains(text)) {
                    score = Math.max(score, text.length());
                }
            }
            if (score > bestScore) {
                best = p;
                bestScore = score;
            }
        }
        return best;
    }
}
