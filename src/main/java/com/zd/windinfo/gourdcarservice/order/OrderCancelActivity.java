/*
 * Shows one order, fetched by the id passed in the intent, with its addresses, time, masked phone
 * and type, and draws its route on an AMap MapView. setLayout reads the id and inflates the
 * binding. onCreate hands the saved state to the MapView, initView obtains the map and setUpView
 * sends the request. The success callback fills the views. It then draws a polyline through the
 * track points when there are more than three, and otherwise places only start and end markers.
 * The lifecycle overrides forward each stage to the MapView, as AMap's view requires.
 */
package com.zd.windinfo.gourdcarservice.order;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.OrderDriverInfo;
import com.zd.windinfo.gourdcarservice.databinding.ActivityOrderCancelBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class OrderCancelActivity extends BaseActivity {
    ActivityOrderCancelBinding binding;

    /**
     * Read from the "id" extra. getInt gives 0 when the key is absent.
     */
    private int orderId;
    private AMap map;
    /**
     * Filled by drivePoint from "lng,lat" strings, so index 0 is longitude. For example,
     * "116.40,39.90" gives startLng "116.40" and startLat "39.90".
     */
    private String startLng, startLat, endLng, endLat;
    /**
     * A single MarkerOptions is reconfigured for the end marker after the start marker has been
     * added.
     */
    private MarkerOptions options;
    private OrderDriverInfo orderInfo;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here binding has to be assigned already, which only setLayout does, so the base onCreate
        // must have run it.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        binding = ActivityOrderCancelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        orderId = extras.getInt("id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.title.setOnClickLeftListener(this);

        // The null check keeps an already obtained map if initView runs again.
        if (map == null) {
            map = binding.mapView.getMap();
        }
        map.getUiSettings().setZoomControlsEnabled(false);
        // A default zoom level of 14 applies until drawTrackOnMap, when it runs, animates the
        // camera to the track's bounds.
        map.animateCamera(CameraUpdateFactory.zoomTo(14));
    }

    @Override
    protected void setUpView() {
        showProgressWaite(true);
        sendPostOrderInfo();
    }

    private void sendPostOrderInfo() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERINFO), UrlParams.buildOrderInfo(orderId), new ResultListener() {
            @Override
            public void onSucess(Call call, final String result) {
                AppLog.e("订单信息 " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject object = jsonObject.optJSONObject("data");
                    // With no "data" object the callback dismisses the spinner and leaves every
                    // view unchanged.
                    if (object == null) {
                        dissProgressWaite();
                        return;
                    }
                    orderInfo = JsonUtils.parse(object.toString(), OrderDriverInfo.class);
                    binding.orderMsgStart.setText(orderInfo.getStartAddr());
                    binding.orderStartDesc.setText(orderInfo.getStartAddr1());
                    binding.orderMsgEnd.setText(orderInfo.getEndAddr());
                    binding.orderEndDesc.setText(orderInfo.getEndAddr1());

                    // An empty startTime falls back to the creation time.
                    if (TextUtils.isEmpty(orderInfo.getStartTime())) {
                        binding.orderMsgTime.setText(orderInfo.getCreateTime());
                    } else {
                        binding.orderMsgTime.setText(orderInfo.getStartTime());
                    }

                    String phone = orderInfo.getPhone();
                    // Keeps the first 3 characters and characters 7 to 10, so it expects an
                    // 11-digit number. For example, "13812345678" shows as "138****5678".
                    binding.orderMsgPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7, 11));
                    int type = orderInfo.getType();
                    // Any type other than 0 or 1 leaves the type text as it is.
                    switch (type) {
                        case 0:
                            binding.orderMsgType.setText("打车");
                            break;
                        case 1:
                            binding.orderMsgType.setText("预约打车");
                            break;
                    }

                    AppLog.e("轨迹点  " + orderInfo.getStartIp());
                    AppLog.e("轨迹点  " + orderInfo.getEndIp());
                    if (orderInfo.getPoints() != null) {
                        // Only more than three points produce a polyline. With 0 to 3 points, or a
                        // null list, markers are drawn from the start and end strings instead.
                        if (orderInfo.getPoints().size() > 3) {

                            drawTrackOnMap(orderInfo.getPoints());
                        } else {//点超过三个才划线
                            // The my-location layer is turned on with its button hidden in both
                            // marker-only branches.
                            map.getUiSettings().setMyLocationButtonEnabled(false);
                            map.setMyLocationEnabled(true);
                            drivePoint(orderInfo.getStartIp(), orderInfo.getEndIp());
                        }
                    } else {
                        map.setMyLocationEnabled(true);
                        map.getUiSettings().setMyLocationButtonEnabled(false);
                        drivePoint(orderInfo.getStartIp(), orderInfo.getEndIp());
                        AppLog.e("无轨迹点  绘制 起点  终点");
                    }
                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }

                // Reached for both success and error codes, so the spinner closes on either path.
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();

            }
        });
    }

    /**
     * Does nothing unless both strings are non-empty. Each string is split on the comma, longitude
     * first, and parsed into a LatLng with latitude first.
     */
    private void drivePoint(String startIp, String endIp) {
        AppLog.e("无轨迹点 绘制   起始点");
        if (!TextUtils.isEmpty(startIp)) {
            if (!TextUtils.isEmpty(endIp)) {
                String[] startLatLng = startIp.split(",");
                startLng = startLatLng[0];
                startLat = startLatLng[1];
                String[] endLatLng = endIp.split(",");
                endLng = endLatLng[0];
                endLat = endLatLng[1];
                options = new MarkerOptions();
                LatLng latLng = new LatLng(Double.parseDouble(startLat), Double.parseDouble(startLng));
                options.position(latLng);
                options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_start)));
                map.addMarker(options);

                latLng = new LatLng(Double.parseDouble(endLat), Double.parseDouble(endLng));
                options.position(latLng);
                options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_end)));
                map.addMarker(options);
            }
        }
    }

    /**
     * Each list element is JSON text whose "location" field is "lng,lat". The first point gets the
     * start icon and the last gets the end icon, and every point goes into both the polyline and
     * the bounds builder.
     */
    private void drawTrackOnMap(List<String> locList) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        final PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.setUseTexture(true);
        // Textured green line, 25 px wide.
        polylineOptions.color(Color.parseColor("#07C15F")).width(25);
        for (int i = 0; i < locList.size(); i++) {
            JSONObject jsonObject = JsonUtils.pareJsonObject(locList.get(i));
            String location = jsonObject.optString("location");
            String[] s = location.split(",");
            LatLng pnt = new LatLng(Double.parseDouble(s[1]), Double.parseDouble(s[0]));
            //绘制起始点
            if (i == 0) {
                MarkerOptions options = new MarkerOptions()
                        .position(pnt)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_start)));
                binding.mapView.getMap().addMarker(options);
            } else if (i == locList.size() - 1) {
                MarkerOptions options = new MarkerOptions()
                        .position(pnt)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_end)));
                binding.mapView.getMap().addMarker(options);
            }
            polylineOptions.add(pnt);
            builder.include(pnt);
        }
        binding.mapView.getMap().addPolyline(polylineOptions);
        int[] screenSize = ScreenUtils.getScreenSize(this);
        // Fits the track into a box half the screen wide and a third of it high, with 20 px
        // padding. For example, a 1080x2340 screen gives a 540x780 box.
        binding.mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), screenSize[0] / 2, screenSize[1] / 3, 20));

    }


    /**
     * The MapView needs resume, pause and destroy forwarded in step with the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }


}
