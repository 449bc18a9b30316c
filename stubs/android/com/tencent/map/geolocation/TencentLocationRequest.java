// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): options of a location request (recorded only).
package com.tencent.map.geolocation;

/**
 * Each setter only stores its value for the matching getter, and create() sets no defaults, so
 * every option starts at zero or false.
 */
public class TencentLocationRequest {
    public static final int REQUEST_LEVEL_POI = 4;

    private int requestLevel;
    private boolean allowGPS;
    private boolean allowDirection;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public int getRequestLevel() {
        return requestLevel;
    }

    public void setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
    }

    public boolean isAllowGPS() {
        return allowGPS;
    }

    public void setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
    }

    public boolean isAllowDirection() {
        return allowDirection;
    }

    public void setAllowDirection(boolean allowDirection) {
        this.allowDirection = allowDirection;
    }
}
