/*
 * Wraps a TencentSearch client for two paged lookups around a point, each returning 20 entries per
 * page within 1000 metres. searchPoi runs a keyword search near a location. nearbyPoi reverse
 * geocodes a location and asks for nearby places as well. Neither method returns data, because
 * results reach the caller through the supplied HttpResponseListener.
 */
package com.ixnerio.takeit.utils;

import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class MapPoiSearchUtil {
    private TencentSearch tencentSearch;

    public MapPoiSearchUtil(TencentSearch tencentSearch) {
        this.tencentSearch = tencentSearch;
    }

    /**
     * 地点关键词搜索
     */
    public void searchPoi(String keyword, int index, LatLng latLng, HttpResponseListener<BaseObject> mResultCallback) {
        System.out.println("------keyword:" + keyword);
        System.out.println("------index:" + index);
        // The nearby area is centred on latLng with a 1000 metre radius. The chained call sets the
        // same point and radius again and also turns on autoExtend.
        SearchParam.Nearby nearby = new SearchParam.Nearby(latLng, 1000);
        nearby.point(latLng).autoExtend(true).r(1000);
        //构造请求参数
        SearchParam searchParam = new SearchParam(keyword, nearby);
        //设置请求参数（仅部分参数）
        searchParam.pageIndex(index) //当前页码
                .pageSize(20)   //单页的结果数
                .orderby(true);  //返回结果排序规则
        // The request is only handed to the client here; its result arrives later through
        // mResultCallback.
        tencentSearch.search(searchParam, mResultCallback);
    }


    /**
     * 附近检索（逆向地址解析）
     */
    public void nearbyPoi(int index, LatLng location, HttpResponseListener<Geo2AddressResultObject> mResultCallback) {
        // location must not be null, because toString is called on it before any request is built.
        System.out.println("-------latlng:" + location.toString());
        // getPoi(true) asks the reverse geocode to include points of interest near the location as
        // well as its address.
        Geo2AddressParam geo2AddressParam = new Geo2AddressParam(location).getPoi(true);
        Geo2AddressParam.PoiOptions poiOptions = new Geo2AddressParam.PoiOptions().setPageIndex(index);
        // Only this inline options object is attached to the request. It asks for short addresses,
        // page index of 20 entries, policy value 5 and a 1000 metre radius.
        geo2AddressParam.setPoiOptions(new Geo2AddressParam.PoiOptions()
                .setAddressFormat("short") //返回的地址格式：短地址
                .setPageIndex(index)
                .setPageSize(20) //每页个数
                .setPolicy(5) //地点排序依据
                .setRadius(1000)); //辐射半径

        tencentSearch.geo2address(geo2AddressParam, mResultCallback);
    }

}
