// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): the map of a MapView. Camera moves are recorded and
// reported to the camera listener on the main thread, as a finished move; markers are kept in a list.
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition;
    private OnCameraChangeListener onCameraChangeListener;

    TencentMap() {
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Null before the first camera move here; the real map always reports its camera.
     */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        new Handler(Looper.getMainLooper()).post(() -> {
            OnCameraChangeListener l = onCameraChangeListener;
            if (l != null) l.onCameraChangeFinished(update.position);
        });
    }

    /**
     * One onCameraChange, then the finish; the real map animates, calling onCameraChange on many
     * frames.
     */
    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
        new Handler(Looper.getMainLooper()).post(() -> {
            OnCameraChangeListener l = onCameraChangeListener;
            if (l != null) {
                l.onCameraChange(update.position);
                l.onCameraChangeFinished(update.position);
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return markers;
    }
}
