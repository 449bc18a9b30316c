// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch): a keyword search near a point.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {
    public final String keyword;
    public final Nearby boundary;
    public int pageIndex = 1;
    public int pageSize = 10;
    public boolean orderby;

    public SearchParam(String keyword, Nearby boundary) {
        this.keyword = keyword;
        this.boundary = boundary;
    }

    public SearchParam pageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public SearchParam pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /** true: nearest first. */
    public SearchParam orderby(boolean orderby) {
        this.orderby = orderby;
        return this;
    }

    /** A circle: [point] and radius [r] in metres; with autoExtend the search goes on past it. */
    public static class Nearby {
        public LatLng point;
        public int r;
        public boolean autoExtend;

        public Nearby(LatLng point, int r) {
            this.point = point;
            this.r = r;
        }

        public Nearby point(LatLng point) {
            this.point = point;
            return this;
        }

        public Nearby r(int r) {
            this.r = r;
            return this;
        }

        public Nearby autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }
}
