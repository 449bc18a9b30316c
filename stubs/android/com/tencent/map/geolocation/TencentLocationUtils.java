// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): distance helper.
package com.tencent.map.geolocation;

public class TencentLocationUtils {
    /** Great-circle (haversine) distance in metres between two points given in degrees. */
    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371008.8;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
