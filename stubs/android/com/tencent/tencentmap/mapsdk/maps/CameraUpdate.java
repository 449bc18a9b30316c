// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): a camera move, made by CameraUpdateFactory.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
