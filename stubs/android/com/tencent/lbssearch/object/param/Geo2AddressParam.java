// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch): reverse geocoding of a point, with the places around it.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {
    public final LatLng location;
    public boolean getPoi;
    public PoiOptions poiOptions = new PoiOptions();

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    public Geo2AddressParam getPoi(boolean getPoi) {
        this.getPoi = getPoi;
        return this;
    }

    public Geo2AddressParam setPoiOptions(PoiOptions poiOptions) {
        this.poiOptions = poiOptions;
        return this;
    }

    public static class PoiOptions {
        public String addressFormat;
        public int pageIndex = 1;
        public int pageSize = 10;
        public int policy;
        /** Metres. */
        public int radius = 1000;

        public PoiOptions setAddressFormat(String addressFormat) {
            this.addressFormat = addressFormat;
            return this;
        }

        public PoiOptions setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public PoiOptions setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public PoiOptions setPolicy(int policy) {
            this.policy = policy;
            return this;
        }

        public PoiOptions setRadius(int radius) {
            this.radius = radius;
            return this;
        }
    }
}
