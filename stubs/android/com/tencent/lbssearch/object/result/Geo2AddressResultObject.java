// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch): answer of geo2address: the places around the point.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result = new ReverseAddressResult();

    public static class ReverseAddressResult {
        /** Places within the radius, all pages. */
        public int poi_count;
        /** This page's places. */
        public List<Poi> pois = new ArrayList<>();

        public static class Poi {
            public String title;
            public String address;
            public LatLng latLng;
            /** Metres from the point asked about. */
            public float _distance;
        }
    }
}
