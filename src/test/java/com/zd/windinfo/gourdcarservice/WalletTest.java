/*
 * Drives the driver app's wallet, withdrawal, binding, coupon-order, service-plan and reward
 * screens under Robolectric against the test backend. Each test seeds server state with post(...)
 * and BackendServer calls, logs in, starts an activity, then waits with until(...) for views,
 * toasts or the stored driver to show the result. The helpers build that data: recharge pays a
 * recharge order on the server side, and finishOrder walks an order through acceptance and
 * statuses 3 and 4 to a paid order. payingDriver installs an interceptor that confirms payment
 * right after the app's own order request. PayTask.paid and WXPay.paid are static switches that
 * the tests set to true before a payment that should succeed.
 */
package com.zd.windinfo.gourdcarservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.tabs.TabLayout;
import com.tsy.sdk.pay.weixin.WXPay;
import com.zd.windinfo.gourdcarservice.fragment.ExpensesFragment;
import com.zd.windinfo.gourdcarservice.fragment.IncomeFragment;
import com.zd.windinfo.gourdcarservice.fragment.TixianStatusFragment;
import com.zd.windinfo.gourdcarservice.order.OrderEndInfoActivity;
import com.zd.windinfo.gourdcarservice.ui.ActivityWorkBandAliPager;
import com.zd.windinfo.gourdcarservice.ui.ActivityWorkTxPager;
import com.zd.windinfo.gourdcarservice.ui.AwardDriveActivity;
import com.zd.windinfo.gourdcarservice.ui.ConPonPayActivity;
import com.zd.windinfo.gourdcarservice.ui.MessageServiceActivity;
import com.zd.windinfo.gourdcarservice.ui.WalletActivity;
import com.zd.windinfo.gourdcarservice.ui.WithDrawActivity;
import com.zd.windinfo.gourdcarservice.ui.WalletCzActivity;
import com.zd.windinfo.gourdcarservice.widget.DialogServiceEnd;
import com.zd.windinfo.gourdcarservice.widget.DialogShowPay;
import com.zd.windinfo.gourdcarservice.wxapi.WXEntryActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Wallet, recharge, withdrawal, account binding, coupon orders, service plan and rewards, through the app's screens. */
public class WalletTest extends AppTest {

    /**
     * Both pay flags are static, so one left true would make later tests' payments succeed instead
     * of ending in 支付取消.
     */
    @After
    public void restore() throws Exception {
        PayTask.paid = false;
        WXPay.paid = false;
    }

