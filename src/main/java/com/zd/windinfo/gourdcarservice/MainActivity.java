/*
 * Runs a driver's main screen: a switch that starts and stops taking orders, an order-hall list,
 * and a drawer of account links. Turning the switch on starts self-restarting timers that reload
 * the list every 3 s, poll a new-order sound code every 30 s, poll a reminder every 60 s and poll
 * for a dispatched order every 3 s, and it also starts location updates. A dispatched order starts
 * a drive route search, and onDriveRouteSearched stores the distance and a success flag that the
 * dispatch code reads 1.5 s later to show the accept dialog. The login bean gates every path, one
 * MediaPlayer is shared by all announcements, and the switch's text doubles as the on/off flag
 * read by loadOrderList and onResume. setLayout must run before initView and setUpView, since both
 * use binding.
 */
package com.zd.windinfo.gourdcarservice;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.GsonUtils;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zd.windinfo.gourdcarservice.adapter.AdapterMainOrder;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarservice.bean.MainOrderListBean;
import com.zd.windinfo.gourdcarservice.databinding.ActivityMainBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.order.DriveringMapActivity;
import com.zd.windinfo.gourdcarservice.order.OrderIncomeActivity;
import com.zd.windinfo.gourdcarservice.order.OrderListActivity;
import com.zd.windinfo.gourdcarservice.ui.ActivityKfCenter;
import com.zd.windinfo.gourdcarservice.ui.ActivityMagList;
import com.zd.windinfo.gourdcarservice.ui.AwardDriveActivity;
import com.zd.windinfo.gourdcarservice.ui.ComplaintListActivity;
import com.zd.windinfo.gourdcarservice.ui.ConPonPayActivity;
import com.zd.windinfo.gourdcarservice.ui.DriverRzActivity;
import com.zd.windinfo.gourdcarservice.ui.MessageServiceActivity;
import com.zd.windinfo.gourdcarservice.ui.NoticeActivity;
import com.zd.windinfo.gourdcarservice.ui.PersonalActivity;
import com.zd.windinfo.gourdcarservice.ui.SettingCenterActivity;
import com.zd.windinfo.gourdcarservice.ui.WalletActivity;
import com.zd.windinfo.gourdcarservice.ui.WebViewActivity;
import com.zd.windinfo.gourdcarservice.utils.AMapUtils;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.ConstantUtils;
import com.zd.windinfo.gourdcarservice.utils.GlideUtils;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;
import com.zd.windinfo.gourdcarservice.widget.DialogBandCar;
import com.zd.windinfo.gourdcarservice.widget.DialogInfoSh;
import com.zd.windinfo.gourdcarservice.widget.DialogOrderIncome;
import com.zd.windinfo.gourdcarservice.widget.DialogServiceGoBuy;
import com.zd.windinfo.gourdcarservice.widget.DialogShowBz;
import com.zd.windinfo.gourdcarservice.widget.DialogShowRzOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements View.OnClickListener, RouteSearch.OnRouteSearchListener {

    /**
     * Created in setLayout, and every view access goes through it.
     */
    ActivityMainBinding binding;
    /**
     * Login info, re-read in initView, in onResume and on each switch change. Its status, iscar
     * and isfuwu values decide whether orders can be opened or accepted, and whether a sound is
     * played.
     */
    private LoginInfoBean bean;
    private AdapterMainOrder adapterMainOrder;
    private List<MainOrderListBean> dataList;
    /**
     * Holds the page number last requested, not a size: it starts at 1, grows in onLoadMore and
     * goes back to 1 on refresh.
     */
    private int pageSize = 1;  //网络请求分页参数
    /**
     * Rows per page, sent as the second list parameter.
     */
    private int totalSize = 15;
    /**
     * Row count reported by the server. onLoadMore compares it with the adapter's size.
     */
    private int total;  //当前分页总数
    private static final int REFRESH_ORDER = 3000;
    /**
     * The only player for every announcement. Each sound path releases it and replaces it with a
     * new player for its clip.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Makes the GPS check in requestLocation run once per activity instance.
     */
    private boolean isShowLoac;
    /**
     * Created when the switch is turned on (30 s, 60 s and 60 s periods respectively), and
     * cancelled when it is turned off or the screen is destroyed.
     */
    private CountDownTimer timeNew, timeLoc, timeResever;
    /**
     * Taken from AMapUtils.startLocation on each switch-on. It is stopped when the switch is
     * turned off and in onDestroy.
     */
    private AMapLocationClient client;
    /**
     * curloction is "longitude,latitude", which is the order DriverRouteSearch splits on.
     * distanceDialog is the rounded-up kilometre text from the last successful route result.
     */
    private String curloction, address, distanceDialog;
    //提示弹窗只显示一次
    private boolean isShowService;
    private DialogServiceGoBuy dialogServiceGoBuy;
    private RouteSearch routeSearch;
    /**
     * Set by onDriveRouteSearched and cleared once the accept dialog is shown.
     */
    private boolean isPlanSucess; //规划路线成功
    /**
     * Repeats every 3 s by restarting itself in onFinish. For example, after two load-mores
     * pageSize is 3, so it requests page 1 with 45 rows. Ticks while the switch is off send
     * nothing, because loadOrderList returns early then.
     */
    private CountDownTimer timer = new CountDownTimer(REFRESH_ORDER, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Ends the restart chain once the activity is gone.
            if (isDestroyed()) {
                return;
            }
            // Reloads every page loaded so far in one request, replacing the list.
            loadOrderList(1, pageSize * totalSize);
            timer.start();
        }
    };

    /**
     * Dispatch poll every 3 s. It is cancelled while an accept dialog is up or an order is being
     * taken, and restarted by the dialog's cancel action or by onResume while the switch is on.
     */
    private CountDownTimer timerPai = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            getPaiOrder();
            timerPai.start();
        }
    };

    @Override
    protected void setLayout() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // An empty player exists from the start, so the first release before a clip always has a
        // player to release.
        mMediaPlayer = new MediaPlayer();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // AMap's privacy consent calls are made here, before initLoc creates any location client.
        AMapLocationClient.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        // On full grant this calls requestLocation. On denial it offers the app settings page.
        requestPermision();
        bean = getLoginInfo();
        // Every listener set here is handled by the switch in onClick.
        binding.lineWollet.setOnClickListener(this);
        binding.lineSort.setOnClickListener(this);
        binding.leftPersonal.setOnClickListener(this);
        binding.leftOrder.setOnClickListener(this);
        binding.leftCoupon.setOnClickListener(this);
        binding.leftAddress.setOnClickListener(this);
        binding.leftQuestion.setOnClickListener(this);
        binding.mainHead.setOnClickListener(this);
        binding.mainOrder.setOnClickListener(this);
        binding.leftComplaint.setOnClickListener(this);
        binding.mainMsg.setOnClickListener(this);
        binding.leftKf.setOnClickListener(this);
        binding.leftQuestion1.setOnClickListener(this);
        binding.leftJiangl.setOnClickListener(this);

        // The RouteSearch constructor declares AMapException. Drive results come back to
        // onDriveRouteSearched on this activity.
        try {
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    //定位
    private void initLoc() {
        // Called on every switch-on, and each call takes a new client and listener. Each fix with
        // a non-empty address is stored and uploaded.
        client = AMapUtils.startLocation();
        if (client != null) {
            client.setLocationListener(location -> {
                if (null != location) {
                    // Longitude comes first, e.g. "120.15,30.28", and DriverRouteSearch relies on
                    // that order.
                    curloction = location.getLongitude() + "," + location.getLatitude();
                    address = location.getAddress();
                    AppLog.e("位置 " + address);
                    if (!TextUtils.isEmpty(address)) {
                        uploadLoc();
                    }
                }
            });
        }
    }

    //上报位置
    private void uploadLoc() {
        // Sends the last fix and address. The response is only logged, and a failure is ignored.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SIJIWEIZHIMAIN), UrlParams.buildWeiZhi(curloction, address), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                AppLog.e("上报位置首页  " + json);
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    private void loadNew() {
        // A new 30 s timer is made per call and restarts itself in onFinish. The first poll
        // therefore comes 30 s after the switch is turned on.
        timeNew = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (isDestroyed()) {
                    return;
                }
                loadOrderNew();
                timeNew.start();
            }
        };
        timeNew.start();
    }

    /**
     * Maps the server's data text to a clip: "1" plays driver_new_order, "2" or "4" plays
     * driver_money, "3" plays driver_yuyue, and any other value plays nothing. Drivers whose bean
     * has iscar or isfuwu at 0 get no sound.
     */
    private void loadOrderNew() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.NEWORDER), UrlParams.buildYuYue(ConstantUtils.getDriverId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                if (bean.getIscar() == 0) {
                    return;
                }
                if (bean.getIsfuwu() == 0) {
                    return;
                }
                JSONObject object = JsonUtils.pareJsonObject(json);
                if (object.optInt("code") == 0) {
                    String data = object.optString("data");

                    if (data.equals("1")) {
                        // The previous player is released first (stopping any sound still playing)
                        // so two announcements never overlap. It is then replaced by a new one for
                        // the chosen clip.
                        if (mMediaPlayer != null) {
                            mMediaPlayer.release();
                        }
                        mMediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.driver_new_order);
                        mMediaPlayer.start();
                    } else if (data.equals("2") || data.equals("4")) {
                        if (mMediaPlayer != null) {
                            mMediaPlayer.release();
                        }
                        mMediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.driver_money);
                        mMediaPlayer.start();
                    } else if (data.equals("3")) {
                        if (mMediaPlayer != null) {
                            mMediaPlayer.release();
                        }
                        mMediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.driver_yuyue);
                        mMediaPlayer.start();
                    }
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    @Override
    protected void setUpView() {
        // A driver whose status is not 1 is sent to DriverRzActivity, but the list and switch
        // below are still set up for when they return.
        if (bean != null) {
            if (bean.getStatus() != 1) {
                MyActivityUtil.jumpActivity(this, DriverRzActivity.class);
            }
        }
        adapterMainOrder = new AdapterMainOrder(R.layout.adapter_main_order_item);
        binding.recycMain.setLayoutManager(new LinearLayoutManager(this));
        binding.recycMain.setAdapter(adapterMainOrder);

        binding.refesh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops when every row has been loaded. For example, with total 20, after page 2
                // the adapter holds 20 rows and no third request is sent.
                if (adapterMainOrder.getData().size() == total) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The page number is advanced before the request, and only the new page's rows are
                // appended.
                pageSize++;
                loadOrderList(pageSize, totalSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The 500 ms delay is followed by a request, and the refresh indicator is closed
                // right after sending, not when the response arrives.
                new Handler().postDelayed(() -> {
                    pageSize = 1;
                    loadOrderList(1, totalSize);
                    refreshLayout.finishRefresh();
                }, 500);
            }
        });
        // Checks run in this order: status 3, then status 0 or 2, then no car, then no service.
        // Only status 1 opens OrderIncomeActivity with the tapped row's id. Any other status does
        // nothing.
        adapterMainOrder.setOnItemChildClickListener((adapter, view, position) -> {
            if (bean != null) {
                //认证中未通过
                if (bean.getStatus() == 3) {
                    showDialogSh();
                    return;
                }
                //未认证
                if (bean.getStatus() == 0 || bean.getStatus() == 2) {
                    showDialogRz();
                    return;
                }

                //未绑车辆
                if (bean.getIscar() == 0) {
                    showBandCar();
                    return;
                }
                //未续费
                if (bean.getIsfuwu() == 0) {
                    showBuyService();
                    return;
                }
                if (bean.getStatus() == 1) {
                    MainOrderListBean orderBean = (MainOrderListBean) adapter.getData().get(position);
                    Bundle b = new Bundle();
                    b.putInt("orderId", orderBean.getId());
                    MyActivityUtil.jumpActivity(MainActivity.this, OrderIncomeActivity.class, b);
                }
            }
        });

        binding.btnOrder.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Switching on re-reads the login info so the checks use the latest status. The
            // unpaid-service check runs before the status checks. Switching off always stops.
            bean = getLoginInfo();
            if (isChecked && bean != null) {
                // The isfuwu check runs first, so a driver without service sees the purchase
                // dialog even when their status would also block them.
                if (bean.getIsfuwu() == 0) {
                    showBuyService();
                    // setChecked called from inside this listener does not call it again: the box is
                    // only unchecked, and nothing was started.
                    binding.btnOrder.setChecked(false);
                    return;
                }
                //认证中未通过
                if (bean.getStatus() == 3) {
                    showDialogSh();
                    binding.btnOrder.setChecked(false);
                    return;
                }

                // Status 2 gets a toast here, while the item click and the dispatch poll show the
                // DialogShowRzOrder dialog for it.
                if (bean.getStatus() == 2) {
                    MyToastUtils.showCenter("审核未通过,请重新提交");
                    binding.btnOrder.setChecked(false);
                    return;
                }
                //未认证通过
                if (bean.getStatus() != 1) {
                    showDialogRz();
                    binding.btnOrder.setChecked(false);
                    return;
                }

            }
            // When bean is null the checks above are skipped and taking orders starts anyway.
            if (isChecked) {
                if (mMediaPlayer != null) {
                    mMediaPlayer.release();
                }
                mMediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.jied_loading);
                mMediaPlayer.start();

                binding.refesh.setEnableLoadMore(true);
                binding.refesh.setEnableRefresh(true);
                // Lets the dispatch poll show its one-time gating dialog again during this
                // session.
                isShowService = false;
                // Must come before loadOrderList, because loadOrderList returns early while the
                // text still reads "开启\n接单".
                binding.btnOrder.setText("停止\n接单");
                // Loads the first page now, and the timer keeps reloading it from here on.
                loadOrderList(1, totalSize);
                timer.start();
                // Starts the 60 s reminder, 30 s new-order sound and 3 s dispatch polls, plus
                // location updates.
                loadYuYueOrder();
                loadNew();
                initLoc();
                timerPai.start();
            } else {
                binding.refesh.setEnableLoadMore(false);
                binding.refesh.setEnableRefresh(false);
                binding.btnOrder.setText("开启\n接单");
                // Clears the hall list, so the next switch-on starts from an empty list.
                adapterMainOrder.setNewData(null);
                if (timeResever != null) {
                    timeResever.cancel();
                }
                if (timer != null) {
                    timer.cancel();
                }
                if (timeNew != null) {
                    timeNew.cancel();
                }
                if (timerPai != null) {
                    timerPai.cancel();
                }
                client.stopLocation();
            }
        });

    }

    /**
     * On code 0, reads data.djOrder and passes its fields on. Approved drivers get a route search
     * from the current fix to the order's start point. Drivers who fail a check get one gating
     * dialog, and polling continues.
     */
    private void getPaiOrder() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERPAIDAN), UrlParams.buildOrderPai(ConstantUtils.getDriverId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(json);
                AppLog.e("派单 " + json);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject dataJson = jsonObject.optJSONObject("data");
                    JSONObject orderJson = dataJson.optJSONObject("djOrder");
                    int orderId = orderJson.optInt("id");
                    int orderType = orderJson.optInt("type");
                    String orderTypeString = "";
                    // Type 0 is labelled "打车", and every other value "预约打车".
                    if (orderType == 0) {
                        orderTypeString = "打车";
                    } else {
                        orderTypeString = "预约打车";
                    }
                    String mleage = orderJson.optString("mileageNum");
                    String startAddr = orderJson.optString("startAddr");
                    String endAddr = orderJson.optString("endAddr");
                    // startIp is split like curloction, as "longitude,latitude".
                    String startLoc = orderJson.optString("startIp");
                    if (bean != null) {
                        //认证中未通过
                        if (bean.getStatus() == 3) {
                            // Each blocked case returns on every poll, but the dialog appears only
                            // the first time until the next switch-on.
                            if (!isShowService) {
                                showDialogSh();
                                isShowService = true;
                            }
                            return;
                        }
                        //未认证
                        if (bean.getStatus() == 0 || bean.getStatus() == 2) {
                            if (!isShowService) {
                                showDialogRz();
                                isShowService = true;
                            }
                            return;
                        }

                        //未绑车辆
                        if (bean.getIscar() == 0) {
                            if (!isShowService) {
                                showBandCar();
                                isShowService = true;
                            }
                            return;
                        }
                        //未续费
                        if (bean.getIsfuwu() == 0) {
                            if (!isShowService) {
                                showBuyService();
                                isShowService = true;
                            }
                            return;
                        }
                        if (bean.getStatus() == 1) {
                            DriverRouteSearch(curloction, startLoc);
                            String finalOrderTypeString = orderTypeString;
                            // The route callback is asynchronous, and 1.5 s is the window for it.
                            // If it arrives later, isPlanSucess stays true, and the next poll's
                            // check shows a dialog with that earlier route's distance.
                            new Handler().postDelayed(() -> {
                                if (isPlanSucess) {
                                    // Polling stops while the dialog is up, so no second dialog
                                    // stacks on top.
                                    timerPai.cancel();
                                    showOrderIncome(orderId, mleage, startAddr, endAddr, finalOrderTypeString);
                                    // Cleared so the next order needs its own route result.
                                    isPlanSucess = false;
                                }
                            }, 1500);
                        }
                    }
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * Takes two "longitude,latitude" strings and swaps them into LatLonPoint's (latitude,
     * longitude) order. For example, "120.15,30.28" becomes LatLonPoint(30.28, 120.15). If either
     * string is empty, no search starts and isPlanSucess is left as it was.
     */
    private void DriverRouteSearch(String startLoc, String endLoc) {
        if (TextUtils.isEmpty(startLoc) || TextUtils.isEmpty(endLoc)) {
            return;
        }
        String[] startLatLon = startLoc.split(",");
        String[] endLatLon = endLoc.split(",");
        String startLat = startLatLon[1];
        String startLon = startLatLon[0];
        String endLat = endLatLon[1];
        String endLon = endLatLon[0];
        LatLonPoint startPoit = new LatLonPoint(Double.parseDouble(startLat), Double.parseDouble(startLon));
        LatLonPoint endPoint = new LatLonPoint(Double.parseDouble(endLat), Double.parseDouble(endLon));
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoit, endPoint);
        // Mode 0, with no pass-by points, avoid areas or avoid road. The result arrives in
        // onDriveRouteSearched.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                0, null,
                null, "");
        routeSearch.calculateDriveRouteAsyn(query);
    }

    private void showOrderIncome(int orderId, String mleage, String startAddr, String endAddr, String orderTypeString) {
        DialogOrderIncome dialogOrderIncome = new DialogOrderIncome(this);
        // Not cancelable, so the driver must pick cancel or accept, and each choice decides
        // whether polling resumes.
        dialogOrderIncome.setCancelable(false);
        // distanceDialog holds the value from the most recent successful route result.
        dialogOrderIncome.setParams(orderTypeString, mleage, startAddr, endAddr, distanceDialog);
        dialogOrderIncome.show();
        dialogOrderIncome.setOnOrderListener(new DialogOrderIncome.OnOrderListener() {
            @Override
            public void onCancel() {
                // Tells the server the driver declined, then resumes the 3 s dispatch poll.
                cancelOrder();
                timerPai.start();
            }

            @Override
            public void onReceiving() {
                showProgressWaite(true);
                // Polling stays stopped while accepting. After this it is only restarted by
                // onResume while the switch is on.
                timerPai.cancel();
                driverJiedan(orderId);
            }
        });
    }

    //司机接单
    private void driverJiedan(int orders) {
        // On code 0, opens DriveringMapActivity with the order id. Code 300 goes to showDialogOut,
        // and any other code shows the server's msg. The progress dialog is closed on every
        // response and on failure.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERJIEDAN), UrlParams.buildJieDan(orders, getDriverId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                AppLog.e("接单 " + json);
                JSONObject object = JsonUtils.pareJsonObject(json);
                if (object.optInt("code") == 0) {
                    //跳转到司机地图导航页面
                    Bundle b = new Bundle();
                    b.putInt("id", orders);
                    MyActivityUtil.jumpActivity(MainActivity.this, DriveringMapActivity.class, b);
                } else if (object.optInt("code") == 300) {
                    showDialogOut();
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

    //司机点击取消接单
    private void cancelOrder() {
        // Sends the driver id only. The response is logged and a failure is ignored.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CANCELJIEDAN), UrlParams.buildCancelJiedan(ConstantUtils.getDriverId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                AppLog.e("取消接单 " + json);
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    private void loadYuYueOrder() {
        // Fires first 60 s after switch-on. While the status is 0 or 2, onFinish neither polls nor
        // restarts, so the chain ends until the next switch-on.
        timeResever = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (isDestroyed()) {
                    return;
                }
                if (bean.getStatus() != 0 && bean.getStatus() != 2) {
                    loadOrder();
                    timeResever.start();
                }
            }
        };
        timeResever.start();
    }

    private void loadOrder() {
        // On code 0, the data text goes to startPlay to choose a clip.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.YUYUEORDER), UrlParams.buildYuYue(ConstantUtils.getDriverId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(json);
                if (jsonObject.optInt("code") == 0) {
                    String data = jsonObject.optString("data");
                    startPlay(data);
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * Releases the current player (stopping any sound), then plays the clip for "5", "10", "15" or
     * "30", or driver_guiding when the text contains "规定行驶". Anything else plays nothing.
     */
    private void startPlay(String data) {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        if (data.equals("5")) {
            mMediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.driver_5);
            mMediaPlayer.start();
        } else if (data.equals("10")) {
            mMediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.driver_10);
            mMediaPlayer.start();
        } else if (data.equals("15")) {
            mMediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.driver_15);
            mMediaPlayer.start();
        } else if (data.equals("30")) {
            mMediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.driver_30);
            mMediaPlayer.start();
        } else if (data.contains("规定行驶")) {
            mMediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.driver_guiding);
            mMediaPlayer.start();
        }
    }

    /**
     * Sets isShowService itself, so a purchase dialog raised by the switch or an item click also
     * suppresses the dispatch poll's gating dialog until the next switch-on.
     */
    private void showBuyService() {
        isShowService = true;
        dialogServiceGoBuy = new DialogServiceGoBuy(this);
        dialogServiceGoBuy.dismiss();
        new XPopup.Builder(this).asCustom(dialogServiceGoBuy).show();
        // The dialog's buy action opens MessageServiceActivity.
        dialogServiceGoBuy.setDialogBuyService(() -> MyActivityUtil.jumpActivity(MainActivity.this, MessageServiceActivity.class));
    }

    private void showBandCar() {
        DialogBandCar dialogBandCar = new DialogBandCar(this);
        dialogBandCar.dismiss();
        new XPopup.Builder(this).asCustom(dialogBandCar).show();
    }

    private void DialogShowCz() {
        DialogShowBz dialogShowBz = new DialogShowBz(this);
        new XPopup.Builder(this).asCustom(dialogShowBz).show();
    }

    private void showDialogRz() {
        DialogShowRzOrder dialogShowRzOrder = new DialogShowRzOrder(this);
        dialogShowRzOrder.dismiss();
        new XPopup.Builder(this).asCustom(dialogShowRzOrder).show();
    }

    private void showDialogSh() {
        DialogInfoSh dialogInfoSh = new DialogInfoSh(this);
        dialogInfoSh.dismiss();
        new XPopup.Builder(this).asCustom(dialogInfoSh).show();
    }

    /**
     * The parameters shadow the fields of the same names, so the page check below uses the
     * requested page. For example, the timer's (1, 45) replaces the list, while a load-more (3,
     * 15) appends to it. Nothing is sent while the switch reads "开启\n接单".
     */
    private void loadOrderList(int pageSize, int totalSize) {
        if (binding.btnOrder.getText().toString().equals("开启\n接单")) {
            return;
        }
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERLISTMAIN), UrlParams.buildOrderList(pageSize, totalSize), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                AppLog.e("接单大厅  " + json);
                JSONObject jsonObject = JsonUtils.pareJsonObject(json);
                // A new list is built for each response. Page 1 replaces the adapter data, so an
                // error response also leaves the list empty; a later page is added below it.
                dataList = new ArrayList<>();
                if (jsonObject.optInt("code") == 0) {
                    // Stored for onLoadMore's end-of-list check.
                    total = jsonObject.optInt("total");
                    if (total > 0) {
                        JSONArray array = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                JSONObject item = array.getJSONObject(i);
                                // This local bean shadows the login bean field only inside the
                                // loop.
                                MainOrderListBean bean = GsonUtils.fromJson(item.toString(), MainOrderListBean.class);
                                dataList.add(bean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A bad row is skipped with a toast, and the other rows are still
                                // added.
                                MyToastUtils.showCenter("数据异常");
                            }
                        }
                    } else {
                        // With total 0 the empty view is set, and the empty list below then
                        // replaces the data.
                        adapterMainOrder.setEmptyView(setEmpty());
                    }
                } else if (jsonObject.optInt("code") == 300) {
                    showDialogOut();
                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                if (pageSize == 1) {
                    adapterMainOrder.setNewData(dataList);
                } else {
                    adapterMainOrder.addData(dataList);
                }
                // Closes the load-more indicator for every response. Refresh closes its own
                // indicator in onRefresh.
                binding.refesh.finishLoadMore();
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Personal, service and head taps call getDriverInfoNet before they open their screen or
        // drawer. The reward item shows progress and waits for getOrderInfo.
        switch (v.getId()) {
            case R.id.lineWollet:
                MyActivityUtil.jumpActivity(MainActivity.this, WalletActivity.class);
                break;
            case R.id.leftPersonal:
                getDriverInfoNet();
                MyActivityUtil.jumpActivity(MainActivity.this, PersonalActivity.class);
                break;
            case R.id.leftOrder:
                getDriverInfoNet();
                MyActivityUtil.jumpActivity(MainActivity.this, MessageServiceActivity.class);
                break;
            case R.id.leftCoupon:
                MyActivityUtil.jumpActivity(MainActivity.this, ConPonPayActivity.class);
                break;
            case R.id.leftAddress:
                MyActivityUtil.jumpActivity(MainActivity.this, NoticeActivity.class);
                break;
            case R.id.mainHead:
                getDriverInfoNet();
                binding.drawerLayout.openDrawer(binding.leftView);
                break;
            case R.id.mainOrder:
                MyActivityUtil.jumpActivity(MainActivity.this, OrderListActivity.class);
                break;
            case R.id.leftComplaint:
                MyActivityUtil.jumpActivity(MainActivity.this, SettingCenterActivity.class);
                break;
            case R.id.mainMsg:
                MyActivityUtil.jumpActivity(MainActivity.this, ActivityMagList.class);
                break;
            case R.id.leftKf:
                // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("tel:000-0000000"));
                startActivity(intent);
                break;
            case R.id.leftQuestion:
                MyActivityUtil.jumpActivity(MainActivity.this, ComplaintListActivity.class);
                break;
            //客服中心
            case R.id.leftQuestion1:
                MyActivityUtil.jumpActivity(MainActivity.this, ActivityKfCenter.class);
                break;
            case R.id.lineSort:
                Bundle b = new Bundle();
                // The title is the only extra WebViewActivity receives from here.
                b.putString("title", "评分规则");
                MyActivityUtil.jumpActivity(this, WebViewActivity.class, b);
                break;
            case R.id.leftJiangl:
                showProgressWaite(true);
                getOrderInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Any response opens AwardDriveActivity, and its body is only logged. A failure only closes
     * the progress dialog.
     */
    private void getOrderInfo() {
        Map<String, String> map = new HashMap<>();
        // Appending "" turns the driver id into the String the map holds.
        map.put("driverId", ConstantUtils.getDriverId() + "");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.HUODONGDRIVE), map, new ResultListener() {
            @Override
            public void onSucess(Call call, String s) {
                AppLog.e("司机活动 " + s);
                MyActivityUtil.jumpActivity(MainActivity.this, AwardDriveActivity.class);
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The GPS prompt appears at most once, because of isShowLoac. The profile is refreshed,
        // and the drawer is then filled from the stored login info.
        requestLocation();
        getDriverInfoNet();
        bean = getLoginInfo();
        if (bean != null) {
            String Jobnum = bean.getJobNum();
            if (!TextUtils.isEmpty(Jobnum)) {
                binding.leftId.setText("ID:" + bean.getJobNum());
            }
            String phone = bean.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                // Keeps the first 3 and the 8th–11th characters, so it needs at least 11
                // characters. For example, "13812345678" becomes "138****5678".
                phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
                binding.leftPhone.setText(phone);
            }
            GlideUtils.glideNetHeard(bean.getTouxiang(), binding.leftHead);
            GlideUtils.glideNetHeard(bean.getTouxiang(), binding.mainHead);
            // Appending "" passes text to setText rather than a number.
            binding.leftNum.setText(bean.getXinyongfen() + "");
            binding.leftPrice.setText(bean.getUserMoney() + "");
        }
        // Restarts dispatch polling when the user returns, e.g. from the map screen after
        // accepting, but only while the switch is on.
        if (binding.btnOrder.getText().toString().equals("停止\n接单")) {
            timerPai.start();
        }
    }

    //请求定位
    private void requestLocation() {
        // The flag is set before the check, so a driver who keeps GPS off is not asked again
        // during this activity's life.
        if (!isShowLoac) {
            isShowLoac = true;
            //检查gps是否打开
            if (!checkGpsIsOpen()) {
                new AlertDialog.Builder(MainActivity.this)
                        .setTitle("提示")
                        .setMessage("当前GPS未打开,无法获取当前定位")
                        .setPositiveButton("打开", (dialog, which) -> startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 101))
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .setCancelable(false)
                        .show();
            }
        }
    }

    //检查GPS是否打开
    private boolean checkGpsIsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked. Network location being on does not count.
        boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    //请求定位权限
    private void requestPermision() {
        //权限请求
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionX.init(this)
                    .permissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                    .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                        scope.showRequestReasonDialog(deniedList, "程序运行必须依赖的权限,请允许", "同意", "取消");
                    }).request((boolean allGranted, List<String> grantedList, List<String> deniedList) -> {
                // A partial grant counts as a denial and shows the settings prompt.
                if (!allGranted) {
                    showDialogPermission();
                } else {
                    requestLocation();
                }
            });
        }
    }

    /**
     * 显示权限拒绝弹窗
     */
    private void showDialogPermission() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("您拒绝了程序运行必须依赖的权限,是否打开");
        builder.setPositiveButton("确定", (dialog, which) -> {
            //手机设置界面
            getAppDetailSettingIntent();
            dialog.dismiss();
        }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 返回应用设置
     */
    private void getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Opens this package's app details page, where permissions can be changed, with request
        // code 12.
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(localIntent, 12);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // The polling timers and the location client are stopped and the player released so no
        // further request or sound is triggered by them after the screen is gone.
        super.onDestroy();
        if (client != null) {
            client.stopLocation();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        if (timeResever != null) {
            timeResever.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (timeNew != null) {
            timeNew.cancel();
        }
        if (timerPai != null) {
            timerPai.cancel();
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Any other code leaves isPlanSucess and distanceDialog unchanged.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    isPlanSucess=true;
                    // Only the first path is used. isPlanSucess is already true at this point,
                    // even if that path turns out to be null.
                    DrivePath drivePath = result.getPaths().get(0);
                    if (drivePath == null) {
                        return;
                    }
                    // For example, getDistance 12345 m gives 12.345 km, and Math.ceil makes the
                    // text "13.0".
                    String distance = "" + drivePath.getDistance();
                    double km = Double.parseDouble(distance) / 1000.0;
                    distanceDialog = String.valueOf(Math.ceil(km));
                    AppLog.e("规划距离 " + distanceDialog);
                }
            }
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

}
