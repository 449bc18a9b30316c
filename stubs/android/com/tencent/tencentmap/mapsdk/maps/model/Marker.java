// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): a marker added to the map.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }
}
