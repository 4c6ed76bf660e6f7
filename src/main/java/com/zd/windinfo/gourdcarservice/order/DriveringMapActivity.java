/*
 * Runs a driver's screen for one order from pickup to drop-off. It loads the order named by the
 * int extra "id", shows its addresses, type, time, masked phone and price, and marks the pickup
 * point on the map. After the first successful load, timeOrder re-fetches the order every 3
 * seconds, and the server's order status sets the button label, starts or stops location upload
 * and track recording, and decides when to move to the cancel, wait-for-payment or finished
 * screen. The driver advances the order with btnStart, whose current label is the only record of
 * the step. Track recording runs through AMapTrackClient in a chain: find or create a terminal,
 * add a track, start the service, then start gathering, after which timequire queries the distance
 * every 5 seconds.
 */
package com.zd.windinfo.gourdcarservice.order;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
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
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.blankj.utilcode.util.SPUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.OrderDriverInfo;
import com.zd.windinfo.gourdcarservice.databinding.ActivityDriveringMapBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.service.LocalUpService;
import com.zd.windinfo.gourdcarservice.utils.AMapUtils;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.ConstantUtils;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.NotificationUtil;
import com.zd.windinfo.gourdcarservice.utils.SimpleOnTrackLifecycleListener;
import com.zd.windinfo.gourdcarservice.utils.SimpleOnTrackListener;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;
import com.zd.windinfo.gourdcarservice.widget.DialogShowCancel;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 代驾过程中
 */
public class DriveringMapActivity extends BaseActivity implements View.OnClickListener, RouteSearch.OnRouteSearchListener {

    /**
     * View binding inflated in setLayout; onCreate and every later method use it without a null
     * check.
     */
    ActivityDriveringMapBinding binding;
    private DialogShowCancel dialog;
    private RouteSearch routeSearch;
    private AMapLocationClient locationClient;
    /**
     * Last location fix as "longitude,latitude", e.g. "120.15,30.28"; it is null until the first
     * fix arrives, so the upload timer and pickup navigation skip their work until then.
     */
    private String curloction;
    /**
     * Order parsed once by loadOrder and never refreshed by polling; navigation and calling check
     * it for null, while the distance query and changeOrderStatus read it directly.
     */
    private OrderDriverInfo model;
    private int orderId;
    private MediaPlayer mMediaPlayer;
    private boolean isDriverWeizhi;//是否展示司机位置
    private boolean uploadWeizhi;//是否上传司机位置
    /**
     * Order refreshed by every poll in sendPostOrderInfo; its status drives the switch there.
     */
    private OrderDriverInfo orderInfo;
    /**
     * Set by the track start callback; the status-3 resume path starts the track service only
     * while this is false.
     */
    private boolean isServiceRunning;
    private boolean isGatherRunning;
    protected AMap aMap;
    private AMapTrackClient aMapTrackClient;
    /**
     * trackId and terminalId stay 0 until the track setup callbacks or a resumed order fill them;
     * btnStart treats either one being 0 as tracking not started.
     */
    private long trackId;
    private long terminalId;
    /**
     * Replaced by a new timer each time uploadDDriverWeizhi runs; cancel calls elsewhere reach
     * whichever timer the field holds at that moment.
     */
    private CountDownTimer timerLoc;
    /**
     * Holds the msg text of the last successful distance query.
     */
    private String mileNUm;


