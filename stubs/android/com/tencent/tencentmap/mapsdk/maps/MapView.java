// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): the map view. It draws no map: it is a plain view that
// records the camera and the markers of its TencentMap.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        return map;
    }

    /**
     * Empty here; the real view starts and stops its renderer through these.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