    @Test
    public void walletShowsAmountsAndPagesIncomeAndExpenses() throws Exception {
        // One coupon order of 5 gives the 5.00 coupon income and the oldest income row.
        finishOrder(5);
        post("/api/driver/edit", "driverId", "1", "zfbname", "张三", "zfbno", "13900000099");
        // Fifteen recharges of 10 and sixteen withdrawals of 1 give sixteen income rows (with the
        // coupon order) and sixteen expense rows, one more than a 15-row page. From the seed
        // balance of 120, the wallet shows 120 + 5 + 150 − 16 = 259.00.
        for (int i = 0; i < 16; i++) {
            if (i < 15) {
                recharge("10");
            }
            post("/api/djTixian/add", "driverId", "1", "money", "1", "payType", "1");
        }
        loginAs(PHONE);
        Activity a = start(WalletActivity.class);
        // The amounts arrive after the wallet's request returns, so the test waits instead of
        // reading them at once.
        until(() -> "259.00".equals(text(a, R.id.walletPrice)));
        assertEquals("5.00", text(a, R.id.walletYhPrice));
        assertEquals("0.00", text(a, R.id.walletXsPrice));

        RecyclerView income = list(a, IncomeFragment.class);
        waitRows(income, 15);
        // Load-more fetches page 2, which holds only the 16th row.
        pull(income, false, 16);
        // Rows are newest first, so the coupon order, made before every recharge, is last at index
        // 15.
        assertTrue(rowText(income, 15, R.id.itemTitle).startsWith("优惠券订单收入"));
        assertEquals("+5.00", rowText(income, 15, R.id.itemPrice));
        // A load-more with nothing left must keep exactly 16 rows and add no duplicates.
        pull(income, false);
        settle();
        assertEquals(16, data(income).size());
        // Pull-to-refresh goes back to page 1 (15 rows), and paging then works again from there.
        pull(income, true, 15);
        pull(income, false, 16);

        // Tab 1 is the expenses list, where each withdrawal of 1 shows as -1.00.
        click(((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).view);
        RecyclerView expenses = list(a, ExpensesFragment.class);
        waitRows(expenses, 15);
        pull(expenses, false, 16);
        assertEquals("-1.00", rowText(expenses, 15, R.id.itemPrice));
        pull(expenses, true, 15);
        pull(expenses, false, 16);
    }

    @Test
    public void failedWalletLoadsCloseDialogAndFooter() throws Exception {
        for (int i = 0; i < 16; i++) {
            recharge("10");
        }
        loginAs(PHONE);
        AtomicBoolean offline = new AtomicBoolean(true);
        // offline decides whether the app's requests fail, and sent counts them, so the waits on
        // its value put each step after the previous load has been tried.
        AtomicInteger sent = network(offline);
        ActivityController<WalletActivity> c = Robolectric.buildActivity(WalletActivity.class).setup();
        Activity a = c.get();
        RecyclerView income = list(a, IncomeFragment.class);
        until(() -> sent.get() == 1);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The first load fails while offline, and its loading dialog must still close.
        until(() -> !loading.isShowing());
        offline.set(false);
        pull(income, true, 15);
        offline.set(true);
        // Load-more while offline fails; settle lets the list reset its footer before the next
        // try.
        pull(income, false);
        until(() -> sent.get() == 3);
        settle();
        // A second load-more after a failure must still go out, which the count reaching 4 shows.
        pull(income, false);
        until(() -> sent.get() == 4);
        settle();
        // Back online, the next load-more asks for page 2 again.
        offline.set(false);
        pull(income, false, 16);
        // Resuming twice before the wallet's reload ends leaves no loading dialog behind.
        c.pause().resume();
        c.pause().resume();
        idleMillis(1600);
        until(() -> !loadingShown());
    }

    @Test
    public void rechargeStaysUnpaidThenPaidRefreshesDriver() throws Exception {
        loginAs(PHONE);
        Activity wallet = start(WalletActivity.class);
        click(wallet.findViewById(R.id.walletCz));
        Activity cz = next(wallet, WalletCzActivity.class);
        click(cz.findViewById(R.id.radiot));
        click(cz.findViewById(R.id.pay_wx_line));
        // WeChat is chosen and WXPay.paid is still false, so the payment ends as cancelled.
        clickAndAwaitToast(cz, R.id.payBtn, "支付取消");

        type(cz, R.id.inputPrice, "30");
        click(cz.findViewById(R.id.pay_ali_line));
        PayTask.paid = true;
        // The server confirms the Alipay recharge right after the app orders it, so the stored
        // balance becomes 120 + 30 = 150.00.
        payingDriver(1);
        click(cz.findViewById(R.id.payBtn));
        until(() -> "支付成功".equals(toast()) && "150.00".equals(stored().getUserMoney()));

        // An amount of 0 is refused before any order is sent.
        type(cz, R.id.inputPrice, "0");
        clickAndAwaitToast(cz, R.id.payBtn, "请输入正确的充值金额");
    }

    @Test
    public void withdrawToAlipayLowersBalanceAndIsListed() throws Exception {
        post("/api/driver/edit", "driverId", "1", "zfbname", "张三", "zfbno", "13900000099");
        loginAs(PHONE);
        ActivityController<WalletActivity> wallet = Robolectric.buildActivity(WalletActivity.class).setup();
        Activity a = wallet.get();
        click(a.findViewById(R.id.priceTx));
        Activity tx = next(a, ActivityWorkTxPager.class);
        // The seed driver's balance is 120.00.
        assertEquals("可提现：120.00", text(tx, R.id.tx_price));
        click(tx.findViewById(R.id.pay_ali));
        assertEquals("提现至支付宝:张三", text(tx, R.id.band_name));
        type(tx, R.id.tx_price_input, "20");
        click(tx.findViewById(R.id.tx_btn));
        // A successful withdrawal closes the screen, and the stored balance becomes 120 − 20 =
        // 100.00.
        until(tx::isFinishing);
        assertEquals("提现成功", toast());
        assertEquals("100.00", stored().getUserMoney());

        // Pausing and resuming makes the wallet reload its balance and lists.
        wallet.pause().resume();
        until(() -> "100.00".equals(text(a, R.id.walletPrice)));
        click(((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).view);
        RecyclerView expenses = list(a, ExpensesFragment.class);
        waitRows(expenses, 1);
        assertEquals("提现至支付宝", rowText(expenses, 0, R.id.itemTitle));
        // Tab 2 lists withdrawal requests; a new one is pending (待审核) and shown in that yellow.
        click(((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(2).view);
        RecyclerView tixian = list(a, TixianStatusFragment.class);
        waitRows(tixian, 1);
        assertEquals("20.00", rowText(tixian, 0, R.id.itemPrice));
        assertEquals("待审核", rowText(tixian, 0, R.id.itemStatus));
        TextView status = row(tixian, 0).findViewById(R.id.itemStatus);
        assertEquals(Color.parseColor("#EFC337"), status.getCurrentTextColor());
    }

    @Test
    public void withdrawRefusals() throws Exception {
        loginAs(PHONE);
        Activity tx = start(ActivityWorkTxPager.class);
        // An empty amount is checked first.
        clickAndExpectToast(tx, R.id.tx_btn, "请输入提现金额");
        type(tx, R.id.tx_price_input, "500");
        // WeChat is the default target, and the seed driver has no WeChat binding.
        clickAndExpectToast(tx, R.id.tx_btn, "请先绑定微信");
        click(tx.findViewById(R.id.pay_ali));
        // Alipay is not yet bound for the seed driver either.
        clickAndExpectToast(tx, R.id.tx_btn, "请先绑定支付宝");

        post("/api/driver/edit", "driverId", "1", "zfbname", "张三", "zfbno", "13900000099");
        // Logging in again stores the driver with the Alipay account just set on the server.
        loginAs(PHONE);
        tx = start(ActivityWorkTxPager.class);
        click(tx.findViewById(R.id.pay_ali));
        type(tx, R.id.tx_price_input, "500");
        // 500 is more than the 120 balance: the screen stays open and the server balance is
        // unchanged.
        clickAndAwaitToast(tx, R.id.tx_btn, "余额不足");
        assertFalse(tx.isFinishing());
        assertEquals("120.00", serverDriver(1).getString("userMoney"));

        // The other withdraw screen: the WeChat row chooses WeChat.
        Activity w = start(WithDrawActivity.class);
        type(w, R.id.inputPrice, "5");
        click(w.findViewById(R.id.pay_wx_line));
        clickAndAwaitToast(w, R.id.payBtn, "请先绑定微信");
    }

    @Test
    public void bindAlipayFromWithdrawKeepsAlipayChosen() throws Exception {
        loginAs(PHONE);
        ActivityController<ActivityWorkTxPager> txc = Robolectric.buildActivity(ActivityWorkTxPager.class).setup();
        Activity tx = txc.get();
        click(tx.findViewById(R.id.pay_ali));
        assertEquals(View.VISIBLE, tx.findViewById(R.id.select_acc).getVisibility());
        click(tx.findViewById(R.id.select_acc));
        // The withdraw screen is paused while the bind screen is in front, as it would be on a
        // device.
        txc.pause();
        Activity band = next(tx, ActivityWorkBandAliPager.class);
        type(band, R.id.band_ali_name, "张三");
        type(band, R.id.band_ali_phone, "13900000099");
        type(band, R.id.band_ali_code, "123456");
        // A typed code is refused until one has been requested.
        clickAndExpectToast(band, R.id.band_btn, "请先获取验证码");
        click(band.findViewById(R.id.band_get_code));
        // The test waits for the code request to be sent before reading the code the backend made
        // for this phone.
        awaitCode(band, R.id.band_get_code);
        String code = BackendServer.smsCode("13900000099");
        type(band, R.id.band_ali_code, wrongCode(code));
        clickAndExpectToast(band, R.id.band_btn, "验证码有误");
        type(band, R.id.band_ali_code, code);
        // Changing the phone after the code was sent asks for a new code, and changing it back
        // accepts the old one.
        type(band, R.id.band_ali_phone, "13900000098");
        clickAndExpectToast(band, R.id.band_btn, "请先获取验证码");
        type(band, R.id.band_ali_phone, "13900000099");
        click(band.findViewById(R.id.band_btn));
        until(() -> band.isFinishing() && "13900000099".equals(stored().getZfbno()));
        assertEquals("张三", serverDriver(1).getString("zfbname"));

        // On resume the screen reads the new binding: Alipay stays chosen, and the account picker
        // is hidden.
        txc.resume();
        assertEquals("提现至支付宝:张三", text(tx, R.id.band_name));
        assertEquals(View.INVISIBLE, tx.findViewById(R.id.select_acc).getVisibility());
    }

    @Test
    public void bindWeChatForWithdrawal() throws Exception {
        loginAs(PHONE);
        ActivityController<ActivityWorkTxPager> txc = Robolectric.buildActivity(ActivityWorkTxPager.class).setup();
        Activity tx = txc.get();
        // With no WeChat binding, the screen defaults to WeChat and shows the picker so the driver
        // can bind.
        assertEquals("提现至微信", text(tx, R.id.band_name));
        assertEquals(View.VISIBLE, tx.findViewById(R.id.select_acc).getVisibility());
        click(tx.findViewById(R.id.select_acc));
        txc.pause();
        Activity wx = next(tx, WXEntryActivity.class);
        // The WeChat entry screen binds the account and closes, after which the stored driver has
        // an openId.
        until(() -> wx.isFinishing() && !stored().getOpenId().isEmpty());
        assertEquals("绑定成功", toast());
        assertEquals("oStandInWeChatUser0000000001", serverDriver(1).getString("openId"));

        txc.resume();
        assertEquals(View.INVISIBLE, tx.findViewById(R.id.select_acc).getVisibility());
        type(tx, R.id.tx_price_input, "20");
        click(tx.findViewById(R.id.tx_btn));
        until(tx::isFinishing);
        // The withdrawal to the newly bound WeChat lowers the server balance from 120 to 100.00.
        assertEquals("100.00", serverDriver(1).getString("userMoney"));
    }

    @Test
    public void couponOrdersPageAndOpenOrder() throws Exception {
        // The oldest coupon order, with a coupon of 3, ends up as row 15 after load-more.
        finishOrder(3);
        int last = 0;
        for (int i = 0; i < 15; i++) {
            last = finishOrder(5);
        }
        // An order without a coupon is not listed: the list holds 15 orders with 5 and 1 with 3,
        // which is 16 rows.
        finishOrder(0);
        loginAs(PHONE);
        Activity a = start(ConPonPayActivity.class);
        RecyclerView list = a.findViewById(R.id.recyc_main);
        waitRows(list, 15);
        assertEquals("优惠劵5.0元", rowText(list, 0, R.id.itemConPon));
        pull(list, false, 16);
        pull(list, true, 15);
        pull(list, false, 16);
        assertEquals("优惠劵3.0元", rowText(list, 15, R.id.itemConPon));

        // Row 0 is the newest coupon order, so it opens the order id kept in last.
        click(row(list, 0));
        assertEquals(last, started(a, OrderEndInfoActivity.class).getExtras().getInt("id"));
    }

    @Test
    public void servicePlanShownAndBought() throws Exception {
        loginAs(PHONE);
        Activity plan = start(MessageServiceActivity.class);
        // The plan names and prices come from separate requests, so the wait covers both.
        until(() -> "包年".equals(text(plan, R.id.tv)) && text(plan, R.id.radio).startsWith("￥"));
        assertEquals("￥98.00/包月", text(plan, R.id.radio));
        assertEquals("￥980.00/包年", text(plan, R.id.radioth));
        // The seed driver's plan runs until 2099, so buying is hidden.
        assertEquals("到期时间：2099-12-31 23:59:59", text(plan, R.id.itemTime));
        assertEquals(View.GONE, plan.findViewById(R.id.lineBuy).getVisibility());
        assertEquals(View.INVISIBLE, plan.findViewById(R.id.payBtn).getVisibility());

        String phone = "13800000077";
        // A new driver has no plan, so the buy line and pay button appear.
        register(phone);
        loginAs(phone);
        Activity buy = start(MessageServiceActivity.class);
        until(() -> buy.findViewById(R.id.payBtn).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, buy.findViewById(R.id.lineBuy).getVisibility());
        clickAndExpectToast(buy, R.id.payBtn, "请选择购买的类型");
        // radiot is the quarterly plan, which the server then reports as 包季 at 268.00.
        click(buy.findViewById(R.id.radiot));
        WXPay.paid = true;
        // The payment is confirmed for the new driver's id, not the seed driver 1.
        payingDriver(stored().getId());
        payThroughPopup(buy, R.id.lineWx);
        until(() -> buy.isFinishing() && stored().getIsfuwu() == 1);
        assertEquals("支付成功", toast());
        assertEquals(phone, stored().getPhone());
        JSONObject info = postJson("/api/dcFuwu/fuwuinfo", "driverId", "" + stored().getId()).getJSONObject("data");
        assertEquals("包季", info.getString("fuwu"));
        assertEquals("268.00", info.getString("price"));
    }

    @Test
    public void expiredPlanOffersBuyingWithPayButton() throws Exception {
        BackendServer.expirePlan(1);
        loginAs(PHONE);
        Activity plan = start(MessageServiceActivity.class);
        // The expired-plan popup and its button are built after the plan loads, so the test waits
        // for both.
        until(() -> popup(plan, DialogServiceEnd.class) != null && popup(plan, DialogServiceEnd.class).findViewById(R.id.payBtn) != null);
        click(popup(plan, DialogServiceEnd.class).findViewById(R.id.payBtn));
        assertEquals(View.GONE, plan.findViewById(R.id.linebuyDesc).getVisibility());
        assertEquals(View.VISIBLE, plan.findViewById(R.id.lineBuy).getVisibility());
        assertEquals(View.VISIBLE, plan.findViewById(R.id.payBtn).getVisibility());
        click(plan.findViewById(R.id.radio));
        // PayTask.paid is false, so the Alipay payment is cancelled and the screen stays open.
        payThroughPopup(plan, R.id.lineAli);
        waitToast("支付取消");
        assertFalse(plan.isFinishing());

        // Without the prices (their request failed), a tap on a plan takes none.
        offline("/dcFuwu/fuwu");
        Activity noPrices = start(MessageServiceActivity.class);
        settle();
        click(noPrices.findViewById(R.id.radio));
        clickAndExpectToast(noPrices, R.id.payBtn, "请选择购买的类型");
    }

    @Test
    public void rewardsMarkReachedTier() throws Exception {
        for (int i = 0; i < 10; i++) {
            // Ten finished orders reach the first tier (10 orders, reward 50), so only its marker
            // car1 shows.
            finishOrder(0);
        }
        loginAs(PHONE);
        Activity a = start(AwardDriveActivity.class);
        until(() -> "10".equals(text(a, R.id.tv_order_all)));
        assertEquals("完成10单", text(a, R.id.tv_order_num1));
        assertEquals("50", text(a, R.id.tv_order_price1));
        assertEquals("完成100单", text(a, R.id.tv_order_num4));
        assertEquals(View.VISIBLE, a.findViewById(R.id.car1).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.car2).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.car3).getVisibility());

        // No campaign running: only the order count is shown.
        intercept(chain -> !chain.request().url().encodedPath().endsWith("/huodong") ? chain.proceed(chain.request())
                : new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json"), "{\"code\":0,\"orderNums\":3}")).build());
        Activity none = start(AwardDriveActivity.class);
        until(() -> "3".equals(text(none, R.id.tv_order_all)) && !loadingShown());
    }

    // ---- helpers ----

    /** The driver pays in the wallet app as soon as an order is placed: the provider confirms it before the app hears back. */
    private static void payingDriver(int driverId) throws Exception {
        intercept(chain -> {
            // The response is taken first, so the app's order exists on the server before
            // payNotify confirms it.
            Response response = chain.proceed(chain.request());
            String path = chain.request().url().encodedPath();
            // /appOrder is the recharge order that recharge also posts; /fuwupay covers the plan
            // purchase.
            if (path.endsWith("/appOrder") || path.endsWith("/fuwupay")) {
                try {
                    BackendServer.payNotify(driverId);
                } catch (IllegalStateException refused) {
                    // the order was refused: nothing to pay
                }
            }
            return response;
        });
    }

    private static void payThroughPopup(Activity a, int choice) {
        click(a.findViewById(R.id.payBtn));
        // settle lets the pay popup appear before it is looked up.
        settle();
        DialogShowPay pay = popup(a, DialogShowPay.class);
        assertNotNull(pay);
        click(pay.findViewById(choice));
        click(pay.findViewById(R.id.pay));
    }

    /** A recharge the driver pays (server side), giving one income row. */
    private static void recharge(String money) throws Exception {
        post("/api/djChongzhi/appOrder", "driverId", "1", "money", money, "payType", "1");
        // This confirms payment for driver 1's order that was just posted, so the money lands as
        // income.
        BackendServer.payNotify(1);
    }

    /** An order the seed driver takes, drives and the passenger pays, with a coupon when coupon > 0. */
    private static int finishOrder(double coupon) throws Exception {
        int id = BackendServer.addOrder(0, "北京西站", "116.3213,39.8949", "国贸大厦", "116.4589,39.9087", 0, null);
        // Driver 1 accepts the order, it is moved to status 3 and then 4, and it is marked paid
        // with the given coupon.
        post("/api/djOrderDriver/jiedan", "orderId", "" + id, "driverId", "1");
        post("/api/djOrder/editOrder", "orderId", "" + id, "orderStatus", "3");
        post("/api/djOrder/editOrder", "orderId", "" + id, "orderStatus", "4");
        BackendServer.markPaid(id, coupon);
        return id;
    }

    private static RecyclerView list(Activity a, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // A fragment whose view is not created yet is skipped; if no matching fragment is
            // shown, the test fails.
            if (cls.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }
}
