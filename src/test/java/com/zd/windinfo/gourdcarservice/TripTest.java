/*
 * Runs the driver's trip against BackendServer: orders are created and moved along over HTTP as
 * the operator and passenger would, then the trip, payment, finish and order-list screens are
 * driven through Robolectric. The checks cover both what each screen shows and what the server's
 * order record holds afterwards. The @Before method grants AMap consent and permissions and logs
 * in, so every test starts as a logged-in driver. The setup helpers post status changes to the
 * server. Other helpers read back the order record, the distance answers logged under AppLog, and
 * map content. Clock, click and wait helpers come from the inherited base class.
 */
package com.zd.windinfo.gourdcarservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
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
import com.zd.windinfo.gourdcarservice.widget.DialogShowOffLinePay;
import com.zd.windinfo.gourdcarservice.widget.DialogWaiting;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

/** The trip from an accepted order to the finished order, and the driver's order list. */
public class TripTest extends AppTest {
    /**
     * Positions are "longitude,latitude" strings sent as the order's start and end. assertAt
     * splits them the same way when comparing markers and navigation endpoints.
     */
    private static final String START_IP = "116.3213,39.8949";
    private static final String END_IP = "116.4589,39.9087";

    /** Main gave AMap's consent; the driver allowed location and storage. */
    @Before
    public void device() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Consent is recorded before any screen of the test creates a location client.
        AMapLocationClient.updatePrivacyShow(app, true, true);
        AMapLocationClient.updatePrivacyAgree(app, true);
        gpsOn(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        loginAs(PHONE);
    }

    /**
     * Each click on btnStart moves the order one status on (0 to 1 to 2 to 3), and each step is
     * confirmed by polling the server record. Ending needs the confirmation dialog and must give
     * status 4 with a positive mileage, after which the screen hands over to the
     * waiting-for-payment screen.
     */
    @Test
    public void tripWalksStatusesToWaitingForPayment() throws Exception {
        int id = acceptedOrder();
        DriveringMapActivity map = openTrip(id).get();
        TextView btn = map.findViewById(R.id.btnStart);
        assertEquals("开始打车服务", btn.getText().toString());
        assertEquals("139****5678", text(map, R.id.order_msg_phone));
        assertEquals("北京西站", text(map, R.id.order_msg_start));
        fix(116.30, 39.89);

        click(btn);
        assertEquals("到达客人地点", btn.getText().toString());
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // After the first click, a notification with id 130 must have been posted.
        assertNotNull(shadowOf(nm).getNotification(130));
        waitFor(() -> order(id).optInt("orderStatus") == 1);
        // Moving the clock on lets position uploads run; the order record must then hold at least
        // one track point.
        advance(6);
        waitFor(() -> order(id).optJSONArray("points").length() > 0);

        click(btn);
        assertEquals("开始行驶", btn.getText().toString());
        waitFor(() -> order(id).optInt("orderStatus") == 2);

        click(btn);
        assertEquals("到达目的地", btn.getText().toString());
        assertTrue(played().contains(R.raw.driver_start));
        idleMillis(600);
        waitFor(() -> order(id).optInt("orderStatus") == 3);
        JSONObject o = order(id);
        // tid and trid must both be positive numbers once driving starts. parseLong throws on an
        // empty value, which fails the test as well.
        assertTrue(Long.parseLong(o.optString("tid")) > 0 && Long.parseLong(o.optString("trid")) > 0);
        // Robolectric records the service start requested by the trip screen but does not run it,
        // so it is started by hand before distance answers are looked for.
        followService();
        // Up to ten fixes are given, each 0.01 degrees further east (116.31, 116.32, ...), with 3
        // units of clock per step. The loop stops at the first logged distance above zero.
        for (int i = 1; i <= 10 && gaodeKm() == 0; i++) {
            fix(116.30 + 0.01 * i, 39.89);
            advance(3);
            settle();
        }
        assertTrue(gaodeKm() > 0);

        click(btn);
        // The end-of-order button first opens a confirmation dialog; only its yes button ends the
        // trip and plays the arrival sound.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否结束当前订单？", text(confirm, R.id.dialog_content));
        click(confirm.findViewById(R.id.dialog_yes));
        assertTrue(played().contains(R.raw.driver_daoda));
        idleMillis(600);
        waitFor(() -> order(id).optInt("orderStatus") == 4);
        assertTrue(Double.parseDouble(order(id).optString("mileageNum")) > 0);
        waitFor(map::isFinishing);
        assertEquals(id, next(map, OrderEndWaitPayActivity.class).getIntent().getIntExtra("id", 0));
    }

