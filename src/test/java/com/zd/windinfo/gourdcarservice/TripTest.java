package com.zd.windinfo.gourdcarservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zd.windinfo.gourdcarservice.bean.PublishBean;
import com.zd.windinfo.gourdcarservice.order.DriveringMapActivity;
import com.zd.windinfo.gourdcarservice.order.OrderCancelActivity;
import com.zd.windinfo.gourdcarservice.order.OrderEndInfoActivity;
import com.zd.windinfo.gourdcarservice.order.OrderEndSucessActivity;
import com.zd.windinfo.gourdcarservice.order.OrderEndWaitPayActivity;
import com.zd.windinfo.gourdcarservice.order.OrderListActivity;
import com.zd.windinfo.gourdcarservice.service.LocalUpService;
import com.zd.windinfo.gourdcarservice.widget.DialogCouPonPay;
import com.zd.windinfo.gourdcarservice.widget.DialogLoading;
import com.zd.windinfo.gourdcarservice.widget.DialogShowOffLinePay;
import com.zd.windinfo.gourdcarservice.widget.DialogWaiting;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The trip from an accepted order to the finished order, and the driver's order list. */
public class TripTest extends AppTest {
    private static final String START_IP = "116.3213,39.8949";
    private static final String END_IP = "116.4589,39.9087";
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** The device decodes the app's sounds (every player is kept to see what was played); Main gave AMap's consent. */
    @Before
    public void device() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Application app = RuntimeEnvironment.getApplication();
        AMapLocationClient.updatePrivacyShow(app, true, true);
        AMapLocationClient.updatePrivacyAgree(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        loginAs(PHONE);
    }

    @Test
    public void tripWalksStatusesToWaitingForPayment() throws Exception {
        int id = acceptedOrder();
        DriveringMapActivity map = openTrip(id).get();
        TextView btn = map.findViewById(R.id.btnStart);
        assertEquals("开始打车服务", btn.getText().toString());
        assertEquals("139****5678", text(map, R.id.order_msg_phone));
        assertEquals("北京西站", text(map, R.id.order_msg_start));
        locate(116.30, 39.89);

        click(btn);
        assertEquals("到达客人地点", btn.getText().toString());
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(nm).getNotification(130));
        waitFor(() -> order(id).optInt("orderStatus") == 1);
        advance(6);
        waitFor(() -> order(id).optJSONArray("points").length() > 0);

        click(btn);
        assertEquals("开始行驶", btn.getText().toString());
        waitFor(() -> order(id).optInt("orderStatus") == 2);

        click(btn);
        assertEquals("到达目的地", btn.getText().toString());
        assertTrue(played(R.raw.driver_start));
        idleMillis(600);
        waitFor(() -> order(id).optInt("orderStatus") == 3);
        JSONObject o = order(id);
        assertTrue(Long.parseLong(o.optString("tid")) > 0 && Long.parseLong(o.optString("trid")) > 0);
        followService();
        for (int i = 1; i <= 10 && gaodeKm() == 0; i++) {
            locate(116.30 + 0.01 * i, 39.89);
            advance(3);
            settle();
        }
        assertTrue(gaodeKm() > 0);

