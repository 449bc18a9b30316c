// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): hands out position fixes. Each request is answered once,
// on the looper given, with the position that the system property `takeit.location` gives ("lat,lng", default
// "31.2304,121.4737"); province and city come from `takeit.location.province` / `takeit.location.city` or, when
// those are unset, from the nearest city of a small table.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.IdentityHashMap;
import java.util.Map;

public class TencentLocationManager {
    private static TencentLocationManager instance;

    /** Pending fixes: listener -> its handler. */
    private final Map<TencentLocationListener, Handler> pending = new IdentityHashMap<>();

    private static final Object[][] CITIES = {
            {"上海市", "上海市", 31.2304, 121.4737},
            {"北京市", "北京市", 39.9042, 116.4074},
            {"广东省", "广州市", 23.1291, 113.2644},
            {"广东省", "深圳市", 22.5431, 114.0579},
            {"广东省", "中山市", 22.5176, 113.3928},
            {"浙江省", "杭州市", 30.2741, 120.1551},
            {"江苏省", "南京市", 32.0603, 118.7969},
            {"四川省", "成都市", 30.5728, 104.0668},
    };

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager();
        return instance;
    }

    /**
     * The request's options are ignored here, and the listener gets exactly one fix. The real
     * manager uses the request's level and interval, and keeps sending fixes until removeUpdates.
     */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
        synchronized (pending) {
            pending.put(listener, handler);
        }
        handler.post(() -> {
            synchronized (pending) {
                if (pending.get(listener) != handler) return;
                pending.remove(listener);
            }
            // This always reports error 0 with reason "OK". The real SDK passes a nonzero code
            // when no fix can be had.
            listener.onLocationChanged(current(), 0, "OK");
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        synchronized (pending) {
            pending.remove(listener);
        }
    }

    private static TencentLocation current() {
        String[] ll = System.getProperty("takeit.location", "31.2304,121.4737").split(",");
        double lat = Double.parseDouble(ll[0].trim());
        double lng = Double.parseDouble(ll[1].trim());
        Object[] nearest = CITIES[0];
        for (Object[] c : CITIES) {
            if (TencentLocationUtils.distanceBetween(lat, lng, (double) c[2], (double) c[3])
                    < TencentLocationUtils.distanceBetween(lat, lng, (double) nearest[2], (double) nearest[3])) {
                nearest = c;
            }
        }
        String province = System.getProperty("takeit.location.province", (String) nearest[0]);
        String city = System.getProperty("takeit.location.city", (String) nearest[1]);
        return new TencentLocation() {
            public double getLatitude() {
                return lat;
            }

            public double getLongitude() {
                return lng;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }
        };
    }
}
