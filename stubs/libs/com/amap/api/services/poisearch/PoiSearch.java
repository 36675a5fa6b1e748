// Stand-in for AMap's com.amap.api.services.poisearch.PoiSearch: keyword and nearby place search,
// done over the stand-ins' place data (PlaceData); the answer comes on the main thread, code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        /** Counted from 0. */
        private int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle around a centre: the places within it, nearest first. */
    public static class SearchBound {
        private final LatLonPoint centre;
        private final int radius;

        public SearchBound(LatLonPoint centre, int radius) {
            this.centre = centre;
            this.radius = radius;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // Unlike AMap's PoiSearch, which queries AMap's servers off the calling thread and reports
        // failures with other codes, this stub filters local place data on the calling thread and
        // always answers with 1000.
        ArrayList<PoiItem> found = PlaceData.search(query.keyword, query.type, query.city,
                bound == null ? null : bound.centre, bound == null ? 0 : bound.radius);
        int from = Math.min(query.pageNum * query.pageSize, found.size());
        PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, Math.min(from + query.pageSize, found.size()))));
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(result, 1000));
    }
}
