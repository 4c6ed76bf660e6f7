/*
 * Sets up AMap location and map UI. Two factories create a location client on the application
 * context, one of them in one-shot mode, start it and return it without setting a listener. A
 * third method turns off two map buttons. Nothing here stops a returned client, so the caller owns
 * its lifetime.
 */
package com.zd.windinfo.gourdcarservice.utils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.zd.windinfo.gourdcarservice.base.BaseApplication;

public class AMapUtils {

    /*
     * 持续定位，返回已启动的定位客户端
     * */
    public static AMapLocationClient startLocation() {
        AMapLocationClient client = new AMapLocationClient(BaseApplication.getAppContext());
        client.startLocation();
        return client;
    }

    /*
     * 单次定位，返回已启动的定位客户端
     * */
    public static AMapLocationClient startLocationOne() {
        AMapLocationClient client = new AMapLocationClient(BaseApplication.getAppContext());
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        client.startLocation();
        return client;
    }

    /*
     * 地图样式：隐藏缩放按钮和定位按钮
     * */
    public static void setMapUI(MapView mapView) {
        UiSettings uiSettings = mapView.getMap().getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
    }
}
