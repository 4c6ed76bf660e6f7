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
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarservice.bean.MainOrderListBean;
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
import com.zd.windinfo.gourdcarservice.widget.DialogBandCar;
import com.zd.windinfo.gourdcarservice.widget.DialogInfoSh;
import com.zd.windinfo.gourdcarservice.widget.DialogOrderIncome;
import com.zd.windinfo.gourdcarservice.widget.DialogServiceGoBuy;
import com.zd.windinfo.gourdcarservice.widget.DialogShowRzOrder;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

/** The order hall (MainActivity) and dispatch offers, from a logged-in driver. */
public class OrderHallTest extends AppTest {
    private Application app;
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The device can play the app's sound files; every player made is kept to see which clip it played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        AddressGeocoder.line = null;
    }

    /** Geocoder of a device that knows the address of every place (Robolectric's knows none). */
    @Implements(Geocoder.class)
    public static class AddressGeocoder {
        static String line;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            if (line == null) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, line);
            return Collections.singletonList(address);
        }
    }

    private MainActivity openMain(String phone) throws Exception {
        loginAs(phone);
        MainActivity main = start(MainActivity.class);
        settle();
        return main;
    }

    private MainActivity accepting() throws Exception {
        MainActivity main = openMain(PHONE);
        click(main.binding.btnOrder);
        waitFor(() -> rows(main).size() > 0);
        return main;
    }

    /** A driver registered through the server, with a plan, a certification status (3 review, 2 rejected) and a bound car as asked. */
    private static int driver(String phone, boolean plan, int status, boolean car) throws Exception {
        post("/api/djUser/send-message", "phone", phone);
        post("/api/driver/register", "phone", phone, "password", PASSWORD);
        int id = BackendServer.driverId(phone);
        String sid = String.valueOf(id);
        if (plan) {
            post("/api/dcFuwu/fuwupay", "driverId", sid, "fuwu", "包月", "money", "98.00", "payType", "1");
            BackendServer.payNotify(id);
        }
        if (status != 0) {
            post("/api/driver/edit1", "id", sid, "xs", "李", "mc", "四", "phone", phone, "cardNum", "110101199001011234",
                    "caryanse", "黑色", "carxinhao", "丰田卡罗拉", "photo", "a", "photo1", "b", "photo2", "c", "photo3", "d");
            if (status != 3) {
                BackendServer.certify(id, status == 1, "照片不清晰");
            }
        }
        if (car) {
            post("/api/dcCar/shenqin", "carNo", "京B" + phone.substring(7), "driverId", sid, "photos", "a,b,c,d,e");
            BackendServer.reviewCar(id, true);
        }
        return id;
    }

    private static List<MainOrderListBean> rows(MainActivity main) {
        return ReflectionHelpers.<com.zd.windinfo.gourdcarservice.adapter.AdapterMainOrder>getField(main, "adapterMainOrder").getData();
    }

    private List<Integer> played() {
        List<Integer> ids = new ArrayList<>();
        for (ShadowMediaPlayer p : players) {
            if (p.getSourceResId() != 0) {
                ids.add(p.getSourceResId());
            }
        }
        return ids;
    }

    private int lastPlayed() {
        List<Integer> ids = played();
        return ids.isEmpty() ? 0 : ids.get(ids.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T popup(Activity activity, Class<T> cls) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (cls.isInstance(content.getChildAt(i))) {
                return (T) content.getChildAt(i);
            }
        }
        return null;
    }

    private static String startedClass(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A finger dragged down (dy > 0) or up over the view. */
    private static void drag(View view, float dy) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void fix(double lon, double lat) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(lon);
        location.setLatitude(lat);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next dispatch poll (3 s), its route search, and the 1.5 s wait before the offer. */
    private static DialogOrderIncome offer(MainActivity main) {
        advance(3);
        waitFor(() -> ReflectionHelpers.<Boolean>getField(main, "isPlanSucess"));
        advance(2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogOrderIncome);
        assertTrue(dialog.isShowing());
        return (DialogOrderIncome) dialog;
    }

    private static String text(Object holder, int id) {
        View view = holder instanceof Activity ? ((Activity) holder).findViewById(id)
                : holder instanceof Dialog ? ((Dialog) holder).findViewById(id) : ((View) holder).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static JSONObject paidan() throws Exception {
        return new JSONObject(post("/api/djOrderDriver/paidan", "driverId", "1"));
    }

    private static String inMinutes(int minutes) {
        return LocalDateTime.now().plusMinutes(minutes).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void openingRefreshesDriverAndFillsDrawer() throws Exception {
        loginAs(PHONE);
        post("/api/djChongzhi/appOrder", "driverId", "1", "money", "30", "payType", "1");
        BackendServer.payNotify(1);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        assertEquals("ID:SJ100001", main.binding.leftId.getText().toString());
        assertEquals("138****0001", main.binding.leftPhone.getText().toString());
        assertEquals("100", main.binding.leftNum.getText().toString());
        assertEquals("120.00", main.binding.leftPrice.getText().toString());
        waitFor(() -> SPUtils.getInstance().getString("login_info").contains("150.00"));
        c.pause().resume();
        assertEquals("150.00", main.binding.leftPrice.getText().toString());
        assertNull(startedClass(main));
    }

    @Test
    public void uncertifiedDriverIsSentToCertification() throws Exception {
        driver("13800000002", false, 0, false);
        MainActivity main = openMain("13800000002");
        assertEquals(DriverRzActivity.class.getName(), startedClass(main));
    }

    @Test
    public void acceptSwitchGuards() throws Exception {
        // No plan: the buy-plan popup, whose button opens the plan screen.
        driver("13800000002", false, 0, false);
        MainActivity main = openMain("13800000002");
        shadowOf(main).clearNextStartedActivities();
        click(main.binding.btnOrder);
        assertFalse(main.binding.btnOrder.isChecked());
        click(popup(main, DialogServiceGoBuy.class).findViewById(R.id.payBtn));
        assertEquals(MessageServiceActivity.class.getName(), startedClass(main));
        assertNull(popup(main, DialogServiceGoBuy.class));
        // Plan but not certified: the certify popup.
        driver("13800000003", true, 0, false);
        main = openMain("13800000003");
        click(main.binding.btnOrder);
        assertFalse(main.binding.btnOrder.isChecked());
        assertNotNull(popup(main, DialogShowRzOrder.class));
        // Under review: the review notice.
        driver("13800000004", true, 3, false);
        main = openMain("13800000004");
        click(main.binding.btnOrder);
        assertFalse(main.binding.btnOrder.isChecked());
        assertNotNull(popup(main, DialogInfoSh.class));
        assertNull(popup(main, DialogShowRzOrder.class));
        // Rejected: the toast.
        driver("13800000005", true, 2, false);
        main = openMain("13800000005");
        click(main.binding.btnOrder);
        assertFalse(main.binding.btnOrder.isChecked());
        assertEquals("审核未通过,请重新提交", ShadowToast.getTextOfLatestToast());
        assertNull(popup(main, DialogShowRzOrder.class));
        assertEquals("开启\n接单", main.binding.btnOrder.getText().toString());
        assertEquals(0, rows(main).size());
    }

    @Test
    public void acceptingLoadsPollsRefreshesAndLoadsMoreThenStops() throws Exception {
        for (int i = 0; i < 13; i++) {
            BackendServer.addOrder(0, "站点" + i, "116.40,39.90", "终点" + i, "116.45,39.92", 0, null);
        }
        MainActivity main = openMain(PHONE);
        click(main.binding.btnOrder);
        assertEquals("停止\n接单", main.binding.btnOrder.getText().toString());
        assertEquals(R.raw.jied_loading, lastPlayed());
        waitFor(() -> rows(main).size() == 15);
        // Reloaded every 3 s.
        int polled = BackendServer.addOrder(0, "西单", "116.3740,39.9100", "王府井", "116.4100,39.9140", 0, null);
        advance(3);
        waitFor(() -> rows(main).get(0).getId() == polled);
        // Pull to refresh.
        int pulled = BackendServer.addOrder(0, "天安门", "116.3975,39.9087", "前门", "116.3980,39.8990", 0, null);
        drag(main.binding.refesh, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> rows(main).get(0).getId() == pulled);
        // Pull to load more, at the end of the list: page 2 holds the oldest order.
        main.binding.recycMain.scrollToPosition(14);
        shadowOf(Looper.getMainLooper()).idle();
        drag(main.binding.refesh, -300);
        waitFor(() -> "北京西站".equals(rows(main).get(rows(main).size() - 1).getStartAddr()));
        // Switching off empties the list and stops the polling (no offer for a dispatched order).
        fix(116.3213, 39.8949);
        click(main.binding.btnOrder);
        assertEquals("开启\n接单", main.binding.btnOrder.getText().toString());
        assertEquals(0, rows(main).size());
        BackendServer.dispatch(polled, 1);
        advance(9);
        settle();
        assertEquals(0, rows(main).size());
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogOrderIncome);
    }

    @Test
    public void takingAnOrderFromTheHall() throws Exception {
        MainActivity main = accepting();
        MainOrderListBean row = rows(main).get(0);
        click(rowButton(main, 0));
        OrderIncomeActivity income = next(main, OrderIncomeActivity.class);
        waitFor(() -> text(income, R.id.itemStartAddress).length() > 0);
        assertEquals(row.getStartAddr(), text(income, R.id.itemStartAddress));
        assertEquals("预约打车", text(income, R.id.orderType));
        assertEquals("139****0013", text(income, R.id.orderPhone));
        waitFor(() -> text(income, R.id.orderDistance).endsWith(".0"));
        assertEquals("13.0", text(income, R.id.orderDistance));
        click(income.findViewById(R.id.btnOrder));
        waitFor(income::isFinishing);
        Intent map = shadowOf(income).getNextStartedActivity();
        assertEquals(DriveringMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(row.getId(), map.getExtras().getInt("id"));
        JSONObject order = new JSONObject(post("/api/djOrder/info", "orderId", row.getId() + "")).getJSONObject("data");
        assertEquals(1, order.getJSONObject("djOrderDriver").getInt("driverId"));
    }

    private static View rowButton(MainActivity main, int position) {
        androidx.recyclerview.widget.RecyclerView list = main.binding.recycMain;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.orderBtn);
    }

    @Test
    public void orderAlreadyTakenIsRefusedWithTheServersMsg() throws Exception {
        driver("13800000009", true, 1, true);
        MainActivity main = accepting();
        int id = rows(main).get(0).getId();
        click(rowButton(main, 0));
        OrderIncomeActivity income = next(main, OrderIncomeActivity.class);
        settle();
        post("/api/djOrderDriver/jiedan", "orderId", id + "", "driverId", BackendServer.driverId("13800000009") + "");
        click(income.findViewById(R.id.btnOrder));
        waitFor(() -> "手慢了,该订单已被接走或已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(income.isFinishing());
        assertNull(shadowOf(income).getNextStartedActivity());
    }

    @Test
    public void driverWithoutCarIsStoppedAtTheRowAndHearsNoAnnouncements() throws Exception {
        driver("13800000006", true, 1, false);
        MainActivity main = openMain("13800000006");
        click(main.binding.btnOrder);
        waitFor(() -> rows(main).size() == 3);
        click(rowButton(main, 0));
        assertNotNull(popup(main, DialogBandCar.class));
        assertNull(shadowOf(main).getNextStartedActivity());
        BackendServer.addOrder(0, "西单", "116.3740,39.9100", "王府井", "116.4100,39.9140", 0, null);
        advance(30);
        settle();
        assertFalse(played().contains(R.raw.driver_new_order));
    }

    @Test
    public void dispatchOfferAcceptedOpensTheTrip() throws Exception {
        MainActivity main = accepting();
        fix(116.3213, 39.8949);
        int id = BackendServer.addOrder(0, "西单", "116.3740,39.9100", "王府井", "116.4100,39.9140", 0, null);
        BackendServer.dispatch(id, 1);
        DialogOrderIncome dialog = offer(main);
        assertEquals("打车", text(dialog, R.id.dialogStatus));
        assertEquals("西单", text(dialog, R.id.dialogAddressStart));
        assertEquals("距离起点:5.0km", text(dialog, R.id.distance));
        click(dialog.findViewById(R.id.orderTake));
        Intent[] map = new Intent[1];
        waitFor(() -> (map[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(DriveringMapActivity.class.getName(), map[0].getComponent().getClassName());
        assertEquals(id, map[0].getExtras().getInt("id"));
    }

    @Test
    public void dispatchOfferClosedTimedOutOrGoneIsDropped() throws Exception {
        MainActivity main = accepting();
        fix(116.3213, 39.8949);
        int first = BackendServer.addOrder(0, "西单", "116.3740,39.9100", "王府井", "116.4100,39.9140", 0, null);
        BackendServer.dispatch(first, 1);
        click(offer(main).findViewById(R.id.dialogClose));
        waitFor(() -> {
            try {
                return paidan().getInt("code") == 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Polling goes on: the next dispatch is offered, and left to time out.
        int second = BackendServer.addOrder(0, "天安门", "116.3975,39.9087", "前门", "116.3980,39.8990", 0, null);
        BackendServer.dispatch(second, 1);
        DialogOrderIncome dialog = offer(main);
        assertEquals("天安门", text(dialog, R.id.dialogAddressStart));
        advance(15);
        assertFalse(dialog.isShowing());
        settle();
        assertEquals(1, paidan().getInt("code"));
        // An offer whose order the passenger cancelled meanwhile is refused with the msg.
        int third = BackendServer.addOrder(0, "前门", "116.3980,39.8990", "西单", "116.3740,39.9100", 0, null);
        BackendServer.dispatch(third, 1);
        dialog = offer(main);
        BackendServer.passengerCancel(third);
        click(dialog.findViewById(R.id.orderTake));
        waitFor(() -> "手慢了,该订单已被接走或已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void announcementsPlayTheirSounds() throws Exception {
        MainActivity main = accepting();
        BackendServer.addOrder(0, "西单", "116.3740,39.9100", "王府井", "116.4100,39.9140", 0, null);
        advance(30);
        waitFor(() -> played().contains(R.raw.driver_new_order));
        BackendServer.addOrder(1, "西单", "116.3740,39.9100", "王府井", "116.4100,39.9140", 0, inMinutes(120));
        advance(30);
        waitFor(() -> played().contains(R.raw.driver_yuyue));
        post("/api/djChongzhi/appOrder", "driverId", "1", "money", "30", "payType", "1");
        BackendServer.payNotify(1);
        advance(30);
        waitFor(() -> played().contains(R.raw.driver_money));
        // Reservation reminders (every 60 s): 30 minutes ahead, then past the start time.
        int soon = BackendServer.addOrder(1, "天安门", "116.3975,39.9087", "前门", "116.3980,39.8990", 0, inMinutes(30));
        post("/api/djOrderDriver/jiedan", "orderId", soon + "", "driverId", "1");
        advance(30);
        waitFor(() -> played().contains(R.raw.driver_30));
        int late = BackendServer.addOrder(1, "前门", "116.3980,39.8990", "西单", "116.3740,39.9100", 0, inMinutes(-1));
        post("/api/djOrderDriver/jiedan", "orderId", late + "", "driverId", "1");
        advance(60);
        waitFor(() -> played().contains(R.raw.driver_guiding));
    }

    @Test
    @Config(shadows = AddressGeocoder.class)
    public void positionWithAddressIsSentWhileAccepting() throws Exception {
        MainActivity main = accepting();
        fix(116.40, 39.90);
        settle();
        assertEquals("116.4,39.9", ReflectionHelpers.getField(main, "curloction"));
        assertEquals("", driverInfo().getString("weizhiip"));
        AddressGeocoder.line = "北京市东城区东长安街1号";
        advance(3);
        fix(116.41, 39.91);
        waitFor(() -> "116.41,39.91".equals(driverInfo().optString("weizhiip")));
        assertEquals("北京市东城区东长安街1号", driverInfo().optString("address"));
    }

    private static JSONObject driverInfo() {
        try {
            return new JSONObject(post("/api/driver/info", "driverId", "1")).getJSONObject("data");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void drawerAndTopBarEntriesOpenTheirScreens() throws Exception {
        MainActivity main = openMain(PHONE);
        Object[][] entries = {
                {main.binding.lineWollet, WalletActivity.class}, {main.binding.lineSort, WebViewActivity.class},
                {main.binding.leftPersonal, PersonalActivity.class}, {main.binding.leftOrder, MessageServiceActivity.class},
                {main.binding.leftCoupon, ConPonPayActivity.class}, {main.binding.leftAddress, NoticeActivity.class},
                {main.binding.mainOrder, OrderListActivity.class}, {main.binding.leftComplaint, SettingCenterActivity.class},
                {main.binding.mainMsg, ActivityMagList.class}, {main.binding.leftQuestion, ComplaintListActivity.class},
                {main.binding.leftQuestion1, ActivityKfCenter.class}};
        for (Object[] entry : entries) {
            click((View) entry[0]);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
            if (entry[1] == WebViewActivity.class) {
                assertEquals("评分规则", intent.getExtras().getString("title"));
            }
        }
        click(main.binding.leftJiangl);
        String[] award = new String[1];
        waitFor(() -> (award[0] = startedClass(main)) != null);
        assertEquals(AwardDriveActivity.class.getName(), award[0]);
        click(main.binding.leftKf);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-0000000", dial.getDataString());
        click(main.binding.mainHead);
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(main.binding.drawerLayout.isDrawerOpen(main.binding.leftView));
    }
}