    /**
     * Reopening the trip screen must rebuild its state from the server record. Status 2 gives the
     * drive button, status 3 gives the destination button with cancel hidden, and status 4, set
     * from outside, moves on to payment. A passenger cancel on an open screen leads to the cancel
     * screen.
     */
    @Test
    public void reopenedTripFollowsOrderStatus() throws Exception {
        int id = acceptedOrder();
        // Posting 1 and then 2 leaves the order at status 2.
        status(id, "1", "2");
        ActivityController<DriveringMapActivity> c = openTrip(id);
        waitFor(() -> text(c.get(), R.id.btnStart).equals("开始行驶"));
        c.pause().stop().destroy();

        // Status 3 is set together with startTime, tid and trid. The reopened screen must then
        // make distance queries, which the test counts through the log lines that gaodeCalls
        // finds.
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

    /**
     * A confirmed driver cancel sets status -1 and shows a toast. The cancel screen then shows the
     * order details and exactly two markers: start first, then end.
     */
    @Test
    public void driverCancelsOrder() throws Exception {
        int id = acceptedOrder();
        DriveringMapActivity map = openTrip(id).get();
        click(map.findViewById(R.id.image_title_right));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("取消订单", text(dialog, R.id.dialog_title));
        click(dialog.findViewById(R.id.dialog_yes));
        waitFor(map::isFinishing);
        assertEquals("申请已提交", toast());
        assertEquals(-1, order(id).optInt("orderStatus"));
        OrderCancelActivity cancel = next(map, OrderCancelActivity.class);
        waitFor(() -> text(cancel, R.id.order_msg_start).equals("北京西站"));
        assertEquals("139****5678", text(cancel, R.id.order_msg_phone));
        AMap amap = amap(cancel, R.id.mapView);
        assertEquals(2, amap.getMarkers().size());
        assertAt(START_IP, amap.getMarkers().get(0).getPosition());
        assertAt(END_IP, amap.getMarkers().get(1).getPosition());
    }

    /**
     * The dialog's cancel button sends nothing, so the status stays 0. After a passenger cancel,
     * the driver's own attempt only shows a toast and the screen stays open. Last, four uploaded
     * positions must appear on the cancel screen as one polyline of four points.
     */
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
        waitFor(() -> "订单已取消".equals(toast()));
        assertFalse(map.isFinishing());

        int moved = acceptedOrder();
        for (int i = 0; i < 4; i++) {
            // Positions step 0.01 degrees east from 116.33 at latitude 39.90.
            post("/api/djOrder/edit", "orderId", "" + moved, "location", (116.33 + 0.01 * i) + ",39.90");
        }
        post("/api/djOrder/sijiquxiao", "orderId", "" + moved);
        OrderCancelActivity cancel = start(OrderCancelActivity.class, extras(moved));
        waitFor(() -> amap(cancel, R.id.mapView).getPolylines().size() == 1);
        assertEquals(4, amap(cancel, R.id.mapView).getPolylines().get(0).getPoints().size());
    }

    /**
     * Before the trip starts, navigation runs from the current fix to the pickup point. After two
     * clicks (status 2), it runs from pickup to destination. The call button must dial
     * 17012345678, not the order's phone.
     */
    @Test
    public void navigationAndCall() throws Exception {
        int id = acceptedOrder();
        DriveringMapActivity map = openTrip(id).get();
        fix(116.30, 39.89);
        click(map.findViewById(R.id.navigation));
        AmapNaviParams params = AmapNaviPage.getInstance().getLastParams();
        // fix(116.30, 39.89) is expected back as 116.3,39.89, since assertAt compares numbers
        // within 1e-6 and not text.
        assertAt("116.3,39.89", params.getStart().getCoordinate());
        assertAt(START_IP, params.getEnd().getCoordinate());

        click(map.findViewById(R.id.btnStart));
        click(map.findViewById(R.id.btnStart));
        click(map.findViewById(R.id.navigation));
        params = AmapNaviPage.getInstance().getLastParams();
        assertAt(START_IP, params.getStart().getCoordinate());
        assertAt(END_IP, params.getEnd().getCoordinate());

        click(map.findViewById(R.id.call_phone));
        assertDialled(map, "17012345678");
    }

