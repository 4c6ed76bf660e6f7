/*
 * Tests MainActivity's order hall as a logged-in driver. It covers the accept switch and the
 * checks that keep it off, polling, refresh and paging of the hall list, taking an order, dispatch
 * offers, announcement sounds, position reports and the drawer entries. Server state is set
 * through BackendServer and the post helpers, often via the driver helper, which builds a new
 * driver with or without a plan, certification and a car. Time is moved with advance so that the
 * activity's timed polls run. The private helpers read the hall rows, wait for a dispatch offer
 * and query the server's dispatch state. The AddressGeocoder shadow is installed only by the test
 * that needs an address, and its static line is reset before each test.
 */
package com.zd.windinfo.gourdcarservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

/** The order hall (MainActivity) and dispatch offers, from a logged-in driver. */
public class OrderHallTest extends AppTest {
    /**
     * Each test starts with GPS on, and the geocoder's address is reset because the static field
     * outlives a single test.
     */
    @Before
    public void device() {
        gpsOn();
        AddressGeocoder.line = null;
    }

    /** Geocoder of a device that knows the address of every place (Robolectric's knows none). */
    @Implements(Geocoder.class)
    public static class AddressGeocoder {
        /**
         * The address line every lookup returns; null means lookups find nothing.
         */
        static String line;

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as present, which callers of isPresent check before geocoding.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            // The coordinates and max are ignored: the lookup returns one address with the current
            // line, or an empty list.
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
        // Lets the requests made on opening finish.
        settle();
        return main;
    }

    private MainActivity accepting() throws Exception {
        MainActivity main = openMain(PHONE);
        // Switches accepting on and waits for the first hall rows.
        click(main.binding.btnOrder);
        waitFor(() -> rows(main).size() > 0);
        return main;
    }

    /** A driver registered through the server, with a plan, a certification status (3 review, 2 rejected) and a bound car as asked. */
    private static int driver(String phone, boolean plan, int status, boolean car) {
        // Status 0 leaves the driver uncertified, and 3 submits the profile and leaves it pending.
        // Any other value is decided by the server, which passes the driver only for 1 and
        // otherwise rejects with a reason.
        int id = register(phone);
        String sid = String.valueOf(id);
        if (plan) {
            // The plan is bought and then confirmed by the payment notice.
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
            // The plate takes the phone's digits from index 7, so 13800000006 gets 京B0006, and the
            // server approves the car.
            post("/api/dcCar/shenqin", "carNo", "京B" + phone.substring(7), "driverId", sid, "photos", "a,b,c,d,e");
            BackendServer.reviewCar(id, true);
        }
        return id;
    }

    private static List<MainOrderListBean> rows(MainActivity main) {
        // data reads the list that the hall's adapter shows.
        return data(main.binding.recycMain);
    }

    /** The next dispatch poll (3 s), its route search, and the 1.5 s wait before the offer. */
    private static DialogOrderIncome offer(MainActivity main) {
        // The poll at 3 s finds the dispatch, and isPlanSucess turns true once the route search
        // succeeds. Two more seconds pass the 1.5 s wait before the offer dialog appears.
        advance(3);
        waitFor(() -> ReflectionHelpers.<Boolean>getField(main, "isPlanSucess"));
        advance(2);
        return dialog(DialogOrderIncome.class);
    }

    /** A new order the operator dispatches to the seed driver. */
    private static int dispatched(String from, String fromIp, String to, String toIp) {
        // Adds a type 0 order with no reservation time, then dispatches it to driver 1.
        int id = BackendServer.addOrder(0, from, fromIp, to, toIp, 0, null);
        BackendServer.dispatch(id, 1);
        return id;
    }

    private static int paidan() {
        // Returns the code field of driver 1's dispatch query; optInt gives 0 when the field is
        // absent. Tests expect 1 once an offer is closed or has timed out.
        return postJson("/api/djOrderDriver/paidan", "driverId", "1").optInt("code");
    }

