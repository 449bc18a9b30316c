// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): a marker icon (the drawable resource it comes from).
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
