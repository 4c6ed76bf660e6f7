/*
 * Exercises the message list, message detail, notices, complaints, help centre and push receivers
 * as a driver logged in through the AppTest helpers. Server data is changed beforehand or midway
 * through BackendServer calls and the post helpers. Screens are opened with start, followed with
 * next after a click, and their rows read with waitRows, row and rowText. Each test then checks
 * the resulting texts, visibility flags, toasts or dialogs. The expected texts belong to the
 * seeded driver PHONE, and the direct server calls use driver id 1 for that driver. The helpers at
 * the end read driver 1's messages straight from the API and reach the help centre's current page.
 */
package com.zd.windinfo.gourdcarservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zd.windinfo.gourdcarservice.ui.ActivityKfCenter;
import com.zd.windinfo.gourdcarservice.ui.ActivityMagList;
import com.zd.windinfo.gourdcarservice.ui.ActivityMsgInfo;
import com.zd.windinfo.gourdcarservice.ui.ActivityQuestionDestail;
import com.zd.windinfo.gourdcarservice.ui.ComplaintInfoActivity;
import com.zd.windinfo.gourdcarservice.ui.ComplaintListActivity;
import com.zd.windinfo.gourdcarservice.ui.GotoComplaintActivity;
import com.zd.windinfo.gourdcarservice.ui.NoticeActivity;
import com.zd.windinfo.gourdcarservice.ui.NoticeDetailsActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;

/** Messages, notices, complaints, help centre and push, from a logged-in driver. */
public class MessagesTest extends AppTest {

