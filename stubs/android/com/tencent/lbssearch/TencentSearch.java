// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch): place search and reverse geocoding over a small
// built-in table of places around People's Square, Shanghai (no web service is asked). Answers come on the main
// thread.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject.ReverseAddressResult.Poi;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Nothing goes over the network: results come only from the fixed table, onFailure is never
 * called, and every answer is HTTP 200 with status 0. An empty keyword matches every place.
 */
public class TencentSearch {
    /** title, address, latitude, longitude */
    private static final Object[][] POIS = {
            {"人民广场", "上海市黄浦区人民大道", 31.2304, 121.4737},
            {"上海博物馆", "上海市黄浦区人民大道201号", 31.2282, 121.4755},
            {"上海大剧院", "上海市黄浦区人民大道300号", 31.2313, 121.4719},
            {"上海城市规划展示馆", "上海市黄浦区人民大道100号", 31.2330, 121.4762},
            {"人民公园", "上海市黄浦区南京西路231号", 31.2336, 121.4712},
            {"来福士广场", "上海市黄浦区西藏中路268号", 31.2338, 121.4790},
            {"南京路步行街", "上海市黄浦区南京东路", 31.2355, 121.4800},
            {"大世界", "上海市黄浦区西藏南路1号", 31.2296, 121.4801},
            {"喵星人宠物医院", "上海市黄浦区福州路588号", 31.2342, 121.4830},
            {"萌宠猫舍", "上海市黄浦区汉口路650号", 31.2361, 121.4745},
            {"猫咪咖啡馆", "上海市黄浦区金陵中路120号", 31.2271, 121.4790},
            {"上海音乐厅", "上海市黄浦区延安东路523号", 31.2269, 121.4765},
            {"外滩", "上海市黄浦区中山东一路", 31.2400, 121.4905},
            {"豫园", "上海市黄浦区安仁街218号", 31.2272, 121.4921},
            {"新天地", "上海市黄浦区太仓路181弄", 31.2196, 121.4746},
            {"静安寺", "上海市静安区南京西路1686号", 31.2234, 121.4457},
            {"宠物医院（静安店）", "上海市静安区常德路800号", 31.2290, 121.4480},
    };

    public TencentSearch(Context context) {
    }

    /** Places whose title or address holds the keyword, within the circle (or anywhere, with autoExtend). */
    @SuppressWarnings("unchecked")
    public <T extends BaseObject> void search(SearchParam param, HttpResponseListener<T> listener) {
        LatLng center = param.boundary == null ? null : param.boundary.point;
        String keyword = param.keyword == null ? "" : param.keyword.trim();
        List<Object[]> found = new ArrayList<>();
        for (Object[] p : POIS) {
            if (((String) p[0]).contains(keyword) || ((String) p[1]).contains(keyword)) found.add(p);
        }
        if (center != null) {
            List<Object[]> inside = new ArrayList<>();
            for (Object[] p : found) if (distance(center, p) <= param.boundary.r) inside.add(p);
            // With autoExtend and nothing inside the circle, every keyword match is kept whatever
            // its distance, rather than the search being widened as the real service does.
            if (!param.boundary.autoExtend || !inside.isEmpty()) found = inside;
            if (param.orderby) found.sort(Comparator.comparingDouble(p -> distance(center, p)));
        }
        SearchResultObject result = new SearchResultObject();
        result.count = found.size();
        for (Object[] p : page(found, param.pageIndex, param.pageSize)) {
            SearchResultObject.SearchResultData d = new SearchResultObject.SearchResultData();
            d.title = (String) p[0];
            d.address = (String) p[1];
            d.latLng = new LatLng((double) p[2], (double) p[3]);
            result.data.add(d);
        }
        answer(listener, (T) result);
    }

    /** The places within the radius of the point, nearest first, with their distance. */
    @SuppressWarnings("unchecked")
    public <T extends BaseObject> void geo2address(Geo2AddressParam param, HttpResponseListener<T> listener) {
        Geo2AddressParam.PoiOptions options = param.poiOptions;
        List<Object[]> inside = new ArrayList<>();
        // Only the POI list is filled. No address is given for the point itself, which the real
        // reverse geocoder also returns.
        if (param.getPoi && param.location != null) {
            for (Object[] p : POIS) if (distance(param.location, p) <= options.radius) inside.add(p);
            inside.sort(Comparator.comparingDouble(p -> distance(param.location, p)));
        }
        Geo2AddressResultObject result = new Geo2AddressResultObject();
        result.result.poi_count = inside.size();
        for (Object[] p : page(inside, options.pageIndex, options.pageSize)) {
            Poi poi = new Poi();
            poi.title = (String) p[0];
            poi.address = (String) p[1];
            poi.latLng = new LatLng((double) p[2], (double) p[3]);
            poi._distance = (float) distance(param.location, p);
            result.result.pois.add(poi);
        }
        answer(listener, (T) result);
    }

    private static double distance(LatLng from, Object[] p) {
        return TencentLocationUtils.distanceBetween(from.latitude, from.longitude, (double) p[2], (double) p[3]);
    }

    private static List<Object[]> page(List<Object[]> all, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        return from >= to ? new ArrayList<>() : new ArrayList<>(all.subList(from, to));
    }

    private static <T extends BaseObject> void answer(HttpResponseListener<T> listener, T result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onSuccess(200, result);
        });
    }
}
