// Stand-in for the AMap location SDK (com.amap.api.location): a plain location device.
// startLocation delivers one position on the main thread, read from the system properties
// amap.province, amap.city, amap.district, amap.adcode, amap.citycode, amap.lat and amap.lng
// (default: 北京市海淀区); an unparsable setting gives error code 12.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onLocationChanged(readSetting());
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here, unlike the real client, which applies the given options.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        // Delivers one reading; the real client keeps locating at intervals unless set to locate
        // once.
        mainHandler.post(deliver);
    }

    public void stopLocation() {
        mainHandler.removeCallbacks(deliver);
    }

    private static AMapLocation readSetting() {
        AMapLocation location = new AMapLocation();
        location.province = System.getProperty("amap.province", "北京市");
        location.city = System.getProperty("amap.city", "北京市");
        location.district = System.getProperty("amap.district", "海淀区");
        location.adCode = System.getProperty("amap.adcode", "110108");
        location.cityCode = System.getProperty("amap.citycode", "010");
        String lat = System.getProperty("amap.lat", "39.959");
        String lng = System.getProperty("amap.lng", "116.298");
        try {
            if (!location.adCode.matches("\\d{6}")) throw new NumberFormatException("amap.adcode=" + location.adCode);
            location.latitude = Double.parseDouble(lat);
            location.longitude = Double.parseDouble(lng);
        } catch (NumberFormatException e) {
            location.errorCode = 12;
            location.errorInfo = "定位设置无法解析: " + e.getMessage();
        }
        return location;
    }
}
