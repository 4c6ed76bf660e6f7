package com.zd.windinfo.gourdcarservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.gourdcarservice.ui.ActivityKfCenter;
import com.zd.windinfo.gourdcarservice.ui.ActivityMagList;
import com.zd.windinfo.gourdcarservice.ui.ActivityMsgInfo;
import com.zd.windinfo.gourdcarservice.ui.ActivityQuestionDestail;
import com.zd.windinfo.gourdcarservice.ui.ComplaintInfoActivity;
import com.zd.windinfo.gourdcarservice.ui.ComplaintListActivity;
import com.zd.windinfo.gourdcarservice.ui.GotoComplaintActivity;
import com.zd.windinfo.gourdcarservice.ui.LoginPassActivity;
import com.zd.windinfo.gourdcarservice.ui.NoticeActivity;
import com.zd.windinfo.gourdcarservice.ui.NoticeDetailsActivity;
import com.zd.windinfo.gourdcarservice.ui.PhoneLoginNextActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;

/** Messages, notices, complaints, help centre and push, from a logged-in driver. */
public class MessagesTest extends AppTest {

    @Test
    public void messageListShowsUnreadAndOpensDetail() throws Exception {
        loginAs(PHONE);
        post("/api/djMsg/yidu", "ids", firstMessageId());
        ActivityMagList list = start(ActivityMagList.class);
        List<View> rows = waitRows(list, R.id.recyc_msg, 2);
        assertEquals("车辆绑定成功", text(rows.get(0), R.id.item_title_tv));
        assertEquals("车辆京A12345已绑定成功。", text(rows.get(0), R.id.item_content));
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.msg_read_v).getVisibility());
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.msg_read_v).getVisibility());

        BackendServer.postMessage(1, "系统通知", "今晚系统维护");
        pull(list.findViewById(R.id.refsh), true);
        advance(1);
        rows = waitRows(list, R.id.recyc_msg, 3);
        assertEquals("系统通知", text(rows.get(0), R.id.item_title_tv));

        click(rows.get(1));
        ActivityMsgInfo info = next(list, ActivityMsgInfo.class);
        waitFor(() -> "车辆绑定成功".equals(text(info, R.id.msg_title)));
        assertEquals("车辆京A12345已绑定成功。", text(info, R.id.msg_content));
        assertEquals("2024-02-22 10:00:00", text(info, R.id.msg_time));
    }

    @Test
    public void editModeDeletesCheckedAndMarksAllRead() throws Exception {
        loginAs(PHONE);
        ActivityMagList list = start(ActivityMagList.class);
        List<View> rows = waitRows(list, R.id.recyc_msg, 2);
        TextView mode = list.findViewById(R.id.image_title_right);
        click(list.findViewById(R.id.delete_tv));
        assertEquals("请勾选相关的信息", ShadowToast.getTextOfLatestToast());

        click(mode);
        assertEquals("完成", mode.getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_bottom).getVisibility());
        rows = rows(list, R.id.recyc_msg);
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.item_check_v).getVisibility());
        click(rows.get(0));
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        click(rows.get(0).findViewById(R.id.item_check_v));
        click(list.findViewById(R.id.delete_tv));
        advance(1);
        waitFor(() -> rows(list, R.id.recyc_msg).size() == 1 && !loading());
        rows = rows(list, R.id.recyc_msg);
        assertEquals("欢迎加入", text(rows.get(0), R.id.item_title_tv));
        assertEquals("编辑", mode.getText().toString());
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.item_check_v).getVisibility());
        assertEquals(1, messages().length());

        BackendServer.postMessage(1, "系统通知", "今晚系统维护");
        pull(list.findViewById(R.id.refsh), true);
        advance(1);
        waitFor(() -> rows(list, R.id.recyc_msg).size() == 2);
        click(mode);
        click(list.findViewById(R.id.read_tv));
        waitFor(() -> messages().optJSONObject(0).optInt("status") == 1 && messages().optJSONObject(1).optInt("status") == 1);
        advance(1);
        settle();
        assertEquals(2, rows(list, R.id.recyc_msg).size());
        for (View row : rows(list, R.id.recyc_msg)) {
            assertEquals(View.GONE, row.findViewById(R.id.msg_read_v).getVisibility());
        }
        assertEquals(View.GONE, list.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void emptyListsGoneMessageAndInvalidAccount() throws Exception {
        loginAs(PHONE);
        ActivityMagList list = start(ActivityMagList.class);
        List<View> rows = waitRows(list, R.id.recyc_msg, 2);
        post("/api/djMsg/remove", "ids", firstMessageId());
        click(rows.get(1));
        ActivityMsgInfo info = next(list, ActivityMsgInfo.class);
        waitFor(() -> "消息不存在".equals(ShadowToast.getTextOfLatestToast()) && !loading());
        assertEquals("", text(info, R.id.msg_title));

        loginAs(register("13900000031"));
        ActivityMagList none = start(ActivityMagList.class);
        assertEquals("暂无数据", text(waitRows(none, R.id.recyc_msg, 1).get(0), R.id.empty_tv));
        ComplaintListActivity complaints = start(ComplaintListActivity.class);
        assertEquals("暂无数据", text(waitRows(complaints, R.id.recyc, 1).get(0), R.id.empty_tv));

        post("/api/driver/zhuxiao", "driverId", String.valueOf(BackendServer.driverId("13900000031")));
        ComplaintListActivity invalid = start(ComplaintListActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && "账号异常,请重新登录".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message)));
    }

    @Test
    public void noticesListWithPicturesAndOpenHtml() throws Exception {
        loginAs(PHONE);
        NoticeActivity notices = start(NoticeActivity.class);
        List<View> rows = waitRows(notices, R.id.recycNotice, 2);
        assertEquals("春季安全驾驶提醒", text(rows.get(0), R.id.itemTitle));
        assertEquals("2024-03-10 08:30:00", text(rows.get(0), R.id.itemTime));
        waitFor(() -> ((android.widget.ImageView) rows(notices, R.id.recycNotice).get(0).findViewById(R.id.itemPic)).getDrawable() != null);

        click(rows.get(1));
        NoticeDetailsActivity details = next(notices, NoticeDetailsActivity.class);
        WebView web = details.findViewById(R.id.web);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("服务升级"));
        assertEquals("text/html", shadowOf(web).getLastLoadDataWithBaseURL().mimeType);
    }

    @Test
    public void complaintListOpensInfoAndAppealIsStored() throws Exception {
        loginAs(PHONE);
        int open = BackendServer.complain(1, "服务态度", "乘客投诉态度差", null);
        ComplaintListActivity list = start(ComplaintListActivity.class);
        List<View> rows = waitRows(list, R.id.recyc, 2);
        assertEquals("原因：服务态度", text(rows.get(0), R.id.itemDesc));
        assertEquals("结果：未处理", text(rows.get(0), R.id.itemResult));
        assertEquals("结果：经核实为正常避让拥堵路段，不予处罚。", text(rows.get(1), R.id.itemResult));

        click(rows.get(1));
        ComplaintInfoActivity handled = next(list, ComplaintInfoActivity.class);
        assertEquals("原因：绕路", text(handled, R.id.comReason));
        assertEquals("详情原因：乘客反映行程中存在绕路。", text(handled, R.id.desc));
        assertEquals(View.VISIBLE, handled.findViewById(R.id.lineResult).getVisibility());
        assertEquals("经核实为正常避让拥堵路段，不予处罚。", text(handled, R.id.comClResult));

        click(rows(list, R.id.recyc).get(0));
        ComplaintInfoActivity info = next(list, ComplaintInfoActivity.class);
        assertEquals(View.INVISIBLE, info.findViewById(R.id.lineResult).getVisibility());
        click(info.findViewById(R.id.btnSh));
        GotoComplaintActivity appeal = next(info, GotoComplaintActivity.class);
        click(appeal.findViewById(R.id.comint));
        assertEquals("请输入申诉内容", ShadowToast.getTextOfLatestToast());
        ((TextView) appeal.findViewById(R.id.inputContent)).setText("我没有态度问题");
        click(appeal.findViewById(R.id.comint));
        waitFor(appeal::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        JSONArray stored = new JSONObject(post("/api/djComplain/list", "driverId", "1")).getJSONArray("rows");
        assertEquals(open, stored.getJSONObject(0).getInt("id"));
        assertEquals("我没有态度问题", stored.getJSONObject(0).getString("shensu"));
    }

    @Test
    public void complaintListPagesAppendAndRefreshStartsAgain() throws Exception {
        loginAs(PHONE);
        for (int i = 1; i <= 16; i++) {
            BackendServer.complain(1, "投诉" + i, "内容" + i, null);
        }
        ComplaintListActivity list = start(ComplaintListActivity.class);
        RecyclerView recyc = list.findViewById(R.id.recyc);
        waitFor(() -> recyc.getAdapter().getItemCount() == 15 && !loading());
        SmartRefreshLayout refsh = list.findViewById(R.id.refsh);
        scrollToEnd(recyc);
        pull(refsh, false);
        waitFor(() -> recyc.getAdapter().getItemCount() == 17);
        scrollToEnd(recyc);
        assertEquals("原因：绕路", text(rows(list, R.id.recyc).get(rows(list, R.id.recyc).size() - 1), R.id.itemDesc));
        pull(refsh, false); // all shown: nothing asked
        settle();
        assertEquals(17, recyc.getAdapter().getItemCount());

        BackendServer.complain(1, "投诉17", "内容17", null);
        recyc.scrollToPosition(0);
        pull(refsh, true);
        waitFor(() -> "原因：投诉17".equals(text(rows(list, R.id.recyc).get(0), R.id.itemDesc)));
        assertEquals(15, recyc.getAdapter().getItemCount());
        scrollToEnd(recyc);
        pull(refsh, false);
        waitFor(() -> recyc.getAdapter().getItemCount() == 18);
    }

    @Test
    public void helpCentreTabsQuestionsAndAnswer() throws Exception {
        loginAs(PHONE);
        ActivityKfCenter kf = start(ActivityKfCenter.class);
        TabLayout tabs = kf.findViewById(R.id.kf_tab);
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("账号问题", tabs.getTabAt(0).getText().toString());
        assertEquals("钱包问题", tabs.getTabAt(2).getText().toString());
        waitFor(() -> questions(kf).contains("如何修改绑定手机号？"));
        assertEquals(2, questions(kf).size());

        tabs.getTabAt(2).select();
        waitFor(() -> questions(kf).contains("提现多久到账？"));
        RecyclerView page = currentQuestions(kf);
        click(page.getChildAt(0));
        ActivityQuestionDestail answer = next(kf, ActivityQuestionDestail.class);
        assertEquals("提现多久到账？", text(answer, R.id.question_des));
        WebView web = answer.findViewById(R.id.web);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("1-3个工作日到账"));
    }

    @Test
    public void pushMessageLoggedAndOpenedNotificationOpensList() throws Exception {
        loginAs(PHONE);
        Intent custom = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MSG_ID, "m1").putExtra(JPushInterface.EXTRA_MESSAGE, "新订单提醒");
        RuntimeEnvironment.getApplication().sendBroadcast(custom);
        settle();
        assertTrue(ShadowLog.getLogsForTag("AppLog").stream().anyMatch(l -> l.msg.contains("onMessage") && l.msg.contains("新订单提醒")));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_MSG_ID, "n1").putExtra(JPushInterface.EXTRA_ALERT, "您有新消息");
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        settle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityMagList.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        ActivityMagList list = org.robolectric.Robolectric.buildActivity(ActivityMagList.class, started).setup().get();
        waitRows(list, R.id.recyc_msg, 2);
    }

    @Test
    public void loginScreensSetTheAlias() throws Exception {
        String phone = register("13900000021");
        LoginPassActivity pass = start(LoginPassActivity.class);
        ((TextView) pass.findViewById(R.id.phoneInput)).setText(phone);
        ((TextView) pass.findViewById(R.id.password)).setText(PASSWORD);
        click(pass.findViewById(R.id.check));
        click(pass.findViewById(R.id.passLogin));
        waitFor(() -> phone.equals(JPushInterface.getAlias()));

        String phone2 = register("13900000022");
        Bundle extras = new Bundle();
        extras.putString("phone", phone2);
        PhoneLoginNextActivity code = start(PhoneLoginNextActivity.class, extras);
        waitFor(() -> smsCode(phone2) != null);
        ((TextView) code.findViewById(R.id.phoneCodeInput)).setText(smsCode(phone2));
        click(code.findViewById(R.id.loginBtn));
        waitFor(() -> phone2.equals(JPushInterface.getAlias()));
    }

    // ---- helpers

    private static String register(String phone) throws Exception {
        post("/api/djUser/send-message", "phone", phone);
        post("/api/driver/register", "phone", phone, "password", PASSWORD);
        return phone;
    }

    /** The code the SMS would bring: the send-message reply the app received (logged by OkHttp3Utils). */
    private static String smsCode(String phone) {
        String found = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppLog")) {
            if (item.msg.contains("send-message 200")) {
                try {
                    found = new JSONObject(item.msg.substring(item.msg.indexOf('{'))).getString("msg");
                } catch (Exception ignored) {
                }
            }
        }
        return found;
    }

    private static String firstMessageId() throws Exception {
        JSONArray rows = messages();
        return rows.getJSONObject(rows.length() - 1).getString("id");
    }

    private static JSONArray messages() {
        try {
            return new JSONObject(post("/api/djMsg/list", "driverId", "1")).getJSONArray("rows");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean loading() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static List<View> rows(Activity activity, int recyclerId) {
        layout(activity.getWindow().getDecorView());
        ViewGroup rv = activity.findViewById(recyclerId);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    private static List<View> waitRows(Activity activity, int recyclerId, int count) {
        waitFor(() -> rows(activity, recyclerId).size() == count && !loading());
        return rows(activity, recyclerId);
    }

    private static void scrollToEnd(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        layout(rv.getRootView());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** A finger drag on the refresh layout: down to refresh, up to load more. */
    private static void pull(SmartRefreshLayout layout, boolean down) {
        layout(layout.getRootView());
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, from = down ? 100 : layout.getHeight() - 100;
        float dy = (down ? 1 : -1) * 80 * layout.getResources().getDisplayMetrics().density;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + dy * i / 4, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, from + dy, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static RecyclerView currentQuestions(ActivityKfCenter kf) {
        layout(kf.getWindow().getDecorView());
        androidx.viewpager.widget.ViewPager pager = kf.findViewById(R.id.kf_view_pager);
        androidx.fragment.app.Fragment f = kf.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        return f.getView().findViewById(R.id.recyc);
    }

    private static List<String> questions(ActivityKfCenter kf) {
        RecyclerView rv = currentQuestions(kf);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            titles.add(text(rv.getChildAt(i), R.id.item_question));
        }
        return titles;
    }
}
