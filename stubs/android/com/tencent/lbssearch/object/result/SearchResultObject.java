// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch): answer of a keyword search.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SearchResultObject extends BaseObject {
    /** Matches, all pages. */
    public int count;
    /** This page's matches. */
    public List<SearchResultData> data = new ArrayList<>();

    public static class SearchResultData {
        public String title;
        public String address;
        public LatLng latLng;
    }
}
