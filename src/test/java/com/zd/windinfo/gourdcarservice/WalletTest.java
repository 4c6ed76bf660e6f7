package com.zd.windinfo.gourdcarservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.tsy.sdk.pay.weixin.WXPay;
import com.zd.windinfo.gourdcarservice.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarservice.fragment.ExpensesFragment;
import com.zd.windinfo.gourdcarservice.fragment.IncomeFragment;
import com.zd.windinfo.gourdcarservice.fragment.TixianStatusFragment;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.order.OrderEndInfoActivity;
import com.zd.windinfo.gourdcarservice.ui.ActivityWorkBandAliPager;
import com.zd.windinfo.gourdcarservice.ui.ActivityWorkTxPager;
import com.zd.windinfo.gourdcarservice.ui.AwardDriveActivity;
import com.zd.windinfo.gourdcarservice.ui.ConPonPayActivity;
import com.zd.windinfo.gourdcarservice.ui.MessageServiceActivity;
import com.zd.windinfo.gourdcarservice.ui.WalletActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/** Wallet, recharge, withdrawal, account binding, coupon orders, service plan and rewards, through the app's screens. */
public class WalletTest extends AppTest {

    private static OkHttpClient realClient;

    @After
    public void restore() throws Exception {
        PayTask.paid = false;
        WXPay.paid = false;
        if (realClient != null) {
            Field client = OkHttp3Utils.class.getDeclaredField("mClient");
            client.setAccessible(true);
            client.set(null, realClient);
            realClient = null;
        }
    }