    /**
     * An order with an empty phone must still load. With no fix given, navigation must not open:
     * the last params stay the very same object. Status changes made on the server must still
     * reach the screen through polling.
     */
    @Test
    public void orderWithoutPhoneLoadsAndPollsAndNavigationWaitsForAFix() throws Exception {
        int id = acceptedOrder("");
        DriveringMapActivity map = openTrip(id).get();
        assertEquals("", text(map, R.id.order_msg_phone));
        AmapNaviParams before = AmapNaviPage.getInstance().getLastParams();
        click(map.findViewById(R.id.navigation));
        assertSame(before, AmapNaviPage.getInstance().getLastParams());
        status(id, "1", "2");
        advance(3);
        waitFor(() -> text(map, R.id.btnStart).equals("开始行驶"));
    }

    @Test
    public void positionUploadsGoOnAfterAFailedOne() throws Exception {
        int id = acceptedOrder();
        status(id, "1", "2", "3");
        AtomicInteger failed = new AtomicInteger();
        // getAndIncrement returns 0 only once, so only the first upload to /djOrder/edit fails.
        // Points must still reach the server after that failure.
        intercept(chain -> {
            if (chain.request().url().encodedPath().endsWith("/djOrder/edit") && failed.getAndIncrement() == 0) {
                throw new IOException("offline");
            }
            return chain.proceed(chain.request());
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalUpService.class).putExtra("id", id);
        // The service is built directly with the order id and started with startId 1. A second
        // startCommand must leave exactly one location listener, and destroy must leave none.
        ServiceController<LocalUpService> service = Robolectric.buildService(LocalUpService.class, intent).create().startCommand(0, 1);
        fix(116.30, 39.89);
        advance(3);
        until(() -> failed.get() == 1);
        settle();
        advance(3);
        waitFor(() -> order(id).optJSONArray("points").length() > 0);
        // Started again, it keeps one location client; stopped, none.
        service.startCommand(0, 2);
        assertEquals(1, locationManager().getLocationUpdateListeners().size());
        service.destroy();
        assertEquals(0, locationManager().getLocationUpdateListeners().size());
    }

    /**
     * With no payment, the waiting dialog must still be there after a poll. Once the order is
     * marked paid with 0, the offline-pay dialog replaces it, and its button opens the success
     * screen for the same id.
     */
    @Test
    public void waitingForOfflinePayment() throws Exception {
        int id = endedOrder(0);
        OrderEndWaitPayActivity wait = start(OrderEndWaitPayActivity.class, extras(id));
        waitFor(() -> popup(wait, DialogWaiting.class) != null);
        advance(3);
        settle();
        assertNotNull(popup(wait, DialogWaiting.class));

        BackendServer.markPaid(id, 0);
        tickUntil(() -> popup(wait, DialogShowOffLinePay.class) != null);
        assertNull(popup(wait, DialogWaiting.class));
        click(popup(wait, DialogShowOffLinePay.class).findViewById(R.id.btnOffline));
        idleMillis(600);
        assertEquals(id, next(wait, OrderEndSucessActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void couponPaymentShowsAmountAndClosesLoading() throws Exception {
        int id = endedOrder(0);
        // Marking the order paid with 8 must bring up the coupon dialog with 8.00, play the coupon
        // sound and close the loading indicator.
        BackendServer.markPaid(id, 8);
        OrderEndWaitPayActivity wait = start(OrderEndWaitPayActivity.class, extras(id));
        waitFor(() -> popup(wait, DialogCouPonPay.class) != null);
        settle();
        assertEquals("8.00", text(popup(wait, DialogCouPonPay.class), R.id.money));
        assertTrue(played().contains(R.raw.driver_youhuijuan));
        assertFalse(loadingShown());
        click(popup(wait, DialogCouPonPay.class).findViewById(R.id.btnOffline));
        idleMillis(600);
        next(wait, OrderEndSucessActivity.class);
    }

    /**
     * endedOrder(5) leaves five track points, so the map needs one polyline of five points and
     * three markers, and opening the screen takes the order to status 6. The detail screen shows
     * the distance with a km suffix and the masked phone, while its button dials the full number.
     */
    @Test
    public void finishedOrderShowsTrackRatingAndDetailsWhereThere() throws Exception {
        int id = endedOrder(5);
        BackendServer.markPaid(id, 0);
        BackendServer.rate(id, 4, "准时到达,驾驶平稳");
        OrderEndSucessActivity done = start(OrderEndSucessActivity.class, extras(id));
        waitFor(() -> order(id).optInt("orderStatus") == 6);
        String km = order(id).optString("mileageNum");
        waitFor(() -> text(done, R.id.tvDistance).equals(km));
        assertEquals(4f, ((SimpleRatingBar) done.findViewById(R.id.ratingpl)).getRating(), 0.01);
        // The comment list's entry at index 1 must be the part of the rating text after the comma.
        assertEquals("驾驶平稳", TripTest.<PublishBean>data(done.findViewById(R.id.recyc)).get(1).getName());
        AMap amap = amap(done, R.id.map_nav);
        assertEquals(5, amap.getPolylines().get(0).getPoints().size());
        assertEquals(3, amap.getMarkers().size());

        click(done.findViewById(R.id.tvLookOrder));
        OrderEndInfoActivity info = next(done, OrderEndInfoActivity.class);
        waitFor(() -> text(info, R.id.orderPayType).equals("线下支付"));
        assertEquals(km + "km", text(info, R.id.orderDistance));
        assertEquals("139****5678", text(info, R.id.orderPhone));
        click(info.findViewById(R.id.btnOrder));
        assertDialled(info, "13912345678");

        // Too short a track for a line, no comment, paid by coupon.
        int bare = endedOrder(2);
        BackendServer.markPaid(bare, 6);
        OrderEndSucessActivity bareDone = start(OrderEndSucessActivity.class, extras(bare));
        AMap bareMap = amap(bareDone, R.id.map_nav);
        waitFor(() -> bareMap.getMarkers().size() == 3);
        assertTrue(bareMap.getPolylines().isEmpty());
        assertAt(START_IP, bareMap.getMarkers().get(0).getPosition());
        assertAt(END_IP, bareMap.getMarkers().get(1).getPosition());
        assertEquals(View.GONE, bareDone.findViewById(R.id.linePl).getVisibility());
        OrderEndInfoActivity bareInfo = start(OrderEndInfoActivity.class, extras(bare));
        waitFor(() -> text(bareInfo, R.id.orderPayType).equals("优惠劵支付"));
    }

    /**
     * 17 orders give a first page of 15 rows, newest first, and loading more reaches 17. Rows open
     * by status. Refreshing, or pausing and resuming, goes back to 15. A load-more that fails
     * offline (one request sent) must not stop the next one from loading all 17.
     */
    @Test
    public void orderListPagesOpensByStatusAndRefreshOrReopenStartPagingAgain() throws Exception {
        int[] ids = driverOrders();
        ActivityController<OrderListActivity> c = Robolectric.buildActivity(OrderListActivity.class).setup();
        OrderListActivity list = c.get();
        RecyclerView rows = list.findViewById(R.id.recyc_main);
        waitRows(rows, 15);
        assertEquals("已完成", rowText(rows, 0, R.id.itemXsPrice));
        assertEquals("取消", rowText(rows, 1, R.id.itemXsPrice));
        assertEquals("行驶中", rowText(rows, 2, R.id.itemXsPrice));
        pull(rows, false, 17);

        click(row(rows, 0));
        // Newest first: row 0 is ids[16] (finished), row 1 is ids[15] (cancelled), row 2 is
        // ids[14] (status 1).
        assertEquals(ids[16], next(list, OrderEndSucessActivity.class).getIntent().getIntExtra("id", 0));
        click(row(rows, 1));
        assertEquals(ids[15], next(list, OrderCancelActivity.class).getIntent().getIntExtra("id", 0));
        click(row(rows, 2));
        assertEquals(ids[14], next(list, DriveringMapActivity.class).getIntent().getIntExtra("id", 0));

        pull(rows, true, 15);
        pull(rows, false, 17);
        c.pause().resume();
        waitRows(rows, 15);
        pull(rows, false, 17);

        // A failed load-more closes its footer and is asked for again by the next one.
        pull(rows, true, 15);
        AtomicBoolean offline = new AtomicBoolean(true);
        AtomicInteger sent = network(offline);
        pull(rows, false);
        until(() -> sent.get() == 1);
        settle();
        offline.set(false);
        pull(rows, false, 17);
    }

    // ---- setup: the passenger's order taken by the driver, moved on as the app and the other party would ----

    private static int acceptedOrder() throws Exception {
        return acceptedOrder("13912345678");
    }

    private static int acceptedOrder(String phone) throws Exception {
        // The operator endpoint returns the new order id in data; driver 1 then accepts the order,
        // and the answer's code must be 0.
        int id = postJson("/operator/addOrder", "type", "0", "startAddr", "北京西站", "startIp", START_IP,
                "endAddr", "国贸大厦", "endIp", END_IP, "phone", phone).getInt("data");
        assertEquals(0, postJson("/api/djOrderDriver/jiedan", "orderId", "" + id, "driverId", "1").optInt("code"));
        return id;
    }

    private static void status(int id, String... statuses) throws Exception {
        // One post per status, in the order given, and each must answer code 0.
        for (String s : statuses) {
            assertEquals(0, postJson("/api/djOrder/editOrder", "orderId", "" + id, "orderStatus", s).optInt("code"));
        }
    }

    /** A trip driven over {@code points} positions and ended (status 4). */
    private static int endedOrder(int points) throws Exception {
        // Track points are added only while the order is at status 3, stepping east from 116.33 at
        // latitude 39.90, before it is ended with 4.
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
        // ids[0] to ids[13] stay accepted at status 0; ids[14] moves to 1, ids[15] is cancelled by
        // the driver, and ids[16] runs through to 4, is paid and reaches 6.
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
        // Returns only once the price and type fields are filled, which shows the screen has
        // loaded the order.
        waitFor(() -> !text(c.get(), R.id.order_msg_price).isEmpty() && !text(c.get(), R.id.order_msg_type).isEmpty());
        return c;
    }

    /** Android starting the service the trip screen asked for. */
    private static void followService() {
        // getNextStartedService takes the oldest recorded start request, which must name
        // LocalUpService.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocalUpService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(LocalUpService.class, intent).create().startCommand(0, 1);
    }

    private static Bundle extras(int id) {
        Bundle b = new Bundle();
        b.putInt("id", id);
        return b;
    }

    /** The last TRACKDISTANCE answer (km) the trip screen logged. */
    private static double gaodeKm() {
        // Keeps the number from the last AppLog line with the distance prefix, taken by the regex
        // from its "msg":"..." field. A line ending {"msg":"1.25"} gives 1.25, and no such line
        // gives 0. A prefixed line without that field leaves the whole text, and parseDouble
        // throws.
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
        // optJSONObject yields null when the answer has no data object.
        return postJson("/api/djOrder/info", "orderId", "" + id).optJSONObject("data");
    }

    private static AMap amap(Activity a, int viewId) {
        return ((MapView) a.findViewById(viewId)).getMap();
    }

    private static void assertAt(String lonLat, LatLng at) {
        // The string is longitude first; both parts must match within 1e-6 degrees.
        String[] p = lonLat.split(",");
        assertEquals(Double.parseDouble(p[0]), at.longitude, 1e-6);
        assertEquals(Double.parseDouble(p[1]), at.latitude, 1e-6);
    }
}
