package com.zd.windinfo.gourdcarservice.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Started service that uploads the driver's position for one order. The order id comes from the
 * intent extra "id", and the position comes from the location client. Each upload is attempted
 * once per 3-second timer cycle. A new start replaces the client and timer of the previous one, and
 * a restart after the process was killed gets the starting intent again.
 */
public class LocalUpService extends Service {
    private String curloction;
    private CountDownTimer downTimer;
    AMapLocationClient client;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLog.e("服务启动---");
        if (client != null) {
            client.stopLocation();
        }
        if (downTimer != null) {
            downTimer.cancel();
        }
        try {
            client = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
            return START_NOT_STICKY;
        }
        client.startLocation();
        AppLog.e("服务中定位 -client-" + client);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                AppLog.e("服务中定位 --");
                if (aMapLocation != null) {
                    AppLog.e("服务中定位 --" + aMapLocation.getAddress());
                    // Stored as "longitude,latitude", longitude first. For example, 120.15 and
                    // 30.28 give "120.15,30.28".
                    curloction = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
                } else {
                    // A null location restarts the location request instead of keeping the last
                    // value.
                    client.stopLocation();
                    client.startLocation();
                }
            }
        });
        // Defaults to 0 when the starting intent carries no "id" extra.
        int orderId = intent.getIntExtra("id", 0);
        // Only onFinish matters: it runs 3000 ms after start. The 1000 ms ticks are ignored.
        downTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                AppLog.e("服务 获取参数 " + curloction + "-- " + orderId);
                // Until the first position arrives, the timer restarts every 3 s without
                // uploading.
                if (TextUtils.isEmpty(curloction)) {
                    downTimer.start();
                } else {
                    uploadDDriverWeizhi(orderId, curloction);
                }
            }
        }.start();
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (client != null) {
            client.stopLocation();
        }
        if (downTimer != null) {
            downTimer.cancel();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    //---上传司机所在位置
    private void uploadDDriverWeizhi(int orderId, String lnglat) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SIJIWEIZHI), UrlParams.builgWeiZhi(orderId, lnglat), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                AppLog.e("服务--上报司机位置-服务上报  " + data);
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                int code = jsonObject.optInt("code");
                // The next cycle is scheduled after a code-0 reply. A non-zero code ends the upload
                // loop; a failed request tries again in the next cycle.
                if (code == 0) {
                    downTimer.start();
                }
            }

            @Override
            public void onFilure(Call call) {
                downTimer.start();
            }
        });
    }
}