    @Test
    public void walletShowsAmountsAndPagesIncomeAndExpenses() throws Exception {
        finishOrder(5);
        post("/api/driver/edit", "driverId", "1", "zfbname", "张三", "zfbno", "13900000099");
        for (int i = 0; i < 16; i++) {
            if (i < 15) {
                recharge("10");
            }
            post("/api/djTixian/add", "driverId", "1", "money", "1", "payType", "1");
        }
        loginAs(PHONE);
        Activity a = start(WalletActivity.class);
        until(() -> "259.00".equals(text(a, R.id.walletPrice)));
        assertEquals("5.00", text(a, R.id.walletYhPrice));
        assertEquals("0.00", text(a, R.id.walletXsPrice));

        RecyclerView income = list(a, IncomeFragment.class);
        until(() -> rows(income).size() == 15);
        pull(income, false);
        until(() -> rows(income).size() == 16);
        assertTrue(row(income, 15, R.id.itemTitle).startsWith("优惠券订单收入"));
        assertEquals("+5.00", row(income, 15, R.id.itemPrice));
        pull(income, false);
        settle();
        assertEquals(16, rows(income).size());
        pull(income, true);
        until(() -> rows(income).size() == 15);
        pull(income, false);
        until(() -> rows(income).size() == 16);

        click(((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).view);
        RecyclerView expenses = list(a, ExpensesFragment.class);
        until(() -> rows(expenses).size() == 15);
        pull(expenses, false);
        until(() -> rows(expenses).size() == 16);
        assertEquals("-1.00", row(expenses, 15, R.id.itemPrice));
        pull(expenses, true);
        until(() -> rows(expenses).size() == 15);
        pull(expenses, false);
        until(() -> rows(expenses).size() == 16);
    }

    @Test
    public void failedWalletLoadsCloseDialogAndFooter() throws Exception {
        for (int i = 0; i < 16; i++) {
            recharge("10");
        }
        loginAs(PHONE);
        AtomicBoolean offline = new AtomicBoolean(true);
        AtomicInteger sent = new AtomicInteger();
        intercept(chain -> {
            sent.incrementAndGet();
            if (offline.get()) {
                throw new IOException("offline");
            }
            return chain.proceed(chain.request());
        });
        Activity a = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView income = list(a, IncomeFragment.class);
        until(() -> sent.get() == 1);
        Dialog loading = ShadowDialog.getLatestDialog();
        until(() -> !loading.isShowing());
        offline.set(false);
        pull(income, true);
        until(() -> rows(income).size() == 15);
        offline.set(true);
        pull(income, false);
        until(() -> sent.get() == 3);
        settle();
        pull(income, false);
        until(() -> sent.get() == 4);
    }

    @Test
    public void rechargeStaysUnpaidThenPaidRefreshesDriver() throws Exception {
        loginAs(PHONE);
        Activity wallet = start(WalletActivity.class);
        click(wallet.findViewById(R.id.walletCz));
        Activity cz = next(wallet, WalletCzActivity.class);
        click(cz.findViewById(R.id.radiot));
        click(cz.findViewById(R.id.pay_wx_line));
        click(cz.findViewById(R.id.payBtn));
        until(() -> "支付取消".equals(toast()));
        BackendServer.payNotify(1);
        assertEquals("170.00", serverDriver().getString("userMoney"));

        ((EditText) cz.findViewById(R.id.inputPrice)).setText("30");
        click(cz.findViewById(R.id.pay_ali_line));
        PayTask.paid = true;
        payingDriver(1);
        click(cz.findViewById(R.id.payBtn));
        until(() -> "支付成功".equals(toast()) && "200.00".equals(stored().getUserMoney()));

        ((EditText) cz.findViewById(R.id.inputPrice)).setText("0");
        click(cz.findViewById(R.id.payBtn));
        until(() -> "请输入正确的充值金额".equals(toast()));
    }

    @Test
    public void withdrawToAlipayLowersBalanceAndIsListed() throws Exception {
        post("/api/driver/edit", "driverId", "1", "zfbname", "张三", "zfbno", "13900000099");
        loginAs(PHONE);
        ActivityController<WalletActivity> wallet = Robolectric.buildActivity(WalletActivity.class).setup();
        Activity a = wallet.get();
        click(a.findViewById(R.id.priceTx));
        Activity tx = next(a, ActivityWorkTxPager.class);
        assertEquals("可提现：120.00", text(tx, R.id.tx_price));
        click(tx.findViewById(R.id.pay_ali));
        assertEquals("提现至支付宝:张三", text(tx, R.id.band_name));
        ((EditText) tx.findViewById(R.id.tx_price_input)).setText("20");
        click(tx.findViewById(R.id.tx_btn));
        until(tx::isFinishing);
        assertEquals("提现成功", toast());
        assertEquals("100.00", stored().getUserMoney());

        wallet.pause().resume();
        until(() -> "100.00".equals(text(a, R.id.walletPrice)));
        click(((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).view);
        RecyclerView expenses = list(a, ExpensesFragment.class);
        until(() -> rows(expenses).size() == 1);
        assertEquals("提现至支付宝", row(expenses, 0, R.id.itemTitle));
        click(((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(2).view);
        RecyclerView tixian = list(a, TixianStatusFragment.class);
        until(() -> rows(tixian).size() == 1);
        assertEquals("20.00", row(tixian, 0, R.id.itemPrice));
        assertEquals("待审核", row(tixian, 0, R.id.itemStatus));
        TextView status = tixian.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemStatus);
        assertEquals(Color.parseColor("#EFC337"), status.getCurrentTextColor());
    }

    @Test
    public void withdrawRefusals() throws Exception {
        loginAs(PHONE);
        Activity tx = start(ActivityWorkTxPager.class);
        click(tx.findViewById(R.id.tx_btn));
        assertEquals("请输入提现金额", toast());
        ((EditText) tx.findViewById(R.id.tx_price_input)).setText("500");
        click(tx.findViewById(R.id.tx_btn));
        assertEquals("请先绑定微信", toast());
        click(tx.findViewById(R.id.pay_ali));
        click(tx.findViewById(R.id.tx_btn));
        assertEquals("请先绑定支付宝", toast());

        post("/api/driver/edit", "driverId", "1", "zfbname", "张三", "zfbno", "13900000099");
        loginAs(PHONE);
        tx = start(ActivityWorkTxPager.class);
        click(tx.findViewById(R.id.pay_ali));
        ((EditText) tx.findViewById(R.id.tx_price_input)).setText("500");
        click(tx.findViewById(R.id.tx_btn));
        until(() -> "余额不足".equals(toast()));
        assertFalse(tx.isFinishing());
        assertEquals("120.00", serverDriver().getString("userMoney"));
    }

    @Test
    public void bindAlipayFromWithdrawKeepsAlipayChosen() throws Exception {
        loginAs(PHONE);
        ActivityController<ActivityWorkTxPager> txc = Robolectric.buildActivity(ActivityWorkTxPager.class).setup();
        Activity tx = txc.get();
        click(tx.findViewById(R.id.pay_ali));
        assertEquals(View.VISIBLE, tx.findViewById(R.id.select_acc).getVisibility());
        click(tx.findViewById(R.id.select_acc));
        txc.pause();
        Activity band = next(tx, ActivityWorkBandAliPager.class);
        ((EditText) band.findViewById(R.id.band_ali_name)).setText("张三");
        ((EditText) band.findViewById(R.id.band_ali_phone)).setText("13900000099");
        ((EditText) band.findViewById(R.id.band_ali_code)).setText("123456");
        click(band.findViewById(R.id.band_btn));
        assertEquals("请先获取验证码", toast());
        click(band.findViewById(R.id.band_get_code));
        until(() -> !band.findViewById(R.id.band_get_code).isEnabled());
        String code = BackendServer.smsCode("13900000099");
        ((EditText) band.findViewById(R.id.band_ali_code)).setText(code.equals("000000") ? "000001" : "000000");
        click(band.findViewById(R.id.band_btn));
        assertEquals("验证码有误", toast());
        ((EditText) band.findViewById(R.id.band_ali_code)).setText(code);
        click(band.findViewById(R.id.band_btn));
        until(() -> band.isFinishing() && "13900000099".equals(stored().getZfbno()));
        assertEquals("张三", serverDriver().getString("zfbname"));

        txc.resume();
        assertEquals("提现至支付宝:张三", text(tx, R.id.band_name));
        assertEquals(View.INVISIBLE, tx.findViewById(R.id.select_acc).getVisibility());
        ((EditText) tx.findViewById(R.id.tx_price_input)).setText("20");
        click(tx.findViewById(R.id.tx_btn));
        until(tx::isFinishing);
        assertEquals("100.00", serverDriver().getString("userMoney"));
    }

    @Test
    public void bindWeChatForWithdrawal() throws Exception {
        loginAs(PHONE);
        ActivityController<ActivityWorkTxPager> txc = Robolectric.buildActivity(ActivityWorkTxPager.class).setup();
        Activity tx = txc.get();
        assertEquals("提现至微信", text(tx, R.id.band_name));
        assertEquals(View.VISIBLE, tx.findViewById(R.id.select_acc).getVisibility());
        click(tx.findViewById(R.id.select_acc));
        txc.pause();
        Activity wx = next(tx, WXEntryActivity.class);
        until(() -> wx.isFinishing() && !stored().getOpenId().isEmpty());
        assertEquals("绑定成功", toast());
        assertEquals("oStandInWeChatUser0000000001", serverDriver().getString("openId"));

        txc.resume();
        assertEquals(View.INVISIBLE, tx.findViewById(R.id.select_acc).getVisibility());
        ((EditText) tx.findViewById(R.id.tx_price_input)).setText("20");
        click(tx.findViewById(R.id.tx_btn));
        until(tx::isFinishing);
        assertEquals("100.00", serverDriver().getString("userMoney"));
    }

    @Test
    public void couponOrdersPageAndOpenOrder() throws Exception {
        finishOrder(3);
        int last = 0;
        for (int i = 0; i < 15; i++) {
            last = finishOrder(5);
        }
        finishOrder(0);
        loginAs(PHONE);
        Activity a = start(ConPonPayActivity.class);
        RecyclerView list = a.findViewById(R.id.recyc_main);
        until(() -> rows(list).size() == 15);
        assertEquals("优惠劵5.0元", row(list, 0, R.id.itemConPon));
        pull(list, false);
        until(() -> rows(list).size() == 16);
        pull(list, true);
        until(() -> rows(list).size() == 15);
        pull(list, false);
        until(() -> rows(list).size() == 16);
        assertEquals("优惠劵3.0元", row(list, 15, R.id.itemConPon));

        list.scrollToPosition(0);
        settle();
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderEndInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(last, open.getExtras().getInt("id"));
    }

    @Test
    public void servicePlanShownAndBought() throws Exception {
        loginAs(PHONE);
        Activity plan = start(MessageServiceActivity.class);
        until(() -> "包年".equals(text(plan, R.id.tv)) && text(plan, R.id.radio).startsWith("￥"));
        assertEquals("￥98.00/包月", text(plan, R.id.radio));
        assertEquals("￥980.00/包年", text(plan, R.id.radioth));
        assertEquals("到期时间：2099-12-31 23:59:59", text(plan, R.id.itemTime));
        assertEquals(View.GONE, plan.findViewById(R.id.lineBuy).getVisibility());
        assertEquals(View.INVISIBLE, plan.findViewById(R.id.payBtn).getVisibility());

        String phone = newDriver();
        Activity buy = start(MessageServiceActivity.class);
        until(() -> buy.findViewById(R.id.payBtn).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, buy.findViewById(R.id.lineBuy).getVisibility());
        click(buy.findViewById(R.id.payBtn));
        assertEquals("请选择购买的类型", toast());
        click(buy.findViewById(R.id.radiot));
        WXPay.paid = true;
        payingDriver(stored().getId());
        payThroughPopup(buy, R.id.lineWx);
        until(() -> buy.isFinishing() && stored().getIsfuwu() == 1);
        assertEquals("支付成功", toast());
        assertEquals(phone, stored().getPhone());
        JSONObject info = new JSONObject(post("/api/dcFuwu/fuwuinfo", "driverId", "" + stored().getId())).getJSONObject("data");
        assertEquals("包季", info.getString("fuwu"));
        assertEquals("268.00", info.getString("price"));
    }

    @Test
    public void expiredPlanOffersBuyingWithPayButton() throws Exception {
        BackendServer.expirePlan(1);
        loginAs(PHONE);
        Activity plan = start(MessageServiceActivity.class);
        until(() -> popup(plan, DialogServiceEnd.class) != null && popup(plan, DialogServiceEnd.class).findViewById(R.id.payBtn) != null);
        click(popup(plan, DialogServiceEnd.class).findViewById(R.id.payBtn));
        assertEquals(View.GONE, plan.findViewById(R.id.linebuyDesc).getVisibility());
        assertEquals(View.VISIBLE, plan.findViewById(R.id.lineBuy).getVisibility());
        assertEquals(View.VISIBLE, plan.findViewById(R.id.payBtn).getVisibility());
        click(plan.findViewById(R.id.radio));
        payThroughPopup(plan, R.id.lineAli);
        until(() -> "支付取消".equals(toast()));
        assertFalse(plan.isFinishing());
    }

    @Test
    public void rewardsMarkReachedTier() throws Exception {
        for (int i = 0; i < 10; i++) {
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
    }

    // ---- helpers ----

    /** Runs the main looper with the clock moving on (the app's delays), until the condition holds. */
    private static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("condition not reached");
    }

    /** The text of the latest toast, the app's own or blankj's (a custom view). */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return firstText(t.getView());
    }

    private static String firstText(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String text = firstText(((ViewGroup) v).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** The network between app and server, with an interceptor of the test's in it (restored after the test). */
    private static void intercept(Interceptor interceptor) throws Exception {
        Field client = OkHttp3Utils.class.getDeclaredField("mClient");
        client.setAccessible(true);
        if (realClient == null) {
            realClient = (OkHttpClient) client.get(null);
        }
        client.set(null, realClient.newBuilder().addInterceptor(interceptor).build());
    }

    /** The driver pays in the wallet app as soon as an order is placed: the provider confirms it before the app hears back. */
    private static void payingDriver(int driverId) throws Exception {
        intercept(chain -> {
            Response response = chain.proceed(chain.request());
            String path = chain.request().url().encodedPath();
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
        settle();
        DialogShowPay pay = popup(a, DialogShowPay.class);
        assertNotNull(pay);
        click(pay.findViewById(choice));
        click(pay.findViewById(R.id.pay));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T popup(Activity a, Class<T> cls) {
        ViewGroup content = a.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (cls.isInstance(content.getChildAt(i))) {
                return (T) content.getChildAt(i);
            }
        }
        return null;
    }

    /** A recharge the driver pays (server side), giving one income row. */
    private static void recharge(String money) throws Exception {
        post("/api/djChongzhi/appOrder", "driverId", "1", "money", money, "payType", "1");
        BackendServer.payNotify(1);
    }

    /** An order the seed driver takes, drives and the passenger pays, with a coupon when coupon > 0. */
    private static int finishOrder(double coupon) throws Exception {
        int id = BackendServer.addOrder(0, "北京西站", "116.3213,39.8949", "国贸大厦", "116.4589,39.9087", 0, null);
        post("/api/djOrderDriver/jiedan", "orderId", "" + id, "driverId", "1");
        post("/api/djOrder/editOrder", "orderId", "" + id, "orderStatus", "3");
        post("/api/djOrder/editOrder", "orderId", "" + id, "orderStatus", "4");
        BackendServer.markPaid(id, coupon);
        return id;
    }

    /** Registers and logs in a driver with no plan; returns the phone. */
    private static String newDriver() throws Exception {
        String phone = "13800000077";
        post("/api/djUser/send-message", "phone", phone);
        post("/api/driver/register", "phone", phone, "password", PASSWORD);
        loginAs(phone);
        return phone;
    }

    private static JSONObject serverDriver() throws Exception {
        return new JSONObject(post("/api/driver/info", "driverId", "1")).getJSONObject("data");
    }

    private static LoginInfoBean stored() {
        return GsonUtils.fromJson(SPUtils.getInstance().getString("login_info"), LoginInfoBean.class);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity a, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    private static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static String row(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** A finger drags the list's refresh layout down at its top (refresh) or up at its end (load more). */
    private static void pull(RecyclerView list, boolean down) {
        View layout = (View) list.getParent();
        if (list.getAdapter().getItemCount() > 0) {
            list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        float from = down ? 10 : 300, to = down ? 300 : 10;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, from, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, (from + to) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, to, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, to, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
