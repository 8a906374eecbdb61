/*
 * Runs a started Android service that, when created, asks the AMap location client for one
 * address-bearing fix. It saves the resulting province, city, district, coordinates and area code
 * into the app's shared preferences through UserPreference. The work starts in onCreate, which
 * calls initLocation, and the client then hands the result to mLocationListener. loadCityId is a
 * separate step: it posts an area code to the server and stores the returned city entry and its id
 * in the same preferences. The service offers no binding.
 */
package com.obvilor.pigtreat.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.PostRequest;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.UserPreference;
import com.obvilor.pigtreat.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
* 定位服务
* */
public class LocationService extends Service {
    /**
     * Created in initLocation. The client holds mLocationListener, so results arrive in that
     * listener rather than as a return value.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    public LocationService() {
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Does no per-start work. Location is requested only in onCreate, which runs once per
        // service instance, so further startService calls on a running service do not trigger a
        // new fix.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // mLocationListener is set by a field initializer, so it is already assigned when this
        // runs and the client is given a real listener.
        initLocation();
    }

    //初始化定位
    private void initLocation() {
        // Uses the application context rather than the service itself. Of the two setLocationMode
        // calls below, the later one, Battery_Saving, is the mode the client ends up with.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // With once-location the client reports a single result per startLocation call. Together
        // with setOnceLocationLatest, it returns the most accurate recent fix rather than the
        // first one.
        mLocationOption.setOnceLocation(true);//获取单次定位
        // 设置是否返回最近精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        // 设置是否允许模拟位置
        mLocationOption.setMockEnable(true);
        // 设置定位请求超时时间，单位是毫秒
        mLocationOption.setHttpTimeOut(20000);
        // 关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.stopLocation();
        // Stopping first ends any request still running on this client before a fresh single fix
        // is started.
        mLocationClient.startLocation();
    }

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener()
    {@Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result is ignored and a nonzero error code is only logged. Neither case writes or
        // clears preferences, so previously saved location values remain in place.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                //定位类型
                aMapLocation.getLocationType();
                //纬度
                aMapLocation.getLatitude();
                //经度
                aMapLocation.getLongitude();
                //获取精度信息
                aMapLocation.getAccuracy();
                //地址
                aMapLocation.getAddress();
                //国家信息
                aMapLocation.getCountry();
                //省信息
                aMapLocation.getProvince();
                //城市信息
                aMapLocation.getCity();
                //城区信息
                aMapLocation.getDistrict();
                //街道信息
                aMapLocation.getStreet();
                //街道门牌号信息
                aMapLocation.getStreetNum();
                //城市编码
                aMapLocation.getCityCode();
                //地区编码
                aMapLocation.getAdCode();
                //获取当前定位点的AOI信息
                aMapLocation.getAoiName();
                //获取当前室内定位的建筑物Id
                aMapLocation.getBuildingId();
                //获取当前室内定位的楼层
                aMapLocation.getFloor();
                //获取GPS的当前状态
                aMapLocation.getGpsAccuracyStatus();
                //获取定位时间
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);
                //打印
                Log.d(Constans.TAG, "onLocationChanged: " + aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getCityCode() + aMapLocation.getDistrict() + aMapLocation.getAdCode() + aMapLocation.getLatitude() + "--" + aMapLocation.getLongitude());
                // Saves only when province, city and district all pass Utils.isNull, so a partial
                // address never overwrites a complete earlier one. Each of the six values is
                // written with its own commit.
                if (!Utils.isNull(aMapLocation.getProvince()) && !Utils.isNull(aMapLocation.getCity()) && !Utils.isNull(aMapLocation.getDistrict())) {
                    UserPreference.setSettingString(getApplicationContext(), Constans.PROVINCE, aMapLocation.getProvince());
                    UserPreference.setSettingString(getApplicationContext(), Constans.CITY, aMapLocation.getCity());
                    UserPreference.setSettingString(getApplicationContext(), Constans.DISTRICT, aMapLocation.getDistrict());
                    // Coordinates are kept as decimal strings via String.valueOf(double), for
                    // example a latitude of 31.23 becomes "31.23", so readers must parse them
                    // back.
                    UserPreference.setSettingString(getApplicationContext(), Constans.LAT, String.valueOf(aMapLocation.getLatitude()));
                    UserPreference.setSettingString(getApplicationContext(), Constans.LNG, String.valueOf(aMapLocation.getLongitude()));
                    // The AMap area code is saved under DISTRICTCODE.
                    UserPreference.setSettingString(getApplicationContext(), Constans.DISTRICTCODE, String.valueOf(aMapLocation.getAdCode()));
                }
            } else {
                //打印错误码和错误信息
                Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }
};
    /*
     * 根据adcode获取CityId
     **/
    public void loadCityId(String adCode) {
        // Sends adCode to the city lookup endpoint, together with the user id and key read from
        // preferences, which are empty strings if never saved. The callback below handles the
        // server's reply.
        try {
            PostRequest request = OkHttpUtils.post(Constans.HEADURL + "api/Other/GetCityByAdCode").params("AD_code", adCode).params("NowUserId", UserPreference.getSettingString(getApplication(), Constans.USERID)).params("UserKey", UserPreference.getSettingString(getApplication(), Constans.USERKEY));
            request.execute(new MyJsonCallback(getApplication()) {
                @Override
                public void onResponse(boolean isFromCache, Map<String, Object> map, Request request, Response response) {
                    Log.d(Constans.TAG, "GetCityByAdCode: " + map);
                    // Only a Result of "1" stores anything. Any other result leaves CITYGSON and
                    // CITYID as they were.
                    if ("1".equals(map.get("Result").toString())) {
                        List<Map<String, String>> listmap = new ArrayList<Map<String, String>>();
                        // Obj is wrapped in a one-element list so CITYGSON holds a JSON array: Obj
                        // {"id":"7"} is saved as [{"id":"7"}], the list shape
                        // UserPreference.getDataList parses.
                        listmap.add((Map) map.get("Obj"));
                        Gson gson = new Gson();
                        Log.d(Constans.TAG, "GetCityByAdCode: " + gson.toJson(listmap));
                        UserPreference.setSettingString(getApplicationContext(), Constans.CITYGSON, gson.toJson(listmap));
                        // CITYID takes the toString of Obj's id field.
                        UserPreference.setSettingString(getApplicationContext(), Constans.CITYID, ((Map) map.get("Obj")).get("id").toString());

                    }


                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is used only through start
        // requests.
        return null;
    }

}
