// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): the map's UI options (recorded only).
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    private float logoScale = 1f;
    private boolean scaleViewEnabled = true;

    UiSettings() {
    }

    public void setLogoScale(float scale) {
        logoScale = scale;
    }

    public float getLogoScale() {
        return logoScale;
    }

    public void setScaleViewEnabled(boolean enabled) {
        scaleViewEnabled = enabled;
    }

    public boolean isScaleViewEnabled() {
        return scaleViewEnabled;
    }
}
