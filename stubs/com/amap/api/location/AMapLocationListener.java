// Stand-in for the AMap location SDK (com.amap.api.location): receives a position.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation aMapLocation);
}
