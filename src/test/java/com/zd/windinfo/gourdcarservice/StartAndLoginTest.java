/*
 * Walks a device from the launcher through the consent dialog, the agreement pages, code and
 * password login, sign-up, forgotten password, WeChat sign-in and binding, and the invalid-account
 * dialog. freshDevice resets the push consent and alias before each test. Checks then read the
 * stored preferences (privacy_agree, login_info, is_login), the push state and which activity was
 * started. The helpers open the manifest's real launcher intent, tick agreement checkboxes
 * directly and wait through the app's timers and server replies before looking at started
 * activities.
 */
package com.zd.windinfo.gourdcarservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.zd.windinfo.gourdcarservice.ui.BandPhoneActivity;
import com.zd.windinfo.gourdcarservice.ui.DriverRzActivity;
import com.zd.windinfo.gourdcarservice.ui.ActivityWorkBandWxPager;
import com.zd.windinfo.gourdcarservice.ui.ForgetPassWordActivity;
import com.zd.windinfo.gourdcarservice.ui.FrogetPassWordNextActivity;
import com.zd.windinfo.gourdcarservice.ui.LoginPassActivity;
import com.zd.windinfo.gourdcarservice.ui.PersonalActivity;
import com.zd.windinfo.gourdcarservice.ui.PhoneLoginActivity;
import com.zd.windinfo.gourdcarservice.ui.PhoneLoginNextActivity;
import com.zd.windinfo.gourdcarservice.ui.RegisterActivity;
import com.zd.windinfo.gourdcarservice.ui.RegisterNextActivity;
import com.zd.windinfo.gourdcarservice.ui.UpdataPassWordActivity;
import com.zd.windinfo.gourdcarservice.ui.WebViewActivity;
import com.zd.windinfo.gourdcarservice.ui.WelComeActivity;
import com.zd.windinfo.gourdcarservice.widget.DialogSplashView;
import com.zd.windinfo.gourdcarservice.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

/** Start, consent, agreements, sign-up and the login ways, from the launcher on, as a new driver would. */
public class StartAndLoginTest extends AppTest {
    /**
     * A phone that is not registered at the start of a test; it is used for the unknown-phone
     * refusal and for sign-up.
     */
    private static final String NEW_PHONE = "13900000002";

    @Before
    public void freshDevice() {
        // Revokes push-collection consent and sets the alias to null, so the later checks on these
        // reflect only the current test.
        JCollectionAuth.setAuth(RuntimeEnvironment.getApplication(), false);
        JPushInterface.setAlias(RuntimeEnvironment.getApplication(), 0, null);
    }

    // ---- launch and consent ----

    @Test
    public void firstLaunchAgreeStoresConsentSetsUpPushAndOpensPhoneLogin() {
        Activity splash = launch();
        // The consent dialog is shown on a first launch.
        Dialog dialog = dialog(DialogSplashView.class);
        ImageView picture = splash.findViewById(R.id.wel_come);
        // The welcome picture loads asynchronously.
        waitFor(() -> picture.getDrawable() != null);

        click(dialog.findViewById(R.id.btn_yes));
        assertFalse(dialog.isShowing());
        // Agreeing stores "1" and only then grants push consent and initializes push.
        assertEquals("1", consent());
        assertTrue(JCollectionAuth.getAuth(splash));
        assertTrue(JPushInterface.isInitialized());
        started(splash, PhoneLoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentLinksShowTheAgreementsAndDisagreeClosesTheApp() {
        Activity splash = launch();
        // The consent dialog is the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String[] titles = {"司机用户协议", "司机隐私协议"};
        int[] links = {R.id.userXiy, R.id.yinXiy};
        for (int i = 0; i < 2; i++) {
            click(dialog.findViewById(links[i]));
            Activity page = next(splash, WebViewActivity.class);
            assertEquals(titles[i], text(page, R.id.title_center_tv));
            WebView web = page.findViewById(R.id.webView);
            // The clock is advanced on each poll so the page's timers run, until the WebView has
            // content loaded through loadDataWithBaseURL.
            waitFor(() -> { advance(1); return shadowOf(web).getLastLoadDataWithBaseURL() != null; });
            String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
            // The page's HTML carries the agreement title as its h3 heading.
            assertTrue(html, html.contains("<h3>" + titles[i] + "</h3>"));
        }
        // Visiting both pages leaves the consent dialog open.
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btn_cancel));
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // consent() falls back to "0" when nothing is stored, so this also holds if disagreeing
        // writes nothing.
        assertEquals("0", consent());
    }