    @Test
    public void messageListShowsUnreadAndOpensDetail() throws Exception {
        loginAs(PHONE);
        // Marking the last server entry read removes the dot from row 1 while row 0 keeps it, so
        // msg_read_v shows on unread rows only.
        post("/api/djMsg/yidu", "ids", firstMessageId());
        ActivityMagList list = start(ActivityMagList.class);
        RecyclerView rows = waitRows(list.findViewById(R.id.recyc_msg), 2);
        assertEquals("车辆绑定成功", rowText(rows, 0, R.id.item_title_tv));
        assertEquals("车辆京A12345已绑定成功。", rowText(rows, 0, R.id.item_content));
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.msg_read_v).getVisibility());
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.msg_read_v).getVisibility());

        // A newer message appears only after a pull to refresh, which must reach 3 rows and puts
        // the new message at the top.
        BackendServer.postMessage(1, "系统通知", "今晚系统维护");
        pull(rows, true, 3);
        assertEquals("系统通知", rowText(rows, 0, R.id.item_title_tv));

        // The new message pushed the car-binding message down to row 1.
        click(row(rows, 1));
        ActivityMsgInfo info = next(list, ActivityMsgInfo.class);
        waitFor(() -> "车辆绑定成功".equals(text(info, R.id.msg_title)));
        assertEquals("车辆京A12345已绑定成功。", text(info, R.id.msg_content));
        assertEquals("2024-02-22 10:00:00", text(info, R.id.msg_time));
    }

    @Test
    public void editModeDeletesCheckedAndMarksAllRead() throws Exception {
        loginAs(PHONE);
        ActivityMagList list = start(ActivityMagList.class);
        RecyclerView rows = waitRows(list.findViewById(R.id.recyc_msg), 2);
        TextView mode = list.findViewById(R.id.image_title_right);
        // With nothing checked, delete only shows a toast.
        clickAndExpectToast(list, R.id.delete_tv, "请勾选相关的信息");

        // The title button switches to edit mode: its text changes, and the bottom bar and the row
        // check boxes appear.
        click(mode);
        assertEquals("完成", mode.getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.item_check_v).getVisibility());
        // In edit mode a row click opens no detail; only the check box selects a row.
        click(row(rows, 0));
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        click(row(rows, 0).findViewById(R.id.item_check_v));
        click(list.findViewById(R.id.delete_tv));
        // After the delete the list reloads to the one remaining row and edit mode ends, with the
        // button text and check boxes reset.
        advance(1);
        waitRows(rows, 1);
        assertEquals("欢迎加入", rowText(rows, 0, R.id.item_title_tv));
        assertEquals("编辑", mode.getText().toString());
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.item_check_v).getVisibility());
        // The server also holds one message, so the delete reached it.
        assertEquals(1, messages().length());

        BackendServer.postMessage(1, "系统通知", "今晚系统维护");
        pull(rows, true, 2);
        click(mode);
        // Mark-all-read in edit mode sets status 1 on both server messages; after the reload both
        // dots are gone and the bottom bar hides.
        click(list.findViewById(R.id.read_tv));
        waitFor(() -> messages().optJSONObject(0).optInt("status") == 1 && messages().optJSONObject(1).optInt("status") == 1);
        advance(1);
        settle();
        assertEquals(2, rows.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(View.GONE, row(rows, i).findViewById(R.id.msg_read_v).getVisibility());
        }
        assertEquals(View.GONE, list.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void emptyListsGoneMessageAndInvalidAccount() throws Exception {
        loginAs(PHONE);
        ActivityMagList list = start(ActivityMagList.class);
        RecyclerView rows = waitRows(list.findViewById(R.id.recyc_msg), 2);
        // The message is removed on the server after the list has loaded, so its row still opens a
        // detail screen, which shows the not-found toast and leaves the title empty.
        post("/api/djMsg/remove", "ids", firstMessageId());
        click(row(rows, 1));
        ActivityMsgInfo info = next(list, ActivityMsgInfo.class);
        waitFor(() -> "消息不存在".equals(toast()) && !loadingShown());
        assertEquals("", text(info, R.id.msg_title));

        // A newly registered driver has no messages and no complaints, so each list shows one
        // placeholder row instead.
        int id = register("13900000031");
        loginAs("13900000031");
        ActivityMagList none = start(ActivityMagList.class);
        assertEquals("暂无数据", rowText(waitRows(none.findViewById(R.id.recyc_msg), 1), 0, R.id.empty_tv));
        ComplaintListActivity complaints = start(ComplaintListActivity.class);
        assertEquals("暂无数据", rowText(waitRows(complaints.findViewById(R.id.recyc), 1), 0, R.id.empty_tv));

        // Once the server cancels this account, opening the complaint list brings up the dialog
        // that asks the driver to log in again.
        post("/api/driver/zhuxiao", "driverId", String.valueOf(id));
        start(ComplaintListActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && "账号异常,请重新登录".equals(text(ShadowDialog.getLatestDialog(), android.R.id.message)));
    }

    @Test
    public void noticesListWithPicturesAndOpenHtml() throws Exception {
        loginAs(PHONE);
        NoticeActivity notices = start(NoticeActivity.class);
        RecyclerView rows = waitRows(notices.findViewById(R.id.recycNotice), 2);
        assertEquals("春季安全驾驶提醒", rowText(rows, 0, R.id.itemTitle));
        assertEquals("2024-03-10 08:30:00", rowText(rows, 0, R.id.itemTime));
        // The picture loads asynchronously, so the test waits for a drawable.
        waitFor(() -> ((ImageView) row(rows, 0).findViewById(R.id.itemPic)).getDrawable() != null);

        click(row(rows, 1));
        NoticeDetailsActivity details = next(notices, NoticeDetailsActivity.class);
        WebView web = details.findViewById(R.id.web);
        // The detail page puts the notice body into the WebView with loadDataWithBaseURL as
        // text/html.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("服务升级"));
        assertEquals("text/html", shadowOf(web).getLastLoadDataWithBaseURL().mimeType);
    }

    @Test
    public void complaintListOpensInfoAndAppealIsStored() throws Exception {
        loginAs(PHONE);
        // The new complaint is unhandled and is listed first, above the seeded handled one.
        int open = BackendServer.complain(1, "服务态度", "乘客投诉态度差", null);
        ComplaintListActivity list = start(ComplaintListActivity.class);
        RecyclerView rows = waitRows(list.findViewById(R.id.recyc), 2);
        assertEquals("原因：服务态度", rowText(rows, 0, R.id.itemDesc));
        assertEquals("结果：未处理", rowText(rows, 0, R.id.itemResult));
        assertEquals("结果：经核实为正常避让拥堵路段，不予处罚。", rowText(rows, 1, R.id.itemResult));

        click(row(rows, 1));
        ComplaintInfoActivity handled = next(list, ComplaintInfoActivity.class);
        // The reason and the detail show with their label prefixes, while the result of a handled
        // complaint shows without one.
        assertEquals("原因：绕路", text(handled, R.id.comReason));
        assertEquals("详情原因：乘客反映行程中存在绕路。", text(handled, R.id.desc));
        assertEquals(View.VISIBLE, handled.findViewById(R.id.lineResult).getVisibility());
        assertEquals("经核实为正常避让拥堵路段，不予处罚。", text(handled, R.id.comClResult));

        click(row(rows, 0));
        ComplaintInfoActivity info = next(list, ComplaintInfoActivity.class);
        // An unhandled complaint keeps its result line invisible rather than gone.
        assertEquals(View.INVISIBLE, info.findViewById(R.id.lineResult).getVisibility());
        click(info.findViewById(R.id.btnSh));
        GotoComplaintActivity appeal = next(info, GotoComplaintActivity.class);
        // An empty appeal only shows a toast.
        clickAndExpectToast(appeal, R.id.comint, "请输入申诉内容");
        type(appeal, R.id.inputContent, "我没有态度问题");
        click(appeal.findViewById(R.id.comint));
        waitFor(appeal::isFinishing);
        assertEquals("操作成功", toast());
        // The appeal is stored under the newest complaint, the first in driver 1's server list.
        JSONArray stored = postJson("/api/djComplain/list", "driverId", "1").getJSONArray("rows");
        assertEquals(open, stored.getJSONObject(0).getInt("id"));
        assertEquals("我没有态度问题", stored.getJSONObject(0).getString("shensu"));
    }

    @Test
    public void complaintListPagesAppendAndRefreshStartsAgain() throws Exception {
        loginAs(PHONE);
        // With the seeded complaint, driver 1 has 17 complaints, and a page holds 15 rows.
        for (int i = 1; i <= 16; i++) {
            BackendServer.complain(1, "投诉" + i, "内容" + i, null);
        }
        RecyclerView recyc = waitRows(start(ComplaintListActivity.class).findViewById(R.id.recyc), 15);
        // Loading more appends page 2, for 17 rows in all, and its last row is the seeded
        // complaint.
        pull(recyc, false, 17);
        assertEquals("原因：绕路", rowText(recyc, 16, R.id.itemDesc));
        pull(recyc, false); // all shown: nothing asked
        settle();
        assertEquals(17, recyc.getAdapter().getItemCount());

        // After an 18th complaint, a refresh drops back to page 1's 15 rows with the new complaint
        // on top, and loading more again reaches all 18.
        BackendServer.complain(1, "投诉17", "内容17", null);
        pull(recyc, true, 15);
        assertEquals("原因：投诉17", rowText(recyc, 0, R.id.itemDesc));
        pull(recyc, false, 18);
    }

    @Test
    public void helpCentreTabsQuestionsAndAnswer() throws Exception {
        loginAs(PHONE);
        ActivityKfCenter kf = start(ActivityKfCenter.class);
        TabLayout tabs = kf.findViewById(R.id.kf_tab);
        // The tabs come from the server, so the test waits for all three.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("账号问题", tabs.getTabAt(0).getText().toString());
        assertEquals("钱包问题", tabs.getTabAt(2).getText().toString());
        // The first tab's page lists two questions.
        waitFor(() -> questions(kf).contains("如何修改绑定手机号？"));
        assertEquals(2, questions(kf).size());

        // Selecting the third tab shows its page; tapping its first question opens the answer
        // screen with the title and the HTML answer.
        tabs.getTabAt(2).select();
        waitFor(() -> questions(kf).contains("提现多久到账？"));
        click(row(currentQuestions(kf), 0));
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
        // A custom push message is only logged under the AppLog tag and starts nothing.
        RuntimeEnvironment.getApplication().sendBroadcast(custom);
        settle();
        assertTrue(ShadowLog.getLogsForTag("AppLog").stream().anyMatch(l -> l.msg.contains("onMessage") && l.msg.contains("新订单提醒")));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_MSG_ID, "n1").putExtra(JPushInterface.EXTRA_ALERT, "您有新消息");
        // Opening a notification starts the message list from the application context, which
        // requires FLAG_ACTIVITY_NEW_TASK.
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        settle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityMagList.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Building the list from that intent shows that it loads both messages.
        ActivityMagList list = Robolectric.buildActivity(ActivityMagList.class, started).setup().get();
        waitRows(list.findViewById(R.id.recyc_msg), 2);
    }

    // ---- helpers

    private static String firstMessageId() throws Exception {
        // Takes the last entry of driver 1's server list, which the screen shows as its bottom
        // row; an empty list makes getJSONObject throw.
        JSONArray rows = messages();
        return rows.getJSONObject(rows.length() - 1).getString("id");
    }

    private static JSONArray messages() {
        // optJSONArray gives null when the response has no rows array.
        return postJson("/api/djMsg/list", "driverId", "1").optJSONArray("rows");
    }

    private static RecyclerView currentQuestions(ActivityKfCenter kf) {
        // Runs layout first so that the ViewPager has created the fragment for its current page.
        layout(kf.getWindow().getDecorView());
        androidx.viewpager.widget.ViewPager pager = kf.findViewById(R.id.kf_view_pager);
        // Pager fragments are found by the tag FragmentPagerAdapter gives them, built from the
        // pager id and the page position.
        androidx.fragment.app.Fragment f = kf.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        return f.getView().findViewById(R.id.recyc);
    }

    private static List<String> questions(ActivityKfCenter kf) {
        // Collects the item_question text of every row on the current page.
        RecyclerView rv = currentQuestions(kf);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            titles.add(rowText(rv, i, R.id.item_question));
        }
        return titles;
    }
}
