/*
 * Shows a finished order and its route on the map. setLayout reads the order id from the intent
 * extras. initView attaches the map view and the tag grid, then initMap takes the map, asks for a
 * location fix and calls changeOrderStatusOne. setUpView then posts the order-detail request. Its
 * response fills the distance, the rating and the comment tags, draws the route, and adds a driver
 * marker. The map view is kept in step with the activity through onResume, onPause and onDestroy,
 * and the look-order button opens OrderEndInfoActivity with the same order id.
 */
package com.zd.windinfo.gourdcarservice.order;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.adapter.PublishAdapter;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.OrderDriverInfo;
import com.zd.windinfo.gourdcarservice.bean.PublishBean;
import com.zd.windinfo.gourdcarservice.databinding.ActivityOrderEndSucessBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AMapUtils;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 已支付完成
 * Shows a finished order: distance, rating, comment tags, and the route on the map, either as
 * a drawn track or as start and end markers.
 */
public class OrderEndSucessActivity extends BaseActivity implements View.OnClickListener {
    ActivityOrderEndSucessBinding binding;
    private AMap aMap;
    private OrderDriverInfo orderInfo;
    /**
     * Written only by drivePoint; one instance serves both the start marker and the end marker.
     */
    private MarkerOptions options;
    /**
     * Filled by drivePoint from the "longitude,latitude" start and end strings of the order.
     */
    private String startLng, startLat;
    private String endLng, endLat;

    /**
     * Read under the key "id"; Bundle.getInt gives 0 when the key is absent. It goes into both
     * server calls and is forwarded unchanged when the button is clicked.
     */
    private int orderId;

