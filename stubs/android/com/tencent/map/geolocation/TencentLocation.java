// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): a position fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    double getLatitude();

    double getLongitude();

    String getProvince();

    String getCity();
}