    @Override
    protected void setLayout() {
        binding=ActivityDriveringMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Keeps the display on while this screen is in front, so the map stays visible during the
        // trip.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The order id must come as an int extra "id": with no extras at all getExtras() returns
        // null and this line throws, and a missing key gives 0.
        orderId = getIntent().getExtras().getInt("id");

        //启动LocalUpService
        Intent intent=new Intent(this,LocalUpService.class);
        intent.putExtra("id",orderId);
        startService(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on binding having been set during super.onCreate; the map view needs its own
        // onCreate with the saved state before it can show the map.
        binding.mapNav.onCreate(savedInstanceState);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Gives startPlayDriver, driverEnd and onDestroy an object to release the first time they
        // run.
        mMediaPlayer = new MediaPlayer();
        // The permission request is asynchronous; the setup below continues without waiting for
        // the answer.
        requestPermision();
        binding.imageBack.setOnClickListener(this);
        binding.imageTitleRight.setOnClickListener(this);
        binding.imgMoreShow.setOnClickListener(this);
        binding.imgMoreHide.setOnClickListener(this);
        binding.callPhone.setOnClickListener(this);
        binding.navigation.setOnClickListener(this);
        binding.imageTitleRight.setOnClickListener(this);
        binding.btnStart.setOnClickListener(this);
        // If RouteSearch cannot be created, the exception is only printed and routeSearch stays
        // null.
        try {
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        initMapView();

        // Must exist before any button tap or order poll reaches startTrack, stopTrack or the
        // status-3 branch, all of which use it without a null check.
        aMapTrackClient = new AMapTrackClient(getApplicationContext());
        aMapTrackClient.setCacheSize(100);
        aMapTrackClient.setLocationMode(1);
        aMapTrackClient.setInterval(2, 10);

        // loadOrder closes this indicator in every outcome: missing data, code 0, another code, or
        // request failure.
        showProgressWaite(true);
        //加载订单数据
        loadOrder();
    }

    private void loadOrder() {
        // A reply with code 0 fills model and the header, then starts timeOrder, so polling begins
        // only after this first load succeeds. Any other code shows the server msg, and a failure
        // only closes the indicator, so polling stays off in both cases.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERINFO), UrlParams.buildOrderInfo(orderId), new ResultListener() {
            @Override
            public void onSucess(Call call, String str) {
                AppLog.e("订单详情 DriveringMapActivity  " + str);
                JSONObject json = JsonUtils.pareJsonObject(str);
                if (json.optInt("code") == 0) {
                    JSONObject object = json.optJSONObject("data");
                    if (object == null) {
                        dissProgressWaite();
                        return;
                    }
                    model = JsonUtils.parse(object.toString(), OrderDriverInfo.class);

                    binding.orderMsgStart.setText(model.getStartAddr());
                    binding.orderStartDesc.setText(model.getStartAddr1());
                    binding.orderMsgEnd.setText(model.getEndAddr());
                    binding.orderEndDesc.setText(model.getEndAddr1());
                    //根据订单类型区分打车和预约打车
                    int type = model.getType();
                    // Type 0 shows the creation time; any other type is shown as a booking with
                    // its start time.
                    if (type==0){
                        binding.orderMsgType.setText("打车");
                        binding.orderMsgTime.setText(model.getCreateTime());
                    }else {
                        binding.orderMsgType.setText("预约打车");
                        binding.orderMsgTime.setText(model.getStartTime());
                    }
                    String phone = model.getPhone();
                    // Keeps the first 3 and the last 4 of an 11-character number, e.g.
                    // "13812345678" → "138****5678". A shorter or missing number is not shown.
                    if (phone != null && phone.length() >= 11) {
                        binding.orderMsgPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7, 11));
                    }
                    timeOrder.start();
                } else {
                    MyToastUtils.showCenter(json.optString("msg"));
                }
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }


    private void requestPermision() {
        //Android 6.0动态获取权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The explain callback shows the reason for the denied permissions and lets the user
            // retry; if any permission is still denied at the end, showDialogPermission is shown.
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                        scope.showRequestReasonDialog(deniedList, "程序运行必须依赖的权限,请允许", "同意", "取消");

                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (!allGranted) {
                            //获取失败
                            showDialogPermission();
                        }
                    });
        }
    }

    private void showDialogPermission() {
        // The dialog cannot be cancelled, so the driver must either open settings or leave this
        // screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您拒绝了程序运行必须依赖的权限,是否打开");
        builder.setPositiveButton("确定", (dialog, which) -> {
            getAppDetailSettingIntent();
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            // Choosing cancel closes this activity.
            finish();
            dialog.dismiss();
        });
        builder.setCancelable(false);
        builder.show();
    }

    private void getAppDetailSettingIntent() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Opens the system details page for this app's package, where the denied permissions can
        // be turned on.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, 12);
    }

    private void initMapView() {
        // Reuses the map object if one is already held.
        if (aMap == null) {
            //获取一个地址管理AMap的对象
            aMap = binding.mapNav.getMap();
        }
        setLocalClient();//开始定位
    }

    private void setLocalClient() {
        //样式变化
        AMapUtils.setMapUI(binding.mapNav);
        // Turns on the map's own location layer; curloction is filled separately by locationClient
        // below.
        aMap.setMyLocationEnabled(true);
        // AMapUtils.startLocation may return null; then no listener is set and curloction stays
        // null.
        locationClient = AMapUtils.startLocation();
        if (locationClient != null) {
            locationClient.setLocationListener(aMapLocation -> {
                if (aMapLocation != null) {
                    //当前位置
                    AppLog.e("当前位置 " + aMapLocation.getAddress());
                    // Longitude comes first, the same format as the order's startIp and endIp, so
                    // curloction can go straight to startNavigation and the upload request. For
                    // example, longitude 120.15 and latitude 30.28 give "120.15,30.28".
                    curloction = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
                    // City and district are overwritten on every fix, so readers always get the
                    // latest values.
                    SPUtils.getInstance().put(ConstantUtils.LOCAL_CITY, aMapLocation.getCity());
                    SPUtils.getInstance().put(ConstantUtils.LOCAL_DISTRICT, aMapLocation.getDistrict());
                }
            });
        }

    }


    @Override
    protected void setUpView() {
        // Fetches the order once during setup; later fetches come from timeOrder, which runs only
        // after loadOrder succeeds.
        sendPostOrderInfo();
    }


    private void sendPostOrderInfo() {
        // Called at setup and on every timeOrder tick. Each reply rewrites the header, moves the
        // camera and runs the status switch, so every branch below must tolerate running again
        // every 3 seconds.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERINFO), UrlParams.buildOrderInfo(orderId), new ResultListener() {
            @Override
            public void onSucess(Call call, String str) {
                AppLog.e("订单信息 driveMapActivity " + str);
                JSONObject json = JsonUtils.pareJsonObject(str);
                if (json.optInt("code") == 0) {
                    JSONObject object = json.optJSONObject("data");
                    if (object == null) {
                        return;
                    }
                    orderInfo = JsonUtils.parse(object.toString(), OrderDriverInfo.class);
                    binding.orderMsgStart.setText(orderInfo.getStartAddr());
                    binding.orderStartDesc.setText(orderInfo.getStartAddr1());
                    binding.orderMsgEnd.setText(orderInfo.getEndAddr());
                    binding.orderEndDesc.setText(orderInfo.getEndAddr1());

                    //电话
                    String phone = orderInfo.getPhone();
                    if (phone != null && phone.length() >= 11) {
                        binding.orderMsgPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7, 11));
                    }
                    //价格
                    binding.orderMsgPrice.setText(orderInfo.getOrderMoney() + "元");
                    //时间
                    if (TextUtils.isEmpty(orderInfo.getStartTime())) {
                        binding.orderMsgTime.setText(orderInfo.getCreateTime());
                    } else {
                        binding.orderMsgTime.setText(orderInfo.getStartTime());
                    }

                    int type = orderInfo.getType();
                    // Types other than 0 and 1 leave the type label as it was.
                    switch (type) {
                        case 0:
                            binding.orderMsgType.setText("打车");
                            break;
                        case 1:
                            binding.orderMsgType.setText("预约打车");
                            break;
                    }
                    //订单位置的经纬度
                    if (!TextUtils.isEmpty(orderInfo.getStartIp())) {
                        // startIp is "longitude,latitude", so index 1 is the latitude:
                        // "116.40,39.90" centres on LatLng(39.90, 116.40) at zoom 15, tilt 30 and
                        // bearing 0. The camera moves again on every poll.
                        String[] split = orderInfo.getStartIp().split(",");
                        CameraUpdate newCameraPosition = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0])), 15, 30, 0));
                        binding.mapNav.getMap().animateCamera(newCameraPosition);

                    }
                    //标记到地图上
                    if (!isDriverWeizhi) {
                        isDriverWeizhi=true;
                        driverCar();
                    }
                    //订单状态
                    int status = orderInfo.getOrderStatus();
                    AppLog.e("订单状态 " + status);
                    switch (status) {
                        case -1://取消
                            // The server cancelled the order: recording stops and polling halts
                            // before OrderCancelActivity opens with the order id.
                            stopTrack();
                            timeOrder.cancel();
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", orderInfo.getId());
                            MyActivityUtil.jumpActivityFinish(DriveringMapActivity.this, OrderCancelActivity.class, bundle);
                            break;
                        case 0:
                        case 1:
                            driverToAddress = 1;
                            // uploadWeizhi makes the upload loop start only once, even though this
                            // branch runs on every poll.
                            if (!uploadWeizhi) {
                                uploadWeizhi = true;
                                uploadDDriverWeizhi();//上传位置
                            }
                            break;
                        case 2:
                            // Status 2 also starts the upload loop if it is not running yet;
                            // either way the label ends as "开始行驶", the next step the driver can
                            // tap.
                            if (!uploadWeizhi) {
                                uploadWeizhi = true;
                                uploadDDriverWeizhi();
                                binding.btnStart.setText("到达客人地点");

                            }
                            binding.btnStart.setText("开始行驶");
                            break;
                        case 3: //行驶中
                            // From driving onward, the 6-second upload loop stops, the cancel
                            // entry is hidden and the button offers the end of the trip.
                            if (timerLoc!=null) timerLoc.cancel();
                            binding.btnStart.setText("到达目的地");
                            driverToAddress = 2;
                            binding.imageTitleRight.setVisibility(View.INVISIBLE);
                            // Runs once per screen, and only when the driver did not tap "开始行驶"
                            // here, because that tap path starts tracking itself. Without isExit,
                            // the 3-second poll would restart tracking each time.
                            if (!isExit && !isUserStart) {//重新打开应用
                                isExit = true;
                                String tid = orderInfo.getTid();
                                String trid = orderInfo.getTrid();
                                //开始执行
                                if (TextUtils.isEmpty(tid)) {//开始行驶没有开启鹰眼就开启
                                    startTrack();
                                } else {//已经开启的并且没有正在服务
                                    if (!isServiceRunning) {
                                        // Reuses the ids stored on the order: tid as the terminal
                                        // and, if present, trid as the track, so recording resumes
                                        // on the stored track instead of adding a new one.
                                        terminalId = Long.parseLong(orderInfo.getTid());
                                        if (!TextUtils.isEmpty(trid)) trackId = Long.parseLong(trid);
                                        // Uses the same constant 394458 as every other track
                                        // request in this class.
                                        TrackParam trackParam = new TrackParam(394458L, Long.parseLong(tid));
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                            trackParam.setNotification(NotificationUtil.createNotification());
                                        }
                                        //设置trackId
                                        trackParam.setTrackId(trackId);
                                        // The lifecycle listener then starts gathering and, once
                                        // gathering is on, starts the distance polling.
                                        aMapTrackClient.startTrack(trackParam, trackLifecycleListener); //开始上报轨迹
                                    }

                                }
                            }
                            break;
                        case 4:
                            // Driving finished: the upload and poll timers stop before
                            // OrderEndWaitPayActivity opens with the order id.
                            if (timerLoc!=null) timerLoc.cancel();
                            driverToAddress = 2;
                            timeOrder.cancel();
                            Bundle bundle4 = new Bundle();
                            bundle4.putInt("id", orderInfo.getId());
                            MyActivityUtil.jumpActivityFinish(DriveringMapActivity.this, OrderEndWaitPayActivity.class, bundle4);
                            break;
                        case 5://支付完成
                        // Statuses 5 and 6 both lead to OrderEndSucessActivity.
                        case 6:
                            if (timerLoc!=null) timerLoc.cancel();
                            driverToAddress = 2;
                            timeOrder.cancel();
                            Bundle bundle5 = new Bundle();
                            bundle5.putInt("id", orderInfo.getId());
                            MyActivityUtil.jumpActivityFinish(DriveringMapActivity.this, OrderEndSucessActivity.class, bundle5);
                            break;
                    }
                } else {
                    MyToastUtils.showCenter(json.optString("msg"));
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
     * 开始搜索路径规划方案
     */
    private void DriverRouteSearch(String start, String end) {
        // Empty input skips the search. Both points are "longitude,latitude", e.g. "120.15,30.28"
        // becomes latitude 30.28 and longitude 120.15; the result arrives asynchronously in
        // onDriveRouteSearched.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return;
        }
        String[] startParts = start.split(",");
        String[] endParts = end.split(",");

        String slatitude = startParts[1];
        String slongitude = startParts[0];

        String elatitude = endParts[1];
        String elongitude = endParts[0];

        LatLonPoint mStartPoint = new LatLonPoint(Double.parseDouble(slatitude), Double.parseDouble(slongitude));//起点，
        LatLonPoint mEndPoint = new LatLonPoint(Double.parseDouble(elatitude), Double.parseDouble(elongitude));//终点，

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }


    private void driverCar() {
        AppLog.e("绘制位置------------");
        // Only the pickup point from startIp is marked; with no startIp nothing is drawn.
        if (TextUtils.isEmpty(orderInfo.getStartIp())) return;
        String[] split = orderInfo.getStartIp().split(",");
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.draggable(false);//设置Marker不可拖动
        markerOption.setFlat(true);//将Marker设置为贴地显示
        markerOption.position(new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0])));
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ioc_passenger)));
        aMap.addMarker(markerOption);
    }

    //定时上传司机位置，上传成功后继续计时
    private void uploadDDriverWeizhi() {
        AppLog.e("开始长传司机位置------ ");
        // The timer counts 6000 ms and then uploads once. It restarts when the server replies code 0
        // or the request fails, so an empty curloction or a non-zero code ends the upload loop for
        // this timer.
        timerLoc = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                AppLog.e("司机位置上传 " + curloction);
                //上传
                if (TextUtils.isEmpty(curloction)) return;
                OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SIJIWEIZHI), UrlParams.builgWeiZhi(orderId, curloction), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String str) {
                        AppLog.e("上报位置代驾中  " + str);
                        JSONObject o = JsonUtils.pareJsonObject(str);
                        if (o.optInt("code") == 0) {
                            timerLoc.start();
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        timerLoc.start();
                    }
                });
            }
        };
        timerLoc.start();


    }


    /**
     * isExit guards the status-3 resume path; isUserStart records that the driver tapped "开始行驶" on
     * this screen.
     */
    private boolean isExit = false;
    private boolean isUserStart = false;
    /**
     * Must stay above timequire, because field initialisers run in text order; placed below it,
     * the timer would be built with 0.
     */
    private int INQUIRE_DISTANCE = 5000;
    /**
     * onFinish queries the track distance and restarts the timer, giving a 5-second loop. It
     * starts only when gathering starts, and sendCancel and onDestroy stop it.
     */
    private CountDownTimer timequire = new CountDownTimer(INQUIRE_DISTANCE, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            searchTractDistance();
            timequire.start();
        }
    };
    /**
     * Must stay above timeOrder for the same text-order reason as INQUIRE_DISTANCE.
     */
    private int INQUIRE_ORDER = 3000;
    /**
     * Polls the order every 3 seconds. loadOrder starts it; it is cancelled when the order is
     * cancelled, finished or paid, or when the screen is destroyed.
     */
    private CountDownTimer timeOrder = new CountDownTimer(INQUIRE_ORDER, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            //轮询订单信息
            sendPostOrderInfo();
            timeOrder.start();
        }
    };


    private void searchTractDistance() {
        // The start time comes from the order, or else from the time saved when the driver tapped
        // "开始行驶" here; the end time is now. The terminal and track ids are sent as they stand,
        // which is 0 if tracking never started.
        String startTime = model.getKaishishijian();
        if (TextUtils.isEmpty(startTime)) {
            startTime = SPUtils.getInstance().getString(ConstantUtils.Tract_start);
        }
        String endTime = ConstantUtils.getCurrentDayTime();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TRACKDISTANCE), UrlParams.buildGaoDe(startTime, endTime, terminalId, trackId, orderId), new ResultListener() {
            @Override
            public void onSucess(Call call, String str) {
                AppLog.e("高德距离 " + str);
                JSONObject object = JsonUtils.pareJsonObject(str);
                if (object.optInt("code") == 0) {
                    // On success, the reply's msg text, not a data field, is stored in mileNUm.
                    mileNUm = object.optString("msg");
                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }


    private int driverToAddress = 2;//1是到起点 2是end到达目的地

    @Override
    public void onClick(View v) {
        // Only btnStart changes the order state; the other buttons leave the screen, open the
        // cancel dialog, navigate, call, or toggle the details panel.
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_title_right:
                showDialogCancel();
                break;
            case R.id.navigation: //开始导航
                AppLog.e("导航  " + model);
                if (model == null) return;
                if (binding.btnStart.getText().toString().equals("开始打车服务") || binding.btnStart.getText().toString().equals("到达客人地点")) {
                    // Before pickup, navigation goes from the driver's current fix to the pickup
                    // point. Afterwards it goes from pickup to destination. Before the first fix
                    // there is no start point, so nothing is opened.
                    if (TextUtils.isEmpty(curloction)) return;
                    startNavigation(curloction, model.getStartIp());
                } else {
                    startNavigation(model.getStartIp(), model.getEndIp());
                }
                break;
            case R.id.img_more_hide:
                // The two arrows toggle lineMore. Hiding the panel removes its space and shows the
                // expand arrow; showing it makes the expand arrow invisible but keeps its space.
                binding.lineMore.setVisibility(View.GONE);
                binding.imgMoreShow.setVisibility(View.VISIBLE);
                break;
            case R.id.img_more_show:
                binding.lineMore.setVisibility(View.VISIBLE);
                binding.imgMoreShow.setVisibility(View.INVISIBLE);
                break;

            case R.id.call_phone:
                // Dials the number from getYinsiphone, not the masked getPhone value on screen;
                // ACTION_DIAL only opens the dialer with the number filled in.
                if (model == null || TextUtils.isEmpty(model.getYinsiphone())) return;
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + model.getYinsiphone()));
                startActivity(intent);
                break;
            case R.id.btnStart:
                // The label text is the step state, so these strings must match exactly the ones
                // set in sendPostOrderInfo.
                if (binding.btnStart.getText().toString().equals("开始打车服务")) {
                    binding.btnStart.setText("到达客人地点");
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    // Posting under id 130 replaces any earlier notification with that id instead
                    // of adding another one.
                    notificationManager.notify(130, NotificationUtil.createNotification());
                    // Starts uploading the driver's position every 6 seconds while heading to the
                    // passenger.
                    uploadDDriverWeizhi(); //点击上传位置到到达客人地点上传
                    driverToAddress = 1;
                    //去到客人
                    changeOrderStatusOne(orderId, "1", "", "", "", "", "", "");
                } else if (binding.btnStart.getText().toString().equals("到达客人地点")) {
                    binding.btnStart.setText("开始行驶");
                    driverToAddress = 1;
                    //到达客人地点
                    changeOrderStatusOne(orderId, "2", "", "", "", "", "", "");
                    //开始长传位置
                    startTrack();
                } else if (binding.btnStart.getText().toString().equals("开始行驶")) {
                    driverToAddress = 2;
                    startPlayDriver();
                    binding.imageTitleRight.setVisibility(View.INVISIBLE);
                    showProgressWaite(true);
                    binding.btnStart.setText("到达目的地");
                    // Saved so that searchTractDistance has a start time when the order has none.
                    SPUtils.getInstance().put(ConstantUtils.Tract_start, ConstantUtils.getCurrentDayTime());
                    // A zero id means no track was set up at the pickup step, so setup runs now.
                    if (terminalId == 0 || trackId == 0) {//没有开启轨迹追踪
                        startTrack();
                    }
                    // Marks tracking as started from this tap, which keeps the status-3 poll
                    // branch from starting it again.
                    isUserStart = true;
                    // The 500 ms delay gives startTrack's asynchronous callbacks time to run. The
                    // lambda reads terminalId and trackId when it fires, not at tap time, so it
                    // sends whatever ids have arrived by then.
                    new Handler().postDelayed(() -> changeOrderStatusOne(orderId, "3", "", "", ConstantUtils.getCurrentDayTime(), "", terminalId + "", trackId + ""), 500);
                } else if (binding.btnStart.getText().toString().equals("到达目的地")) {//行驶中
                    DialogShowCancel cancel = new DialogShowCancel(this);
                    cancel.setDialogContent("是否结束当前订单？");
                    cancel.setDialogTitle("提示");
                    cancel.setDialogBtnText("确定");
                    cancel.setDialogBtnCancelText("取消");
                    // On confirm, tracking stops first, status 4 with the end time is sent 500 ms
                    // later, and the arrival sound plays right away.
                    cancel.setOnClickCofirmListener(() -> {
                        cancel.dismiss();
                        showProgressWaite(true);
                        //到达目的地
                        stopTrack();
                        new Handler().postDelayed(() -> changeOrderStatus(orderId, "4", "", "", "", ConstantUtils.getCurrentDayTime(), "", ""), 500);
                        driverEnd();
                    });
                    cancel.show();
                }
                break;
        }
    }

    private void driverEnd() {
        // A new player is created for each clip. The previous one is released first, which stops
        // it if it is still playing.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = MediaPlayer.create(this, R.raw.driver_daoda);
        mMediaPlayer.start();
    }

    private void startPlayDriver() {
        // Same release-then-create pattern as driverEnd, with the start clip.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = MediaPlayer.create(this, R.raw.driver_start);
        mMediaPlayer.start();
    }


    /**
     * 修改订单状态，成功后跳转到待支付页面
     */
    private void changeOrderStatus(int orderId, String orderStatus, String shipper, String distribution, String startTime, String endTime, String terminalId, String trackId) {
        // Only the synchronous request call is inside the try; exceptions thrown later inside the
        // callbacks are not caught here.
        try {
            // Argument order must match buildChangeOrder. Callers pass the end time as the sixth
            // value and the terminal and track ids last.
            OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.EDITOEDERSTATUS), UrlParams.buildChangeOrder(orderId, orderStatus, shipper, distribution, startTime, endTime, terminalId, trackId), new ResultListener() {
                @Override
                public void onSucess(Call call, String str) {
                    AppLog.e("修改订单 状态  " + str);
                    JSONObject object = JsonUtils.pareJsonObject(str);
                    // Success stops polling and opens OrderEndWaitPayActivity with the id from
                    // model; any other code shows the server msg and stays on this screen.
                    if (object.optInt("code") == 0) {
                        timeOrder.cancel();
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", model.getId());
                        MyActivityUtil.jumpActivityFinish(DriveringMapActivity.this, OrderEndWaitPayActivity.class, bundle);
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
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.e("异常 " + e.toString());
        }
    }

    /**
     * 开启高德地图导航
     */
    private void startNavigation(String start, String end) {
        // Both strings are "longitude,latitude", e.g. "120.15,30.28" gives LatLng(30.28, 120.15).
        String[] startParts = start.split(",");
        String[] endParts = end.split(",");

        String slatitude = startParts[1];
        String slongitude = startParts[0];

        String elatitude = endParts[1];
        String elongitude = endParts[0];

        Poi startpoi = new Poi("起点", new LatLng(Double.parseDouble(slatitude), Double.parseDouble(slongitude)), "");
        Poi end1 = new Poi("目的地", new LatLng(Double.parseDouble(elatitude), Double.parseDouble(elongitude)), "");

        // Closes any progress indicator before the navigation page opens over this screen.
        dissProgressWaite();
        // No via point, driving mode and the NAVI page type; the last null passes no listener for
        // the page.
        AmapNaviParams naviParams = new AmapNaviParams(startpoi, null, end1, AmapNaviType.DRIVER, AmapPageType.NAVI);
        AmapNaviPage.getInstance().showRouteActivity(this, naviParams, null);
    }

    /**
     * 取消订单确认弹窗
     */
    private void showDialogCancel() {
        // Kept in a field so onDestroy can dismiss it if the screen closes while it is open.
        dialog = new DialogShowCancel(this);
        dialog.setDialogBtnCancelText("取消");
        dialog.setDialogBtnText("确定");
        dialog.setDialogTitle("取消订单");
        dialog.setDialogContent("订单取消后，将无法接此订单您确定要取消吗？");
        dialog.show();
        // Confirm closes the dialog, then sends the cancel request; the screen moves on only if
        // the server answers code 0.
        dialog.setOnClickCofirmListener(() -> {
            dialog.dismiss();
            sendCancel();
        });
    }

    private void sendCancel() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DRIVERCANCELORDER), UrlParams.buildCancleOrder(orderId), new ResultListener() {
            @Override
            public void onSucess(Call call, String str) {
                JSONObject object = JsonUtils.pareJsonObject(str);
                AppLog.e("司机  取消订单 " + str);
                if (object.optInt("code") == 0) {
                    MyToastUtils.showCenter("申请已提交");
                    timeOrder.cancel();
                    timequire.cancel();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", orderId);
                    timeOrder.cancel();
                    MyActivityUtil.jumpActivityFinish(DriveringMapActivity.this, OrderCancelActivity.class, bundle);
                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view must get onResume, onPause and onDestroy forwarded from the activity.
        binding.mapNav.onResume();
        // The GPS check runs on every resume, so it repeats after the driver returns from the
        // settings page.
        requestLocation();
    }

    private void requestLocation() {
        if (!checkGpsIsOpen()) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            // The dialog cannot be cancelled and has only one button, so its only way out is the
            // location settings page.
            builder.setTitle("提示").setMessage("当前GPS未打开,无法获取当前定位").setPositiveButton("打开", (dialog, which) -> openGPS()).setCancelable(false).show();
        }
    }

    private boolean checkGpsIsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void openGPS() {
        // onActivityResult matches request code 101 to restart locating on return.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 101);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the map view together with the activity.
        binding.mapNav.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.mapNav.onDestroy();
        // The timers reschedule themselves in onFinish, so they must be cancelled here or they
        // keep firing network calls after destroy. The location client and the player are
        // released too.
        if (timequire != null) timequire.cancel();
        if (locationClient != null) locationClient.stopLocation();
        if (mMediaPlayer != null) mMediaPlayer.release();
        if (dialog != null) dialog.dismiss();
        if (timeOrder != null) timeOrder.cancel();
        if (timerLoc!=null) timerLoc.cancel();
        super.onDestroy();
    }


    /**
     * 鹰眼服务生命周期监听
     */
    private final OnTrackLifecycleListener trackLifecycleListener = new SimpleOnTrackLifecycleListener() {
        @Override
        public void onStartTrackCallback(int status, String msg) {
            //2005、2006、2007 表示服务已启动
            if (status == 2005 || status == 2006 || status == 2007) {
                AppLog.e("开始鹰眼 --- 服务启动成功 ");
                // Gathering starts only once the service is up.
                aMapTrackClient.startGather(this);
                isServiceRunning = true;
            } else {
                isServiceRunning = false;
            }
        }

        @Override
        public void onStartGatherCallback(int status, String msg) {
            //2010、2009 表示定位采集已开启
            if (status == 2010 || status == 2009) {
                AppLog.e("开始鹰眼----定位采集开启成功 ");
                isGatherRunning = true;

                // Distance polling starts only after gathering is on; it then repeats every 5
                // seconds.
                timequire.start();
            } else {
                MyToastUtils.showCenter("定位采集启动异常，" + msg);
                isGatherRunning = false;
            }
        }

        @Override
        public void onStopTrackCallback(int status, String msg) {
            //2014 表示服务已停止
            if (status == 2014) {
                // Only status 2014 counts as stopped; other codes leave the flags unchanged.
                isServiceRunning = false;
                isGatherRunning = false;
                aMapTrackClient.stopGather(trackLifecycleListener);
            }
        }
    };


    private void startTrack() {
        // The terminal is named by the logged-in account's phone, so the same driver keeps reusing
        // one terminal across orders.
        String terminaleName = getLoginInfo().getPhone();
        AppLog.e("开始鹰眼 " + terminaleName);
        // The setup chain queries the terminal by name, creates it if absent, adds a new track,
        // then starts the service with that track id. Each step continues only on success, and a
        // failed step ends the chain without any message.
        aMapTrackClient.queryTerminal(new QueryTerminalRequest(394458L, terminaleName), new SimpleOnTrackListener() {
            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
                if (queryTerminalResponse.isSuccess()) {
                    // An existing terminal is reused, but every call still adds a new track, so
                    // each setup gets a fresh trackId.
                    if (queryTerminalResponse.isTerminalExist()) {
                        terminalId = queryTerminalResponse.getTid();
                        AppLog.e("开始鹰眼 已存在终端 " + terminalId);
                        TrackParam trackParam = new TrackParam(394458L, terminalId);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            trackParam.setNotification(NotificationUtil.createNotification());
                        }
                        aMapTrackClient.addTrack(new AddTrackRequest(394458L, terminalId), new SimpleOnTrackListener() {
                            @Override
                            public void onAddTrackCallback(AddTrackResponse addTrackResponse) {
                                if (addTrackResponse.isSuccess()) {
                                    trackId = addTrackResponse.getTrid();
                                    AppLog.e("开始鹰眼 已存在终端 添加轨迹ID  " + trackId);
                                    trackParam.setTrackId(trackId);
                                    aMapTrackClient.startTrack(trackParam, trackLifecycleListener);
                                }
                            }
                        });
                    } else {//不存在创建
                        // The terminal is created under the same name the query used, so later
                        // calls find it.
                        aMapTrackClient.addTerminal(new AddTerminalRequest(terminaleName, 394458L), new SimpleOnTrackListener() {
                            @Override
                            public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {
                                if (addTerminalResponse.isSuccess()) {
                                    terminalId = addTerminalResponse.getTid();
                                    AppLog.e("开始鹰眼 不存在创建终端  " + terminalId);
                                    TrackParam trackParam = new TrackParam(394458L, terminalId);
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                        trackParam.setNotification(NotificationUtil.createNotification());
                                    }
                                    aMapTrackClient.addTrack(new AddTrackRequest(394458L, terminalId), new SimpleOnTrackListener() {
                                        @Override
                                        public void onAddTrackCallback(AddTrackResponse addTrackResponse) {
                                            if (addTrackResponse.isSuccess()) {
                                                trackId = addTrackResponse.getTrid();
                                                AppLog.e("开始鹰眼 不存在创建终端 添加轨迹 " + trackId);
                                                trackParam.setTrackId(trackId);//设置轨迹ID
                                                aMapTrackClient.startTrack(trackParam, trackLifecycleListener);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    private void stopTrack() {
        // Stops by terminal only, without the trackId; the stop callback then stops gathering.
        aMapTrackClient.stopTrack(new TrackParam(394458L, terminalId), trackLifecycleListener);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from location settings restarts the location client.
        if (requestCode == 101) {
            //打开定位
            locationClient.startLocation();
        }
    }


    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int i) {
        // Only result code 1000 is handled. The first path's distance is logged in kilometres
        // rounded up, e.g. 12345 m logs 13.0.
        if (i == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    DrivePath drivePath = result.getPaths().get(0);
                    if (drivePath == null) {
                        return;
                    }
                    float distance = drivePath.getDistance();
                    AppLog.e("规划距离 " + Math.ceil(Double.parseDouble(distance + "") / 1000));
                }
            }
        }
    }

    /**
     * This class only issues driving queries, so the bus, ride and walk callbacks are left empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