    private static String inMinutes(int minutes) {
        // Negative minutes give a time in the past.
        return LocalDateTime.now().plusMinutes(minutes).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void openingRefreshesDriverAndFillsDrawer() throws Exception {
        loginAs(PHONE);
        // A recharge of 30, confirmed before the screen opens.
        post("/api/djChongzhi/appOrder", "driverId", "1", "money", "30", "payType", "1");
        BackendServer.payNotify(1);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        assertEquals("ID:SJ100001", main.binding.leftId.getText().toString());
        assertEquals("138****0001", main.binding.leftPhone.getText().toString());
        assertEquals("100", main.binding.leftNum.getText().toString());
        // The drawer first shows the stored balance, from before the recharge. The refresh on
        // opening saves 150.00 (120.00 plus 30) into login_info, and a resume redraws it.
        assertEquals("120.00", main.binding.leftPrice.getText().toString());
        waitFor(() -> SPUtils.getInstance().getString("login_info").contains("150.00"));
        c.pause().resume();
        assertEquals("150.00", main.binding.leftPrice.getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void acceptSwitchGuards() throws Exception {
        // Uncertified: sent to certification on opening. No plan: the buy-plan popup, whose button opens the plan screen.
        driver("13800000002", false, 0, false);
        // An uncertified driver is sent to certification as soon as the hall opens.
        MainActivity main = openMain("13800000002");
        started(main, DriverRzActivity.class);
        click(main.binding.btnOrder);
        // Each blocked attempt leaves the switch unchecked.
        assertFalse(main.binding.btnOrder.isChecked());
        click(popup(main, DialogServiceGoBuy.class).findViewById(R.id.payBtn));
        started(main, MessageServiceActivity.class);
        // The popup closes once its button opens the plan screen.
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
        // A pending driver sees only the pending notice, not the certify popup.
        assertNull(popup(main, DialogShowRzOrder.class));
        // Rejected: the toast.
        driver("13800000005", true, 2, false);
        main = openMain("13800000005");
        click(main.binding.btnOrder);
        assertFalse(main.binding.btnOrder.isChecked());
        assertEquals("审核未通过,请重新提交", toast());
        assertNull(popup(main, DialogShowRzOrder.class));
        // A blocked switch keeps its off text and loads no rows.
        assertEquals("开启\n接单", main.binding.btnOrder.getText().toString());
        assertEquals(0, rows(main).size());
        // The plan runs out while accepting: switching off still stops the hall and its polls.
        MainActivity accepting = accepting();
        // The plan expires on the server while the driver is accepting; after the head tap, the
        // stored driver shows isfuwu 0.
        BackendServer.expirePlan(1);
        click(accepting.binding.mainHead);
        waitFor(() -> stored().getIsfuwu() == 0);
        click(accepting.binding.btnOrder);
        assertEquals("开启\n接单", accepting.binding.btnOrder.getText().toString());
        assertEquals(0, rows(accepting).size());
        // Three poll periods pass without any rows coming back.
        advance(9);
        settle();
        assertEquals(0, rows(accepting).size());
    }

    @Test
    public void acceptingLoadsPollsRefreshesAndLoadsMoreThenStops() throws Exception {
        // Thirteen new orders plus the seeded ones fill more than a page, and page 1 holds 15
        // rows.
        for (int i = 0; i < 13; i++) {
            BackendServer.addOrder(0, "站点" + i, "116.40,39.90", "终点" + i, "116.45,39.92", 0, null);
        }
        MainActivity main = openMain(PHONE);
        click(main.binding.btnOrder);
        assertEquals("停止\n接单", main.binding.btnOrder.getText().toString());
        List<Integer> sounds = played();
        // Switching on plays the loading clip last.
        assertEquals(R.raw.jied_loading, (int) sounds.get(sounds.size() - 1));
        waitFor(() -> rows(main).size() == 15);
        // Reloaded every 3 s.
        int polled = BackendServer.addOrder(0, "西单", "116.3740,39.9100", "王府井", "116.4100,39.9140", 0, null);
        advance(3);
        waitFor(() -> rows(main).get(0).getId() == polled);
        // Pull to refresh.
        int pulled = BackendServer.addOrder(0, "天安门", "116.3975,39.9087", "前门", "116.3980,39.8990", 0, null);
        pull(main.binding.recycMain, true);
        idleMillis(600);
        waitFor(() -> rows(main).get(0).getId() == pulled);
        // Pull to load more, at the end of the list: page 2 is added below page 1 and holds the oldest order.
        pull(main.binding.recycMain, false);
        waitFor(() -> "北京西站".equals(rows(main).get(rows(main).size() - 1).getStartAddr()));
        int all = rows(main).size();
        assertTrue(all > 15);
        assertEquals(pulled, rows(main).get(0).getId());
        // The next reload keeps both pages; load more with every order shown asks for nothing.
        advance(3);
        settle();
        assertEquals(all, rows(main).size());
        pull(main.binding.recycMain, false);
        settle();
        assertEquals(all, rows(main).size());
        // A refresh brings page 1 back, and the next reload keeps it.
        pull(main.binding.recycMain, true);
        idleMillis(600);
        waitFor(() -> rows(main).size() == 15);
        advance(3);
        settle();
        assertEquals(15, rows(main).size());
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
        // The row's order button opens the order screen for that row.
        click(row(main.binding.recycMain, 0).findViewById(R.id.orderBtn));
        OrderIncomeActivity income = next(main, OrderIncomeActivity.class);
        waitFor(() -> text(income, R.id.itemStartAddress).length() > 0);
        assertEquals(row.getStartAddr(), text(income, R.id.itemStartAddress));
        assertEquals("预约打车", text(income, R.id.orderType));
        // The passenger's phone is masked to its first three and last four digits.
        assertEquals("139****0013", text(income, R.id.orderPhone));
        // The distance shows later, so the test waits for a value ending in .0.
        waitFor(() -> text(income, R.id.orderDistance).endsWith(".0"));
        assertEquals("13.0", text(income, R.id.orderDistance));
        // Taking the order closes this screen and opens the trip map with the order id, and the
        // server records driver 1 on the order.
        click(income.findViewById(R.id.btnOrder));
        waitFor(income::isFinishing);
        assertEquals(row.getId(), started(income, DriveringMapActivity.class).getExtras().getInt("id"));
        JSONObject order = postJson("/api/djOrder/info", "orderId", row.getId() + "").getJSONObject("data");
        assertEquals(1, order.getJSONObject("djOrderDriver").getInt("driverId"));
    }

    @Test
    public void orderAlreadyTakenIsRefusedWithTheServersMsg() throws Exception {
        driver("13800000009", true, 1, true);
        MainActivity main = accepting();
        int id = rows(main).get(0).getId();
        click(row(main.binding.recycMain, 0).findViewById(R.id.orderBtn));
        OrderIncomeActivity income = next(main, OrderIncomeActivity.class);
        settle();
        // Another driver takes the order on the server after the screen has loaded, so the take is
        // refused with the server's message and the screen stays open.
        post("/api/djOrderDriver/jiedan", "orderId", id + "", "driverId", BackendServer.driverId("13800000009") + "");
        click(income.findViewById(R.id.btnOrder));
        waitFor(() -> "手慢了,该订单已被接走或已取消".equals(toast()));
        assertFalse(income.isFinishing());
        assertNull(shadowOf(income).getNextStartedActivity());
    }

    @Test
    public void driverWithoutCarIsStoppedAtTheRowAndHearsNoAnnouncements() throws Exception {
        // The driver has a plan and certification but no car.
        driver("13800000006", true, 1, false);
        MainActivity main = openMain("13800000006");
        click(main.binding.btnOrder);
        // The hall still lists the orders, 3 here, but taking one only shows the bind-car popup.
        waitFor(() -> rows(main).size() == 3);
        click(row(main.binding.recycMain, 0).findViewById(R.id.orderBtn));
        assertNotNull(popup(main, DialogBandCar.class));
        assertNull(shadowOf(main).getNextStartedActivity());
        BackendServer.addOrder(0, "西单", "116.3740,39.9100", "王府井", "116.4100,39.9140", 0, null);
        // Thirty seconds with a new order pass without the new-order clip for this driver.
        advance(30);
        settle();
        assertFalse(played().contains(R.raw.driver_new_order));
    }

    @Test
    public void dispatchOfferAcceptedOpensTheTrip() throws Exception {
        MainActivity main = accepting();
        // With the driver at this position, the offer shows a distance of 5.0 km to the start.
        fix(116.3213, 39.8949);
        int id = dispatched("西单", "116.3740,39.9100", "王府井", "116.4100,39.9140");
        DialogOrderIncome dialog = offer(main);
        assertEquals("打车", text(dialog, R.id.dialogStatus));
        assertEquals("西单", text(dialog, R.id.dialogAddressStart));
        assertEquals("距离起点:5.0km", text(dialog, R.id.distance));
        // Taking the offer opens the trip map for the dispatched order; the activity starts
        // asynchronously, hence the wait.
        click(dialog.findViewById(R.id.orderTake));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(id, started(main, DriveringMapActivity.class).getExtras().getInt("id"));
    }

    @Test
    public void dispatchOfferClosedTimedOutOrGoneIsDropped() throws Exception {
        MainActivity main = accepting();
        fix(116.3213, 39.8949);
        dispatched("西单", "116.3740,39.9100", "王府井", "116.4100,39.9140");
        // Closing the offer is reported to the server, after which the dispatch query answers 1.
        click(offer(main).findViewById(R.id.dialogClose));
        waitFor(() -> paidan() == 1);
        // Polling goes on: the next dispatch is offered, and left to time out.
        dispatched("天安门", "116.3975,39.9087", "前门", "116.3980,39.8990");
        DialogOrderIncome dialog = offer(main);
        assertEquals("天安门", text(dialog, R.id.dialogAddressStart));
        // Left unanswered for 15 s, the offer closes itself, and the server's dispatch query again
        // answers 1.
        advance(15);
        assertFalse(dialog.isShowing());
        settle();
        assertEquals(1, paidan());
        // An offer whose order the passenger cancelled meanwhile is refused with the msg.
        int third = dispatched("前门", "116.3980,39.8990", "西单", "116.3740,39.9100");
        dialog = offer(main);
        // The passenger cancels while the offer is open; taking it then gets the refusal toast and
        // nothing starts.
        BackendServer.passengerCancel(third);
        click(dialog.findViewById(R.id.orderTake));
        waitFor(() -> "手慢了,该订单已被接走或已取消".equals(toast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void announcementsPlayTheirSounds() throws Exception {
        MainActivity main = accepting();
        // A new normal order is announced within 30 s.
        BackendServer.addOrder(0, "西单", "116.3740,39.9100", "王府井", "116.4100,39.9140", 0, null);
        advance(30);
        waitFor(() -> played().contains(R.raw.driver_new_order));
        // A reservation two hours ahead plays the reservation clip, and a confirmed recharge then
        // plays the money clip.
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
        // Each clip released the player before it.
        assertEquals(1, players.stream().filter(p -> p.getState() != ShadowMediaPlayer.State.END).count());
    }

    @Test
    @Config(shadows = AddressGeocoder.class)
    public void positionWithAddressIsSentWhileAccepting() throws Exception {
        MainActivity main = accepting();
        fix(116.40, 39.90);
        settle();
        // curloction is the position as lon,lat built from the doubles, so 116.40 shows as 116.4.
        assertEquals("116.4,39.9", ReflectionHelpers.getField(main, "curloction"));
        // With no address found, the position is kept locally but not sent to the server.
        assertEquals("", serverDriver(1).getString("weizhiip"));
        AddressGeocoder.line = "北京市东城区东长安街1号";
        // Once an address is available, the next 3 s period sends a new position together with
        // that address.
        advance(3);
        fix(116.41, 39.91);
        waitFor(() -> "116.41,39.91".equals(serverDriver(1).optString("weizhiip")));
        assertEquals("北京市东城区东长安街1号", serverDriver(1).optString("address"));
    }

    @Test
    public void drawerAndTopBarEntriesOpenTheirScreens() throws Exception {
        MainActivity main = openMain(PHONE);
        // Pairs each drawer or top-bar view with the screen its click must start; the
        // WebViewActivity entry must also carry its title.
        Object[][] entries = {
                {main.binding.lineWollet, WalletActivity.class}, {main.binding.lineSort, WebViewActivity.class},
                {main.binding.leftPersonal, PersonalActivity.class}, {main.binding.leftOrder, MessageServiceActivity.class},
                {main.binding.leftCoupon, ConPonPayActivity.class}, {main.binding.leftAddress, NoticeActivity.class},
                {main.binding.mainOrder, OrderListActivity.class}, {main.binding.leftComplaint, SettingCenterActivity.class},
                {main.binding.mainMsg, ActivityMagList.class}, {main.binding.leftQuestion, ComplaintListActivity.class},
                {main.binding.leftQuestion1, ActivityKfCenter.class}};
        for (Object[] entry : entries) {
            click((View) entry[0]);
            Intent intent = started(main, (Class<?>) entry[1]);
            if (entry[1] == WebViewActivity.class) {
                assertEquals("评分规则", intent.getExtras().getString("title"));
            }
        }
        // The award screen starts asynchronously, so the test waits for it.
        click(main.binding.leftJiangl);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        started(main, AwardDriveActivity.class);
        click(main.binding.leftKf);
        // The service entry dials a phone number.
        assertDialled(main, "000-0000000");
        click(main.binding.mainHead);
        // Drawing the decor view repeatedly drives the drawer's opening slide, which DrawerLayout
        // advances during drawing. Twenty steps of 50 ms let it finish before the check.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            idleMillis(50);
            main.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(main.binding.drawerLayout.isDrawerOpen(main.binding.leftView));
    }
}
