// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): what a marker shows and where.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