        click(btn);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否结束当前订单？", ((TextView) confirm.findViewById(R.id.dialog_content)).getText().toString());
        click(confirm.findViewById(R.id.dialog_yes));
        assertTrue(played(R.raw.driver_daoda));
        idleMillis(600);
        waitFor(() -> order(id).optInt("orderStatus") == 4);
        assertTrue(Double.parseDouble(order(id).optString("mileageNum")) > 0);
        waitFor(map::isFinishing);
        assertEquals(id, next(map, OrderEndWaitPayActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void reopenedTripFollowsOrderStatus() throws Exception {
        int id = acceptedOrder();
        status(id, "1", "2");
        ActivityController<DriveringMapActivity> c = openTrip(id);
        waitFor(() -> text(c.get(), R.id.btnStart).equals("开始行驶"));
        c.pause().stop().destroy();

        post("/api/djOrder/editOrder", "orderId", "" + id, "orderStatus", "3", "startTime", "2020-01-01 00:00:00", "tid", "7", "trid", "8");
        ActivityController<DriveringMapActivity> c3 = openTrip(id);
        waitFor(() -> text(c3.get(), R.id.btnStart).equals("到达目的地"));
        assertEquals(View.INVISIBLE, c3.get().findViewById(R.id.image_title_right).getVisibility());
        advance(5);
        waitFor(() -> gaodeCalls() > 0);
        post("/api/djOrder/editOrder", "orderId", "" + id, "orderStatus", "4");
        tickUntil(() -> c3.get().isFinishing());
        next(c3.get(), OrderEndWaitPayActivity.class);

        int other = acceptedOrder();
        DriveringMapActivity map = openTrip(other).get();
        BackendServer.passengerCancel(other);
        tickUntil(map::isFinishing);
        next(map, OrderCancelActivity.class);
    }

    @Test
    public void driverCancelsOrder() throws Exception {
        int id = acceptedOrder();
        DriveringMapActivity map = openTrip(id).get();
        click(map.findViewById(R.id.image_title_right));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("取消订单", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        click(dialog.findViewById(R.id.dialog_yes));
        waitFor(map::isFinishing);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, order(id).optInt("orderStatus"));
        OrderCancelActivity cancel = next(map, OrderCancelActivity.class);
        waitFor(() -> text(cancel, R.id.order_msg_start).equals("北京西站"));
        assertEquals("139****5678", text(cancel, R.id.order_msg_phone));
        AMap amap = amap(cancel, R.id.mapView);
        assertEquals(2, amap.getMarkers().size());
        assertAt(START_IP, amap.getMarkers().get(0).getPosition());
        assertAt(END_IP, amap.getMarkers().get(1).getPosition());
    }

    @Test
    public void cancelRefusedOrWithdrawnKeepsTrip() throws Exception {
        int id = acceptedOrder();
        DriveringMapActivity map = openTrip(id).get();
        click(map.findViewById(R.id.image_title_right));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancle));
        settle();
        assertEquals(0, order(id).optInt("orderStatus"));
        assertFalse(map.isFinishing());

        BackendServer.passengerCancel(id);
        click(map.findViewById(R.id.image_title_right));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes));
        waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(map.isFinishing());

        int moved = acceptedOrder();
        for (int i = 0; i < 4; i++) {
            post("/api/djOrder/edit", "orderId", "" + moved, "location", (116.33 + 0.01 * i) + ",39.90");
        }
        post("/api/djOrder/sijiquxiao", "orderId", "" + moved);
        OrderCancelActivity cancel = start(OrderCancelActivity.class, extras(moved));
        waitFor(() -> amap(cancel, R.id.mapView).getPolylines().size() == 1);
        assertEquals(4, amap(cancel, R.id.mapView).getPolylines().get(0).getPoints().size());
    }

    @Test
    public void navigationAndCall() throws Exception {
        int id = acceptedOrder();
        DriveringMapActivity map = openTrip(id).get();
        locate(116.30, 39.89);
        click(map.findViewById(R.id.navigation));
        AmapNaviParams params = AmapNaviPage.getInstance().getLastParams();
        assertAt("116.3,39.89", params.getStart().getCoordinate());
        assertAt(START_IP, params.getEnd().getCoordinate());

        click(map.findViewById(R.id.btnStart));
        click(map.findViewById(R.id.btnStart));
        click(map.findViewById(R.id.navigation));
        params = AmapNaviPage.getInstance().getLastParams();
        assertAt(START_IP, params.getStart().getCoordinate());
        assertAt(END_IP, params.getEnd().getCoordinate());

        click(map.findViewById(R.id.call_phone));
        Intent dial = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:17012345678", dial.getDataString());
    }

    @Test
    public void waitingForOfflinePayment() throws Exception {
        int id = endedOrder(0);
        OrderEndWaitPayActivity wait = start(OrderEndWaitPayActivity.class, extras(id));
        waitFor(() -> shown(wait, DialogWaiting.class) != null);
        advance(3);
        settle();
        assertNotNull(shown(wait, DialogWaiting.class));

        BackendServer.markPaid(id, 0);
        tickUntil(() -> shown(wait, DialogShowOffLinePay.class) != null);
        assertNull(shown(wait, DialogWaiting.class));
        click(shown(wait, DialogShowOffLinePay.class).findViewById(R.id.btnOffline));
        idleMillis(600);
        assertEquals(id, next(wait, OrderEndSucessActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void couponPaymentShowsAmountAndClosesLoading() throws Exception {
        int id = endedOrder(0);
        BackendServer.markPaid(id, 8);
        OrderEndWaitPayActivity wait = start(OrderEndWaitPayActivity.class, extras(id));
        waitFor(() -> shown(wait, DialogCouPonPay.class) != null);
        settle();
        assertEquals("8.00", ((TextView) shown(wait, DialogCouPonPay.class).findViewById(R.id.money)).getText().toString());
        assertTrue(played(R.raw.driver_youhuijuan));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof DialogLoading && d.isShowing());
        }
        click(shown(wait, DialogCouPonPay.class).findViewById(R.id.btnOffline));
        idleMillis(600);
        next(wait, OrderEndSucessActivity.class);
    }

    @Test
    public void finishedOrderShowsTripRatingAndDetails() throws Exception {
        int id = endedOrder(5);
        BackendServer.markPaid(id, 0);
        BackendServer.rate(id, 4, "准时到达,驾驶平稳");
        OrderEndSucessActivity done = start(OrderEndSucessActivity.class, extras(id));
        waitFor(() -> order(id).optInt("orderStatus") == 6);
        String km = order(id).optString("mileageNum");
        waitFor(() -> text(done, R.id.tvDistance).equals(km));
        assertEquals(4f, ((SimpleRatingBar) done.findViewById(R.id.ratingpl)).getRating(), 0.01);
        List<?> tags = ((BaseQuickAdapter<?, ?>) ((RecyclerView) done.findViewById(R.id.recyc)).getAdapter()).getData();
        assertEquals("驾驶平稳", ((PublishBean) tags.get(1)).getName());
        AMap amap = amap(done, R.id.map_nav);
        assertEquals(5, amap.getPolylines().get(0).getPoints().size());
        assertEquals(3, amap.getMarkers().size());

        click(done.findViewById(R.id.tvLookOrder));
        OrderEndInfoActivity info = next(done, OrderEndInfoActivity.class);
        waitFor(() -> text(info, R.id.orderPayType).equals("线下支付"));
        assertEquals(km + "km", text(info, R.id.orderDistance));
        assertEquals("139****5678", text(info, R.id.orderPhone));
        click(info.findViewById(R.id.btnOrder));
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912345678", dial.getDataString());
    }

    @Test
    public void finishedOrderWithoutTrackOrComment() throws Exception {
        int id = endedOrder(2);
        BackendServer.markPaid(id, 6);
        OrderEndSucessActivity done = start(OrderEndSucessActivity.class, extras(id));
        AMap amap = amap(done, R.id.map_nav);
        waitFor(() -> amap.getMarkers().size() == 3);
        assertTrue(amap.getPolylines().isEmpty());
        assertAt(START_IP, amap.getMarkers().get(0).getPosition());
        assertAt(END_IP, amap.getMarkers().get(1).getPosition());
        assertEquals(View.GONE, done.findViewById(R.id.linePl).getVisibility());
        OrderEndInfoActivity info = start(OrderEndInfoActivity.class, extras(id));
        waitFor(() -> text(info, R.id.orderPayType).equals("优惠劵支付"));
    }

    @Test
    public void orderListPagesAndOpensByStatus() throws Exception {
        int[] ids = driverOrders();
        OrderListActivity list = start(OrderListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyc_main);
        waitFor(() -> rows.getAdapter().getItemCount() == 15);
        assertEquals("已完成", rowText(rows, 0, R.id.itemXsPrice));
        assertEquals("取消", rowText(rows, 1, R.id.itemXsPrice));
        assertEquals("行驶中", rowText(rows, 2, R.id.itemXsPrice));
        loadMore(list);
        waitFor(() -> rows.getAdapter().getItemCount() == 17);

        clickRow(rows, 0);
        assertEquals(ids[16], next(list, OrderEndSucessActivity.class).getIntent().getIntExtra("id", 0));
        clickRow(rows, 1);
        assertEquals(ids[15], next(list, OrderCancelActivity.class).getIntent().getIntExtra("id", 0));
        clickRow(rows, 2);
        assertEquals(ids[14], next(list, DriveringMapActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void orderListRefreshAndReopenStartPagingAgain() throws Exception {
        driverOrders();
        ActivityController<OrderListActivity> c = Robolectric.buildActivity(OrderListActivity.class).setup();
        RecyclerView rows = c.get().findViewById(R.id.recyc_main);
        waitFor(() -> rows.getAdapter().getItemCount() == 15);
        loadMore(c.get());
        waitFor(() -> rows.getAdapter().getItemCount() == 17);
        row(rows, 0);
        pull(c.get(), 1);
        waitFor(() -> rows.getAdapter().getItemCount() == 15);
        loadMore(c.get());
        waitFor(() -> rows.getAdapter().getItemCount() == 17);

        c.pause().resume();
        waitFor(() -> rows.getAdapter().getItemCount() == 15);
        loadMore(c.get());
        waitFor(() -> rows.getAdapter().getItemCount() == 17);
    }

    // ---- setup: the passenger's order taken by the driver, moved on as the app and the other party would ----

    private static int acceptedOrder() throws Exception {
        int id = new JSONObject(post("/operator/addOrder", "type", "0", "startAddr", "北京西站", "startIp", START_IP,
                "endAddr", "国贸大厦", "endIp", END_IP, "phone", "13912345678")).getInt("data");
        assertEquals(0, new JSONObject(post("/api/djOrderDriver/jiedan", "orderId", "" + id, "driverId", "1")).optInt("code"));
        return id;
    }

    private static void status(int id, String... statuses) throws Exception {
        for (String s : statuses) {
            assertEquals(0, new JSONObject(post("/api/djOrder/editOrder", "orderId", "" + id, "orderStatus", s)).optInt("code"));
        }
    }

    /** A trip driven over {@code points} positions and ended (status 4). */
    private static int endedOrder(int points) throws Exception {
        int id = acceptedOrder();
        status(id, "1", "2", "3");
        for (int i = 0; i < points; i++) {
            post("/api/djOrder/edit", "orderId", "" + id, "location", (116.33 + 0.01 * i) + ",39.90");
        }
        status(id, "4");
        return id;
    }

    /** 17 orders of the driver; the newest three finished, cancelled, driving. */
    private static int[] driverOrders() throws Exception {
        int[] ids = new int[17];
        for (int i = 0; i < 17; i++) {
            ids[i] = acceptedOrder();
        }
        status(ids[14], "1");
        post("/api/djOrder/sijiquxiao", "orderId", "" + ids[15]);
        status(ids[16], "1", "2", "3", "4");
        BackendServer.markPaid(ids[16], 0);
        status(ids[16], "6");
        return ids;
    }

    // ---- helpers ----

    private static ActivityController<DriveringMapActivity> openTrip(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriveringMapActivity.class).putExtras(extras(id));
        ActivityController<DriveringMapActivity> c = Robolectric.buildActivity(DriveringMapActivity.class, intent).setup();
        waitFor(() -> !text(c.get(), R.id.order_msg_price).isEmpty() && !text(c.get(), R.id.order_msg_type).isEmpty());
        return c;
    }

    /** Android starting the service the trip screen asked for. */
    private static void followService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocalUpService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(LocalUpService.class, intent).create().startCommand(0, 1);
    }

    private static Bundle extras(int id) {
        Bundle b = new Bundle();
        b.putInt("id", id);
        return b;
    }

    private static void locate(double lon, double lat) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLongitude(lon);
        l.setLatitude(lat);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleMillis(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private boolean played(int rawId) {
        for (ShadowMediaPlayer p : players) {
            if (p.getSourceResId() == rawId && p.getState() != ShadowMediaPlayer.State.PREPARED) {
                return true;
            }
        }
        return false;
    }

    /** The last TRACKDISTANCE answer (km) the trip screen logged. */
    private static double gaodeKm() {
        double km = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppLog")) {
            if (item.msg.startsWith("高德距离 ")) {
                km = Double.parseDouble(item.msg.replaceAll(".*\"msg\":\"([0-9.]+)\".*", "$1"));
            }
        }
        return km;
    }

    private static long gaodeCalls() {
        return ShadowLog.getLogsForTag("AppLog").stream().filter(item -> item.msg.startsWith("高德距离 ")).count();
    }

    private static JSONObject order(int id) {
        try {
            return new JSONObject(post("/api/djOrder/info", "orderId", "" + id)).getJSONObject("data");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String text(Activity a, int viewId) {
        return ((TextView) a.findViewById(viewId)).getText().toString();
    }

    private static AMap amap(Activity a, int viewId) {
        return ((MapView) a.findViewById(viewId)).getMap();
    }

    private static void assertAt(String lonLat, LatLng at) {
        String[] p = lonLat.split(",");
        assertEquals(Double.parseDouble(p[0]), at.longitude, 1e-6);
        assertEquals(Double.parseDouble(p[1]), at.latitude, 1e-6);
    }

    /** The popup of that kind on the screen (popups sit in the content view), or null. */
    private static <T extends View> T shown(Activity a, Class<T> cls) {
        ViewGroup content = a.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (cls.isInstance(content.getChildAt(i))) {
                return cls.cast(content.getChildAt(i));
            }
        }
        return null;
    }

    private static View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView rows, int position, int viewId) {
        return ((TextView) row(rows, position).findViewById(viewId)).getText().toString();
    }

    private static void clickRow(RecyclerView rows, int position) {
        click(row(rows, position));
    }

    /** Scrolls to the end of the list and pulls up, as a finger would. */
    private static void loadMore(Activity a) {
        RecyclerView rows = a.findViewById(R.id.recyc_main);
        row(rows, rows.getAdapter().getItemCount() - 1);
        pull(a, -1);
    }

    private static void pull(Activity a, int direction) {
        View layout = a.findViewById(R.id.refesh);
        float dy = direction * 100 * a.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 400 + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 400 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