    @Override
    protected void setLayout() {
        binding = ActivityOrderEndSucessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        orderId = getIntent().getExtras().getInt("id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tvLookOrder.setOnClickListener(this);
        binding.rechargeTitle.setOnClickLeftListener(this);

        // The MapView has to get onCreate with the saved state before getMap is used in initMap,
        // or the map is not set up.
        binding.mapNav.onCreate(savedInstanceState);
        initMap();

        // The grid starts empty; loadOrder fills it with one cell per comment tag, three to a row.
        publishAdapter = new PublishAdapter(R.layout.adapter_item_publish);
        binding.recyc.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyc.setAdapter(publishAdapter);
    }

    private void initMap() {
        // Fetched once, so later calls reuse the same AMap instance.
        if (aMap == null) {
            aMap = binding.mapNav.getMap();
        }
        AMapUtils.setMapUI(binding.mapNav);
        //初始化定位

        AMapUtils.startLocationOne().setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
            }
        });
        // Passes the order id with "6" and six empty strings; nothing here reads the result.
        changeOrderStatusOne(orderId, "6", "", "", "", "", "", "");
    }

    @Override
    protected void setUpView() {
        // Both callbacks of loadOrder dismiss this indicator.
        showProgressWaite(true);
        loadOrder();
    }


    private void loadOrder() {
        // POSTs the order id to the order-info endpoint; the callbacks below handle the reply.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERINFO),
                UrlParams.buildOrderInfo(orderId), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String json) {
                        AppLog.e("订单详情已完成 " + json);
                        JSONObject object = JsonUtils.pareJsonObject(json);
                        // A code of 0 means success; any other code shows the server's msg text as
                        // a toast.
                        if (object.optInt("code") == 0) {
                            JSONObject dataObj = object.optJSONObject("data");
                            if (dataObj == null) return;
                            orderInfo = JsonUtils.parse(dataObj.toString(), OrderDriverInfo.class);
                            // Appending "" turns the mileage into a String, so it is shown as the
                            // number itself.
                            binding.tvDistance.setText(orderInfo.getMileageNum() + "");
                            binding.ratingpl.setRating(orderInfo.getPinlunStar());
                            // An empty comment hides the whole comment block; otherwise the text
                            // is split into tag cells.
                            if (TextUtils.isEmpty(orderInfo.getPinlunContent())) {
                                binding.linePl.setVisibility(View.GONE);
                            } else {
                                dataList = new ArrayList<>();
                                binding.recyc.setVisibility(View.VISIBLE);
                                // For example "on time,friendly" gives two cells, while "on time"
                                // with no comma gives one cell.
                                if (orderInfo.getPinlunContent().contains(",")) {
                                    String[] split = orderInfo.getPinlunContent().split(",");
                                    for (int i = 0; i < split.length; i++) {
                                        PublishBean publishBean = new PublishBean();
                                        publishBean.setName(split[i]);
                                        dataList.add(publishBean);
                                    }
                                } else {
                                    PublishBean publishBean = new PublishBean();
                                    publishBean.setName(orderInfo.getPinlunContent());
                                    dataList.add(publishBean);
                                }
                                // Replaces whatever the adapter held with the new tag list.
                                publishAdapter.setNewData(dataList);
                            }
                            //处理轨迹
                            if (orderInfo.getPoints() != null) {
                                // With more than 3 track points the route is drawn as a line. With
                                // 3 or fewer points, or no point list at all, only start and end
                                // markers are placed, from startIp and endIp.
                                if (orderInfo.getPoints().size() > 3) {
                                    drawTrackOnMap(orderInfo.getPoints());
                                } else {
                                    aMap.getUiSettings().setMyLocationButtonEnabled(false);
                                    // Shows the device-location layer but keeps its button hidden,
                                    // as the null-points branch below also does.
                                    aMap.setMyLocationEnabled(true);
                                    drivePoint(orderInfo.getStartIp(), orderInfo.getEndIp());
                                }
                            } else {
                                aMap.setMyLocationEnabled(true);
                                aMap.getUiSettings().setMyLocationButtonEnabled(false);
                                drivePoint(orderInfo.getStartIp(), orderInfo.getEndIp());
                            }
                            // Runs after the route on every success path, so the driver marker is
                            // added on top of it.
                            setDriverLoc();
                        } else {
                            MyToastUtils.showCenter(object.optString("msg"));
                        }
                        dissProgressWaite();
                    }

                    @Override
                    public void onFilure(Call call) {
                        dissProgressWaite();
                    }
                });
    }

    private void setDriverLoc() {
        // Holds "longitude,latitude", so index 1 becomes the latitude below. An empty value means
        // no driver marker.
        String weizhiip = orderInfo.getDjOrderDriver().getDjDriver().getWeizhiip();
        if (TextUtils.isEmpty(weizhiip)) return;
        String[] split = weizhiip.split(",");
        MarkerOptions mo = new MarkerOptions();
        mo.draggable(false);
        // Flat markers lie on the map surface and turn with it.
        mo.setFlat(true);
        mo.position(new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0])));
        mo.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.dri_ren)));
        aMap.addMarker(mo);
    }

    private void drivePoint(String starts, String ends) {
        AppLog.e("无轨迹点 绘制   起始点");
        // If either endpoint is missing, no markers are added at all.
        if (TextUtils.isEmpty(starts) || TextUtils.isEmpty(ends)) return;
        String[] ss = starts.split(",");
        startLng = ss[0];
        startLat = ss[1];
        String[] ss1 = ends.split(",");
        endLng = ss1[0];
        endLat = ss1[1];
        // The same options object is given to addMarker twice, with its position and icon changed
        // between the calls.
        options = new MarkerOptions();
        // The strings are "longitude,latitude"; LatLng takes latitude first.
        LatLng latLng = new LatLng(Double.parseDouble(startLat), Double.parseDouble(startLng));
        options.position(latLng);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.mipmap.icon_start)));
        aMap.addMarker(options);
        LatLng endLatLng = new LatLng(Double.parseDouble(endLat), Double.parseDouble(endLng));
        options.position(endLatLng);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.mipmap.icon_end)));
        aMap.addMarker(options);
    }

    private void drawTrackOnMap(List<String> locs) {

        // Every point is included, so the final camera move frames the whole track.
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        //绘制轨迹线
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.setUseTexture(true);
        // Green line, 25 px wide, with texture use switched on.
        polylineOptions.color(Color.parseColor("#07C15F")).width(25);

        //添加轨迹点
        for (int i = 0; i < locs.size(); i++) {
            // Each list entry is a JSON string whose "location" field is "longitude,latitude".
            JSONObject obj = JsonUtils.pareJsonObject(locs.get(i));
            String[] split = obj.optString("location").split(",");
            LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
            // Only index 0 gets the start icon and only the last index gets the end icon. With 5
            // points, index 0 is the start, index 4 is the end, and indexes 1 to 3 appear only in
            // the line.
            if (i == 0) { //设置起始点
                MarkerOptions position = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.mipmap.icon_start)));
                binding.mapNav.getMap().addMarker(position);
            } else if (i == locs.size() - 1) {//设置终点
                MarkerOptions position = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.mipmap.icon_end)));
                binding.mapNav.getMap().addMarker(position);
            }
            polylineOptions.add(latLng);
            bounds.include(latLng);
        }
        binding.mapNav.getMap().addPolyline(polylineOptions);
        // Screen size as [width, height] in pixels.
        int[] point = ScreenUtils.getScreenSize(this);
        // Fits the track into half the screen width and a third of its height, with 20 px padding.
        // On a 1080x2340 screen that is a 540x780 box.
        binding.mapNav.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), point[0] / 2,
                point[1] / 3, 20));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each lifecycle call forwarded so it can resume, pause and free its
        // resources with the activity.
        binding.mapNav.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapNav.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapNav.onDestroy();
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }


    private List<PublishBean> dataList;
    private PublishAdapter publishAdapter;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvLookOrder) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", orderId);
            // The id goes under "id", the key this screen also reads.
            MyActivityUtil.jumpActivityFinish(this, OrderEndInfoActivity.class, bundle);
        }
    }
}
