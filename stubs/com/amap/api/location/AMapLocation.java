// Stand-in for the AMap location SDK (com.amap.api.location): one position, filled in by the
// stand-in AMapLocationClient.
package com.amap.api.location;

public class AMapLocation {

    int errorCode;
    String errorInfo = "success";
    double latitude;
    double longitude;
    String province = "";
    String city = "";
    String district = "";
    String cityCode = "";
    String adCode = "";
    long time = System.currentTimeMillis();

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** 1: a GPS fix. */
    public int getLocationType() {
        // Fixed at 1 here; the real class gives each fix's type.
        return 1;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        // Fixed 30 here; the real class reports each fix's accuracy.
        return 30f;
    }

    public String getAddress() {
        return province + city + district;
    }

    public String getCountry() {
        return "中国";
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return "";
    }

    public String getStreetNum() {
        return "";
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAoiName() {
        return "";
    }

    public String getBuildingId() {
        return "";
    }

    public String getFloor() {
        return "";
    }

    /** 1: GPS signal good. */
    public int getGpsAccuracyStatus() {
        return 1;
    }

    public long getTime() {
        return time;
    }
}