    @Test
    public void laterLaunchSkipsTheDialogAndRoutesAfterThreeSeconds() {
        // commit writes synchronously, so the launch below already sees the stored consent.
        RuntimeEnvironment.getApplication().getSharedPreferences("privacy_agree", Context.MODE_PRIVATE)
                .edit().putString("agree", "1").commit();
        // With is_login set, the launcher routes to Main instead of a login screen.
        SPUtils.getInstance().put("is_login", true);
        Activity splash = launch();
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogSplashView);
        // Nothing is started at two seconds; Main is started at three.
        advance(2);
        assertNull(shadowOf(splash).getNextStartedActivity());
        advance(1);
        started(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    // ---- code login ----

    @Test
    public void codeLoginStoresTheDriverAndOpensMain() {
        Activity login = start(PhoneLoginActivity.class);
        type(login, R.id.phoneInput, PHONE);
        // The agreement box must be ticked, or the button only shows a toast.
        check(login, R.id.check);
        click(login.findViewById(R.id.phoneLogin));
        Activity code = next(login, PhoneLoginNextActivity.class);
        awaitCode(code, R.id.codeTv);
        // smsCode reads the code the backend issued for this phone.
        type(code, R.id.phoneCodeInput, BackendServer.smsCode(PHONE));
        click(code.findViewById(R.id.loginBtn));
        loggedInToMain(code, PHONE);
        // Logging in sets the push alias to the phone.
        assertEquals(PHONE, JPushInterface.getAlias());
    }

    @Test
    public void codeLoginRefusesBadPhoneNoConsentWrongCodeAndUnknownPhone() {
        Activity login = start(PhoneLoginActivity.class);
        // Eleven digits starting with 12 still fail the phone format check.
        type(login, R.id.phoneInput, "12345678901");
        clickAndExpectToast(login, R.id.phoneLogin, "请输入正确的手机号");
        type(login, R.id.phoneInput, NEW_PHONE);
        clickAndExpectToast(login, R.id.phoneLogin, "请勾选协议");
        assertNull(shadowOf(login).getNextStartedActivity());
        check(login, R.id.check);
        click(login.findViewById(R.id.phoneLogin));
        Activity code = next(login, PhoneLoginNextActivity.class);
        awaitCode(code, R.id.codeTv);
        String sms = BackendServer.smsCode(NEW_PHONE);
        // A wrong code is refused on the screen itself, while an unregistered phone is refused
        // only by the server.
        type(code, R.id.phoneCodeInput, wrongCode(sms));
        clickAndExpectToast(code, R.id.loginBtn, "验证码输入有误");
        type(code, R.id.phoneCodeInput, sms);
        clickAndAwaitToast(code, R.id.loginBtn, "该手机号未注册");
        // No login is stored after the refusal.
        assertFalse(SPUtils.getInstance().getBoolean("is_login"));
    }

    // ---- password login ----

    @Test
    public void passwordLoginOpensMain() {
        Activity phoneLogin = start(PhoneLoginActivity.class);
        click(phoneLogin.findViewById(R.id.loginPass));
        Activity login = next(phoneLogin, LoginPassActivity.class);
        passwordLogin(login, PHONE, PASSWORD);
        loggedInToMain(login, PHONE);
        assertEquals(PHONE, JPushInterface.getAlias());
    }

    @Test
    public void passwordLoginChecksFormConsentAndPassword() {
        Activity login = start(LoginPassActivity.class);
        // A ten-digit phone is refused.
        type(login, R.id.phoneInput, "1380000000");
        clickAndExpectToast(login, R.id.passLogin, "请输入正确的手机号");
        type(login, R.id.phoneInput, PHONE);
        clickAndExpectToast(login, R.id.passLogin, "请输入密码");
        type(login, R.id.password, "wrong1");
        clickAndExpectToast(login, R.id.passLogin, "请勾选相关协议");
        check(login, R.id.check);
        // A wrong password gets through the local checks and is refused by the server.
        clickAndAwaitToast(login, R.id.passLogin, "手机号或密码错误");
        assertEquals("", SPUtils.getInstance().getString("login_info"));
        // Even after a second, no screen is opened.
        advance(1);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    // ---- sign-up ----

    @Test
    public void signUpCreatesTheDriverAndOpensCertification() throws Exception {
        Activity phoneLogin = start(PhoneLoginActivity.class);
        click(phoneLogin.findViewById(R.id.loginRegister));
        Activity register = next(phoneLogin, RegisterActivity.class);
        type(register, R.id.codeInput, requestCode(register, NEW_PHONE));
        check(register, R.id.check);
        click(register.findViewById(R.id.registerBtn));
        Activity setPass = next(register, RegisterNextActivity.class);
        type(setPass, R.id.password, "abc12345");
        type(setPass, R.id.passwordAgin, "abc12345");
        check(setPass, R.id.tvt);
        click(setPass.findViewById(R.id.setPassBtn));
        // Registration is a server request, so the test waits for the next screen.
        waitFor(() -> shadowOf(setPass).peekNextStartedActivity() != null);
        // A new driver goes straight to certification, logged in, and can log in with the chosen
        // password.
        started(setPass, DriverRzActivity.class);
        assertTrue(SPUtils.getInstance().getString("login_info").contains(NEW_PHONE));
        assertTrue(serverLogin(NEW_PHONE, "abc12345").has("djDriver"));
    }

    @Test
    public void signUpChecksCodeConsentPasswordRulesAndTakenPhone() {
        Activity register = start(RegisterActivity.class);
        type(register, R.id.phoneInput, PHONE);
        type(register, R.id.codeInput, "123456");
        // Checks run in this order: a code was requested, the code matches, the phone is unchanged
        // since the request, then the agreement box.
        clickAndExpectToast(register, R.id.registerBtn, "请先获取验证码");
        String sms = requestCode(register, PHONE);
        type(register, R.id.codeInput, wrongCode(sms));
        clickAndExpectToast(register, R.id.registerBtn, "验证码错误");
        type(register, R.id.codeInput, sms);
        type(register, R.id.phoneInput, "13900000098");
        clickAndExpectToast(register, R.id.registerBtn, "请先获取验证码");
        type(register, R.id.phoneInput, PHONE);
        clickAndExpectToast(register, R.id.registerBtn, "请同意并勾选协议");
        check(register, R.id.check);
        click(register.findViewById(R.id.registerBtn));
        Activity setPass = next(register, RegisterNextActivity.class);
        // Each row holds the password, its confirmation and the expected toast; the last row only
        // fails on the unticked box tvt.
        String[][] cases = {{"ab1", "ab1", "密码长度不能小于6"}, {"123456", "123456", "密码须包含数字、字母、符合中至少2种元素"},
                {"abc123", "abc124", "密码输入不一致"}, {"abc123", "abc123", "请勾选相关协议"}};
        for (String[] c : cases) {
            type(setPass, R.id.password, c[0]);
            type(setPass, R.id.passwordAgin, c[1]);
            clickAndExpectToast(setPass, R.id.setPassBtn, c[2]);
        }
        check(setPass, R.id.tvt);
        // PHONE is already registered, so the server refuses it once every local check passes.
        clickAndAwaitToast(setPass, R.id.setPassBtn, "该手机号已注册");
        assertNull(shadowOf(setPass).getNextStartedActivity());
    }

    // ---- forgotten password ----

    @Test
    public void forgottenPasswordSetsANewOneThatLogsIn() throws Exception {
        loginAs(PHONE);
        Activity change = start(UpdataPassWordActivity.class);
        // The forgotten-password flow is reached from the change-password screen.
        click(change.findViewById(R.id.forgetPass));
        Activity forget = next(change, ForgetPassWordActivity.class);
        String sms = requestCode(forget, PHONE);
        type(forget, R.id.codeInput, "x");
        clickAndExpectToast(forget, R.id.btnNext, "验证码有误");
        type(forget, R.id.codeInput, sms);
        type(forget, R.id.phoneInput, "13900000098");
        clickAndExpectToast(forget, R.id.btnNext, "请先获取验证码");
        type(forget, R.id.phoneInput, PHONE);
        click(forget.findViewById(R.id.btnNext));
        Activity reset = next(forget, FrogetPassWordNextActivity.class);
        type(reset, R.id.password, "new789x");
        type(reset, R.id.passwordAgin, "new789x");
        clickAndAwaitToast(reset, R.id.setPassBtn, "操作成功");
        assertTrue(reset.isFinishing());

        // Clearing the preferences logs the device out.
        SPUtils.getInstance().clear();
        Activity login = start(LoginPassActivity.class);
        // The old password is now refused and the new one logs in.
        passwordLogin(login, PHONE, PASSWORD);
        waitToast("手机号或密码错误");
        passwordLogin(login, PHONE, "new789x");
        loggedInToMain(login, PHONE);
    }

    // ---- WeChat ----

    @Test
    public void weChatNewAccountBindsAPhoneThenLogsStraightIn() {
        Activity login = start(PhoneLoginActivity.class);
        check(login, R.id.check);
        click(login.findViewById(R.id.loginWx));
        // The WeChat entry is started after the app's timers, so it is waited for.
        Activity entry = nextAfterDelays(login, WXEntryActivity.class);
        // A WeChat user with no account is sent to bind a phone, and binding logs straight in.
        Activity band = nextAfterDelays(entry, BandPhoneActivity.class);
        type(band, R.id.codeInput, requestCode(band, NEW_PHONE));
        click(band.findViewById(R.id.setPhone));
        loggedInToMain(band, NEW_PHONE);

        // On a second sign-in the same WeChat user is known, so the entry goes straight to Main.
        SPUtils.getInstance().clear();
        Activity again = start(LoginPassActivity.class);
        check(again, R.id.check);
        click(again.findViewById(R.id.loginWx));
        Activity entry2 = nextAfterDelays(again, WXEntryActivity.class);
        until(() -> shadowOf(entry2).peekNextStartedActivity() != null);
        started(entry2, MainActivity.class);
        assertTrue(SPUtils.getInstance().getString("login_info").contains(NEW_PHONE));
    }

    @Test
    public void weChatBindAfterAWeChatLoginIsNotRoutedToSignUp() throws Exception {
        Activity login = start(PhoneLoginActivity.class);
        check(login, R.id.check);
        click(login.findViewById(R.id.loginWx));
        Activity entry = nextAfterDelays(login, WXEntryActivity.class);
        nextAfterDelays(entry, BandPhoneActivity.class);

        // Switches the backend's WeChat identity, so the bind below links another openId to the
        // logged-in driver.
        BackendServer.setWeChatUser("oOtherWeChatUser", "司机微信");
        loginAs(PHONE);
        Activity bind = start(ActivityWorkBandWxPager.class);
        click(bind.findViewById(R.id.band_btn_wx));
        Activity entry2 = nextAfterDelays(bind, WXEntryActivity.class);
        waitToast("绑定成功");
        // The entry starts nothing after binding, so the bind is not routed to sign-up.
        assertNull(shadowOf(entry2).getNextStartedActivity());
        // The server now finds the seeded driver's phone by the new openId.
        assertTrue(post("/api/djUser/byCode", "openId", "oOtherWeChatUser").contains("\"phone\":\"" + PHONE + "\""));
    }

    @Test
    public void weChatSignInDeniedOrLookupFailingClosesTheEntry() {
        SendAuth.Resp denied = new SendAuth.Resp();
        // A denied sign-in closes the entry at once, without any request.
        denied.errCode = -4;
        assertTrue(weChatReplies(denied).isFinishing());
        // With the lookup route offline, the entry closes and shows a toast.
        offline("/byCode");
        SendAuth.Resp allowed = new SendAuth.Resp();
        allowed.code = "c1";
        Activity entry = weChatReplies(allowed);
        waitFor(entry::isFinishing);
        assertEquals("获取微信信息失败", toast());
        // A new WeChat user whose profile can't be read.
        offline("/userinfo");
        // A fresh code, for a second try with the profile route offline as well.
        allowed.code = "c2";
        Activity again = weChatReplies(allowed);
        waitFor(again::isFinishing);
    }

    /** WeChat answering the app's sign-in request with {@code resp}. */
    private static Activity weChatReplies(SendAuth.Resp resp) {
        // toBundle packs the reply into the extras, and the entry is built with them so its
        // handler receives this reply on setup.
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        return Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtras(extras)).setup().get();
    }

    // ---- invalid account ----

    @Test
    public void invalidAccountShowsLogoutDialogThatClearsLoginAndOpensPasswordLogin() throws Exception {
        loginAs(PHONE);
        // Deletes the account on the server while the device keeps its stored login.
        post("/api/driver/zhuxiao", "driverId", "1");
        Activity personal = start(PersonalActivity.class);
        // The dialog opens once a server reply rejects the account.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("账号异常,请重新登录", shadowOf(dialog).getMessage().toString());
        // Its positive button clears both the stored login and the is_login flag, then opens
        // password login.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("", SPUtils.getInstance().getString("login_info"));
        assertFalse(SPUtils.getInstance().getBoolean("is_login"));
        assertTrue(personal.isFinishing());
        started(personal, LoginPassActivity.class);
    }

    // ---- helpers ----

    private static Activity launch() {
        // Opens the manifest's launcher intent and asserts it targets WelComeActivity, so a
        // changed launcher makes these tests fail.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(WelComeActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(WelComeActivity.class, launch).setup().get();
    }

    private static String consent() {
        // Returns "0" when no consent has been stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("privacy_agree", Context.MODE_PRIVATE)
                .getString("agree", "0");
    }

    /**
     * Sets the checked state rather than toggling it, so calling it twice still leaves the box
     * ticked.
     */
    private static void check(Activity activity, int id) {
        ((CheckBox) activity.findViewById(id)).setChecked(true);
    }

    /** The driver's login stored, then Main opened after the screen's one-second delay. */
    private static void loggedInToMain(Activity screen, String phone) {
        // Waits for the stored login, then moves the clock one second before checking that Main
        // was started.
        waitFor(() -> SPUtils.getInstance().getBoolean("is_login"));
        assertTrue(SPUtils.getInstance().getString("login_info").contains(phone));
        advance(1);
        started(screen, MainActivity.class);
    }

    /**
     * Always ticks the agreement box, so any refusal that follows comes from the server.
     */
    private static void passwordLogin(Activity login, String phone, String password) {
        type(login, R.id.phoneInput, phone);
        type(login, R.id.password, password);
        check(login, R.id.check);
        click(login.findViewById(R.id.passLogin));
    }

    /** Like next(), for an activity started after the app's timers and server replies. */
    private static <T extends Activity> T nextAfterDelays(Activity from, Class<T> cls) {
        // Polls until the screen has started something, then hands over to next for the type
        // check.
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }
}
