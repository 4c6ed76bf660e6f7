/*
 * Loads one order's details using the "orderId" extra and fills the screen with its addresses,
 * type, time, distance and masked phone. It then starts an AMap ride-route search between the
 * order's start and end points, and that result replaces the distance with a rounded-up kilometre
 * figure. The spinner shown in setUpView is hidden by the order callback and again when the route
 * result arrives. Pressing btnOrder posts the order id and driver id to the ORDERJIEDAN endpoint.
 * Code 0 opens DriveringMapActivity with the same id under the key "id" and finishes this screen,
 * code 300 calls showDialogOut, and any other code shows the server's "msg".
 */
package com.zd.windinfo.gourdcarservice.order;

import android.os.Bundle;
import android.view.View;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.OrderIncomeModel;
import com.zd.windinfo.gourdcarservice.databinding.ActivityOrderIncomeBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

//待接单
public class OrderIncomeActivity extends BaseActivity implements View.OnClickListener, RouteSearch.OnRouteSearchListener {
    ActivityOrderIncomeBinding binding;
    private int orderId;
    private RouteSearch routeSearch;

    @Override
    protected void setLayout() {
        binding = ActivityOrderIncomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        // The only extra read here; both the detail request and the btnOrder request reuse this
        // id.
        orderId = bundle.getInt("orderId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.rechargeTitle.setOnClickLeftListener(this);
        binding.btnOrder.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {
        // The spinner stays up until the detail callback hides it, whether that callback reports
        // success, an error code or a failure.
        showProgressWaite(true);
        loadOrder();
    }

    private void loadOrder() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERINFO), UrlParams.buildOrderInfo(orderId), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("订单详情  " + response);
                JSONObject object = JsonUtils.pareJsonObject(response);
                // A code-0 response that has no "data" object only hides the spinner and leaves
                // every field at its layout default.
                if (object.optInt("code") == 0) {
                    JSONObject obData = object.optJSONObject("data");
                    if (obData == null) {
                        dissProgressWaite();
                        return;
                    }
                    OrderIncomeModel incomeModel = JsonUtils.parse(obData.toString(), OrderIncomeModel.class);
                    binding.itemStartAddress.setText(incomeModel.getStartAddr());
                    binding.itemStartDesc.setText(incomeModel.getStartAddr1());
                    binding.iteEndAddress.setText(incomeModel.getEndAddr());
                    binding.itemEndDesc.setText(incomeModel.getEndAddr1());
                    // Type 0 shows the creation time; any other type shows the booked start time.
                    if (incomeModel.getType() == 0) {
                        binding.orderType.setText("打车");
                        binding.startTime.setText(incomeModel.getCreateTime());
                    } else {
                        binding.orderType.setText("预约打车");
                        binding.startTime.setText(incomeModel.getStartTime());
                    }//打车时间 预约字段
                    // The server mileage is shown first and is overwritten in onRideRouteSearched
                    // once a ride path comes back.
                    binding.orderDistance.setText(incomeModel.getMileageNum() + "");
                    startRouteSearch(incomeModel.getStartIp(), incomeModel.getEndIp());
                    String phone = incomeModel.getPhone();
                    // Keeps characters 0–2 and 7–10, so "13812345678" becomes "138****5678"; the
                    // phone must be at least 11 characters long.
                    String strPhone = phone.substring(0,3) + "****" + phone.substring(7,11);
                    binding.orderPhone.setText(strPhone);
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

    /**
     * Builds a new RouteSearch on every call and registers this activity as its listener before
     * any query is sent.
     */
    private void startRouteSearch(String startLoc, String endLoc) {
        try {
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Each location is "longitude,latitude", so index 1 goes first into LatLonPoint;
        // "116.40,39.90" becomes LatLonPoint(39.90, 116.40).
        String[] start = startLoc.split(",");
        String[] end = endLoc.split(",");
        String startLat = start[1];
        String startLon = start[0];
        String endLat = end[1];
        String endLon = end[0];
        final LatLonPoint mStartPoint = new LatLonPoint(Double.parseDouble(startLat), Double.parseDouble(startLon));
        final LatLonPoint mEndPoint = new LatLonPoint(Double.parseDouble(endLat), Double.parseDouble(endLon));
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        RouteSearch.RideRouteQuery rideRouteQuery = new RouteSearch.RideRouteQuery(fromAndTo);
        // The search runs asynchronously, and its result arrives in onRideRouteSearched.
        routeSearch.calculateRideRouteAsyn(rideRouteQuery);
    }

    @Override
    public void onClick(View v) {
        // Only the btnOrder id starts an action here.
        switch (v.getId()) {
            case R.id.btnOrder:
                showProgressWaite(true);
                driverJiedan();
                break;
        }
    }

    private void driverJiedan() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERJIEDAN), UrlParams.buildJieDan(orderId, getDriverId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("接单 " + response);
                JSONObject object = JsonUtils.pareJsonObject(response);
                // On success the same order id is passed on under the key "id", and
                // jumpActivityFinish closes this screen.
                if (object.optInt("code") == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", orderId);
                    MyActivityUtil.jumpActivityFinish(OrderIncomeActivity.this, DriveringMapActivity.class, bundle);
                } else if (object.optInt("code") == 300) {
                    showDialogOut();
                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
                // Runs after every code, including after the jump on success.
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
        // Hidden first so the spinner also goes away on an error code or an empty result.
        dissProgressWaite();
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    // Only the first returned path is used.
                    RidePath ridePath = result.getPaths().get(0);
                    if (ridePath == null) {
                        return;
                    }
                    Double distance = Double.parseDouble(ridePath.getDistance() + "");
                    // Metres are rounded up to whole kilometres: 2300 m gives ceil(2.3) = 3.0,
                    // shown as "3.0" because Math.ceil returns a double.
                    binding.orderDistance.setText(Math.ceil(distance / 1000) + "");//单位 公里 返回 米
                    AppLog.e("路径规划 预估时间 " + ridePath.getDuration());
                }
            }
        } else {
            AppLog.e("路径规划失败 ");
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

}
