/*
 * Drives the driver's profile, certification, car-binding, settings, password, phone-change and
 * feedback screens under Robolectric against BackendServer, and checks both what the screens show
 * and what the server and local store end up holding. Picture slots are filled by pick, which taps
 * a slot, catches the picker's startActivityForResult and feeds back a cropped LocalMedia pointing
 * at a file written by picture. waitUploads then polls the screen's selectImg array until no slot
 * is null, so a submit tap made after it carries every uploaded URL. registerAndLogin, fillRz and
 * fillCar build the preconditions that several tests share, on top of fixtures such as PHONE and
 * loginAs from AppTest.
 */
package com.zd.windinfo.gourdcarservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.zd.windinfo.gourdcarservice.ui.BandCarActivity;
import com.zd.windinfo.gourdcarservice.ui.DriverRzActivity;
import com.zd.windinfo.gourdcarservice.ui.DriverRzSucessActivity;
import com.zd.windinfo.gourdcarservice.ui.FeadBackActivity;
import com.zd.windinfo.gourdcarservice.ui.PersonalActivity;
import com.zd.windinfo.gourdcarservice.ui.PhoneLoginActivity;
import com.zd.windinfo.gourdcarservice.ui.SetCountSafeActivity;
import com.zd.windinfo.gourdcarservice.ui.SettingCenterActivity;
import com.zd.windinfo.gourdcarservice.ui.UpdataPassWordActivity;
import com.zd.windinfo.gourdcarservice.ui.UpdataPhoneActivity;
import com.zd.windinfo.gourdcarservice.ui.UpdataPhoneNextActivity;
import com.zd.windinfo.gourdcarservice.ui.WebViewActivity;
import com.zd.windinfo.gourdcarservice.widget.DialogLoading;
import com.zd.windinfo.gourdcarservice.widget.DialogShowCancel;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

import backend.BackendServer;

/** Profile, certification, car binding, settings, password, phone and feedback screens. */
public class ProfileTest extends AppTest {
    /**
     * Bytes written into every non-empty picture file.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /**
     * Eight certification slots; the validation test relies on index 0 being the slot the form
     * checks first ("正面") and index 1 the one it checks next ("背面").
     */
    private static final int[] RZ_PICS = {R.id.selectCardFace, R.id.selectCardBack, R.id.selectDriveFace, R.id.selectDriveBack,
            R.id.selectCarPic, R.id.selectCarFirm, R.id.selectDriveServicePic, R.id.selectYunPic};
    /**
     * Five car slots that fillCar fills in this order; a bind only goes through once all five have
     * uploaded.
     */
    private static final int[] CAR_PICS = {R.id.selectCarPic, R.id.selectCarFirm, R.id.selectDriveServicePic, R.id.selectyuny,
            R.id.selectcarnum};

    // ---- helpers ----

    private static File picture(String name, boolean empty) throws Exception {
        // Files go in the app's cache dir under the given name, so reusing a name such as
        // "rz0.png" overwrites the earlier file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // With empty set the file has zero bytes, which the server refuses as receiving no file;
        // otherwise it holds the PNG bytes.
        Files.write(file.toPath(), empty ? new byte[0] : PNG);
        return file;
    }

    /** Taps a picture slot and answers the picker's startActivityForResult as a person picking (and cropping) would. */
    private static void pick(Activity a, int viewId, File file) throws Exception {
        // The field is private and static, so it is reset through reflection with a null target;
        // without the reset, the second pick in a loop would be dropped and no picker request
        // would be found.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0); // the picker ignores taps within 800 ms of real time; a person is slower
        click(a.findViewById(viewId));
        // The request must be captured before receiveResult, because the result is matched to this
        // exact intent.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("picker not opened", request);
        // Draining it keeps the picker's start from being read later by checks on which screen was
        // opened.
        shadowOf(a).getNextStartedActivity(); // the same start, off the list of started activities
        // The media is marked as cut and its cut path is the same file, so the screen gets this
        // file whether it reads the cropped path or the original.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCut(true);
        media.setCutPath(file.getPath());
        media.setMimeType("image/png");
        // putIntentResult packs the list the way PictureSelector's own result reader expects, so
        // the screen's result handling sees an ordinary pick.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Lets the screen handle the result and start its upload before the caller goes on.
        idleMillis(0);
    }

    /** Waits until the screen's uploads have all answered (its own slots of uploaded URLs). */
    private static void waitUploads(Activity a) throws Exception {
        // getDeclaredField on the concrete class only finds a field declared on that class itself,
        // so it throws NoSuchFieldException for any screen that lacks its own selectImg.
        Field f = a.getClass().getDeclaredField("selectImg");
        f.setAccessible(true);
        // The array reference is read once; the poll sees writes into its slots but would not see
        // the screen swapping in a new array.
        String[] slots = (String[]) f.get(a);
        // Only null counts as waiting, so a slot holding an empty string already passes.
        waitFor(() -> Arrays.stream(slots).allMatch(s -> s != null));
    }

    /** A new, uncertified driver without a car, logged in. */
    private static int registerAndLogin(String phone) throws Exception {
        // The new driver has no certification and no car, and loginAs makes the screens started
        // afterwards act as this driver.
        int id = register(phone);
        loginAs(phone);
        return id;
    }

    /**
     * Fills only the text fields, not the pictures; the phone is a parameter so a test can type an
     * invalid number.
     */
    private static void fillRz(Activity a, String phone) {
        type(a, R.id.inputLastName, "王");
        type(a, R.id.inputName, "五");
        type(a, R.id.inputPhone, phone);
        type(a, R.id.inputCard, "110101199001011234");
        type(a, R.id.inputCarNum, "京B54321");
        type(a, R.id.inputCarColor, "黑色");
        type(a, R.id.inputCarType, "丰田卡罗拉");
    }

    /**
     * Each slot gets its own file (car0.png to car4.png), and the wait at the end means the next
     * tap on the bind button submits all five URLs.
     */
    private static void fillCar(Activity a, String plate) throws Exception {
        type(a, R.id.inputCarNum, plate);
        for (int i = 0; i < CAR_PICS.length; i++) {
            pick(a, CAR_PICS[i], picture("car" + i + ".png", false));
        }
        waitUploads(a);
    }

    // ---- profile ----

    @Test
    public void profileShowsDriverAndUploadsPickedAvatar() throws Exception {
        // PHONE belongs to the seeded driver with id 1, which is read back through serverDriver(1)
        // below.
        loginAs(PHONE);
        PersonalActivity a = start(PersonalActivity.class);
        assertEquals("张师傅", text(a, R.id.per_nick));
        assertEquals("ID：SJ100001", text(a, R.id.per_id));
        // The phone is shown masked, with its middle four digits replaced by asterisks.
        assertEquals("138****0001", text(a, R.id.per_phone));
        assertEquals("已认证", text(a, R.id.tvRez));

        // R.id.line is the avatar row; tapping it opens the picker.
        pick(a, R.id.line, picture("avatar.png", false));
        // The toast together with the closed loading dialog marks the server's answer to the
        // upload.
        waitFor(() -> "操作成功".equals(toast()) && !loadingShown());
        // The server keeps the uploaded URL under touxiang, and the local stored driver is
        // expected to catch up to the same value.
        String url = serverDriver(1).getString("touxiang");
        assertTrue(url.contains("/files/"));
        waitFor(() -> url.equals(stored().getTouxiang()));
        ImageView avatar = a.findViewById(R.id.per_avatar);
        // The image is set asynchronously, so it is polled rather than asserted at once.
        waitFor(() -> avatar.getDrawable() != null);
    }

    @Test
    public void profileAvatarUploadRefusedClosesLoading() throws Exception {
        loginAs(PHONE);
        PersonalActivity a = start(PersonalActivity.class);
        pick(a, R.id.line, picture("empty.png", true)); // the server answers code 1 "未收到文件"
        // Checked straight after the pick and before any wait, to show the loading dialog opened
        // for the upload before the refusal closed it.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DialogLoading));
        waitFor(() -> !loadingShown());
        assertEquals("未收到文件", toast());
        // optString gives "" for a missing key as well, so this holds whether the field is empty
        // or absent.
        assertEquals("", serverDriver(1).optString("touxiang"));
    }

    // ---- certification ----

    @Test
    public void certificationSubmitsEightPhotosThenOperatorApproves() throws Exception {
        // A freshly registered phone, so the driver starts uncertified.
        int id = registerAndLogin("13900000009");
        DriverRzActivity a = start(DriverRzActivity.class);
        fillRz(a, "13900000009");
        for (int i = 0; i < RZ_PICS.length; i++) {
            pick(a, RZ_PICS[i], picture("rz" + i + ".png", false));
        }
        // All eight URLs must be in place before submitting.
        waitUploads(a);
        click(a.findViewById(R.id.comint));
        waitFor(a::isFinishing);
        assertFalse(loadingShown());
        // A successful submit finishes the form and opens the success screen, which closes itself
        // within six seconds of simulated time.
        DriverRzSucessActivity done = next(a, DriverRzSucessActivity.class);
        advance(6);
        assertTrue(done.isFinishing());
        JSONObject driver = serverDriver(id);
        // As these tests show, the server sets status 3 on submission, 1 after approval and 2
        // after refusal.
        assertEquals(3, driver.getInt("status"));
        assertEquals("王五", driver.getString("realName"));
        waitFor(() -> stored().getStatus() == 3);

        // The operator approves with an empty remark.
        BackendServer.certify(id, true, "");
        // A new profile screen fetches the driver from the server, which updates the stored
        // status.
        ActivityController<PersonalActivity> profile = Robolectric.buildActivity(PersonalActivity.class).setup();
        waitFor(() -> stored().getStatus() == 1);
        // The label is read only after a pause and resume, since it is expected to change once the
        // stored status has.
        profile.pause().resume();
        assertEquals("已认证", text(profile.get(), R.id.tvRez));
        // A certified driver tapping the row only gets a toast, and no screen opens.
        clickAndExpectToast(profile.get(), R.id.lineRz, "已认证");
        assertNull(shadowOf(profile.get()).getNextStartedActivity());
    }

    @Test
    public void certificationChecksFieldsPhotosUploadsAndServerRefusal() throws Exception {
        loginAs(PHONE); // already certified: the server refuses a new submission
        DriverRzActivity a = start(DriverRzActivity.class);
        // Each tap stops at the first failing check, in the form's order: surname, phone, ID card,
        // then the photos.
        clickAndExpectToast(a, R.id.comint, "请输入姓氏");
        // Typing "12345" as the phone trips the phone check next.
        fillRz(a, "12345");
        clickAndExpectToast(a, R.id.comint, "请输入正确的手机号");
        // The card is cleared so that, once the phone is fixed, the card check is the next one to
        // fail.
        type(a, R.id.inputCard, "");
        type(a, R.id.inputPhone, PHONE);
        clickAndExpectToast(a, R.id.comint, "请输入身份证号码");
        type(a, R.id.inputCard, "110101199001011234");
        clickAndExpectToast(a, R.id.comint, "请上传正面照片");
        pick(a, RZ_PICS[0], picture("empty.png", true)); // its upload is refused
        // Slot 0 now counts as picked even though its upload failed, so the check moves on to the
        // back photo.
        clickAndExpectToast(a, R.id.comint, "请上传背面照片");
        for (int i = 1; i < RZ_PICS.length; i++) {
            pick(a, RZ_PICS[i], picture("rz" + i + ".png", false));
        }
        // All slots are picked, but slot 0 has no uploaded URL, so the form asks for it again.
        clickAndExpectToast(a, R.id.comint, "请重新上传正面照片");
        pick(a, RZ_PICS[0], picture("rz0.png", false));
        waitUploads(a);
        // This refusal comes from the server, so the toast is awaited and the form stays open.
        clickAndAwaitToast(a, R.id.comint, "已通过认证,无需重复提交");
        assertFalse(a.isFinishing());
    }

    @Test
    public void certificationRefusedShowsRemarkAndReopensForm() throws Exception {
        int id = registerAndLogin("13900000009");
        // The certification is posted straight to the API, so only the refusal path goes through
        // the screens.
        post("/api/driver/edit1", "id", "" + id, "xs", "王", "mc", "五", "phone", "13900000009", "cardNum", "1101",
                "caryanse", "黑色", "carxinhao", "卡罗拉", "photo", "a,b", "photo1", "c,d", "photo2", "e,f,g", "photo3", "h");
        // Refuses the certification with a remark, which the profile then shows.
        BackendServer.certify(id, false, "照片不清晰");
        ActivityController<PersonalActivity> profile = Robolectric.buildActivity(PersonalActivity.class).setup();
        waitFor(() -> stored().getStatus() == 2);
        profile.pause().resume();
        assertEquals("审核未通过", text(profile.get(), R.id.tvRez));
        // On a refused driver, tapping the row shows the remark and reopens the form.
        click(profile.get().findViewById(R.id.lineRz));
        assertEquals("照片不清晰", toast());
        next(profile.get(), DriverRzActivity.class);
    }

    // ---- car ----

    @Test
    public void carUnbindThenBindWithFivePhotosUnderReviewThenBound() throws Exception {
        loginAs(PHONE);
        BandCarActivity a = start(BandCarActivity.class);
        // The car info loads asynchronously, so the test waits for both the label and the closed
        // loading dialog.
        waitFor(() -> "已绑定".equals(text(a, R.id.carStatus)) && !loadingShown());
        assertEquals("京A12345", text(a, R.id.carNum));
        assertEquals("解除绑定", text(a, R.id.bandBtn));
        // Unbinding needs the confirmation dialog's yes; success finishes the screen.
        click(a.findViewById(R.id.bandBtn));
        click(dialog(DialogShowCancel.class).findViewById(R.id.dialog_yes));
        waitFor(a::isFinishing);
        assertEquals("操作成功", toast());

        // Each new screen reloads the car state from the server; here the unbound layout is shown.
        BandCarActivity b = start(BandCarActivity.class);
        waitFor(() -> b.findViewById(R.id.lineNoBand).getVisibility() == View.VISIBLE && !loadingShown());
        assertEquals("绑定", text(b, R.id.bandBtn));
        fillCar(b, "京C77777");
        click(b.findViewById(R.id.bandBtn));
        waitFor(b::isFinishing);
        assertEquals("操作成功", toast());

        BandCarActivity c = start(BandCarActivity.class);
        // While the application is under review the bind button is invisible, so nothing can be
        // resubmitted.
        waitFor(() -> "审核中".equals(text(c, R.id.carStatus)));
        assertEquals("京C77777", text(c, R.id.carNum));
        assertEquals(View.INVISIBLE, c.findViewById(R.id.bandBtn).getVisibility());

        // Approves driver 1's pending car, which the next screen shows as bound.
        BackendServer.reviewCar(1, true);
        BandCarActivity d = start(BandCarActivity.class);
        waitFor(() -> "已绑定".equals(text(d, R.id.carStatus)));
        assertEquals(View.VISIBLE, d.findViewById(R.id.bandBtn).getVisibility());
    }

    @Test
    public void carChecksRefusedStateAndOverLimitDialog() throws Exception {
        loginAs(PHONE);
        // Builds a refused state through the API: unbind, apply, then refuse.
        post("/api/dcCar/jiechu", "driverId", "1");
        post("/api/dcCar/shenqin", "driverId", "1", "carNo", "京D11111", "photos", "a,b,c,d,e");
        BackendServer.reviewCar(1, false);
        BandCarActivity a = start(BandCarActivity.class);
        // The refusal message is shown as a toast as soon as the screen loads.
        waitFor(() -> "审核拒绝,请重新提交信息".equals(toast()) && !loadingShown());
        assertEquals(View.VISIBLE, a.findViewById(R.id.lineNoBand).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.lineBand).getVisibility());
        assertEquals("绑定", text(a, R.id.bandBtn));
        // Local checks run before any request: plate first, then the photos.
        clickAndExpectToast(a, R.id.bandBtn, "请输入车牌号");
        type(a, R.id.inputCarNum, "京D22222");
        clickAndExpectToast(a, R.id.bandBtn, "请上传前脸车牌照");

        // meanwhile a car got bound to this driver: the server answers "绑定超出限制…"
        post("/api/dcCar/shenqin", "driverId", "1", "carNo", "京D33333", "photos", "a,b,c,d,e");
        // Approving this second application binds a car while screen a still shows the refused
        // layout, so its own submit exceeds the limit.
        BackendServer.reviewCar(1, true);
        fillCar(a, "京D22222");
        click(a.findViewById(R.id.bandBtn));
        // The limit answer comes from the server, so the test waits for the dialog instead of a
        // toast.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogShowCancel);
        DialogShowCancel limit = dialog(DialogShowCancel.class);
        assertEquals("绑定超出限制", text(limit, R.id.dialog_title));
        assertFalse(loadingShown());
        click(limit.findViewById(R.id.dialog_yes));
        // Yes only dismisses the dialog.
        assertFalse(limit.isShowing());
    }

    @Test
    public void carPlateOfAnotherDriverRefusedWithServerMsg() throws Exception {
        // A new driver with no car, trying the seeded driver's plate.
        registerAndLogin("13900000008");
        BandCarActivity a = start(BandCarActivity.class);
        waitFor(() -> "绑定".equals(text(a, R.id.bandBtn)) && !loadingShown());
        fillCar(a, "京A12345");
        clickAndAwaitToast(a, R.id.bandBtn, "该车辆已被其他司机绑定");
        assertFalse(a.isFinishing());
    }

    // ---- settings ----

    @Test
    public void settingsLogoutAfterConfirming() throws Exception {
        loginAs(PHONE);
        SettingCenterActivity a = start(SettingCenterActivity.class);
        // Logout happens only after confirming; while the dialog is open nothing is started.
        click(a.findViewById(R.id.loginOut));
        DialogShowCancel dialog = dialog(DialogShowCancel.class);
        assertNull(shadowOf(a).peekNextStartedActivity());
        click(dialog.findViewById(R.id.dialog_yes));
        // The stored login is cleared to an empty string.
        assertEquals("", SPUtils.getInstance().getString("login_info"));
        assertTrue(a.isFinishing());
        next(a, PhoneLoginActivity.class);
    }

    @Test
    public void settingsDeleteAccountThenDriverIsGone() throws Exception {
        loginAs(PHONE);
        SettingCenterActivity a = start(SettingCenterActivity.class);
        // The confirm view is found in the activity's own view tree, not in a dialog.
        click(a.findViewById(R.id.lineLogout));
        View confirm = a.findViewById(R.id.confirm);
        assertNotNull(confirm);
        click(confirm);
        // Deletion is a server request, so the test waits for the next screen.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("", SPUtils.getInstance().getString("login_info"));
        next(a, PhoneLoginActivity.class);
        // After deletion the server answers code 300 to both the info and the order list requests
        // for driver 1.
        assertEquals(300, postJson("/api/driver/info", "driverId", "1").getInt("code"));
        assertEquals(300, postJson("/api/djOrderDriver/list", "driverId", "1").getInt("code"));
    }

    @Test
    public void settingsDeleteAccountRefusedWithUnfinishedOrder() throws Exception {
        loginAs(PHONE);
        // Adds an order that driver 1 then accepts, leaving it unfinished.
        int order = BackendServer.addOrder(0, "起点", "116.40,39.90", "终点", "116.45,39.95", 0, null);
        assertEquals(0, postJson("/api/djOrderDriver/jiedan", "orderId", "" + order, "driverId", "1").getInt("code"));
        SettingCenterActivity a = start(SettingCenterActivity.class);
        click(a.findViewById(R.id.lineLogout));
        click(a.findViewById(R.id.confirm));
        waitFor(() -> "您有未完成的订单,暂不能注销".equals(toast()) && !loadingShown());
        // The refused deletion leaves the local login and the server's driver in place.
        assertEquals(1, stored().getId());
        assertEquals(0, postJson("/api/driver/info", "driverId", "1").getInt("code"));
    }

    @Test
    public void settingsOpensAgreementsFeedbackAndAccountSafety() throws Exception {
        loginAs(PHONE);
        SettingCenterActivity a = start(SettingCenterActivity.class);
        // Each row opens its own screen.
        click(a.findViewById(R.id.lineAbout));
        assertEquals("司机隐私协议", next(a, WebViewActivity.class).getIntent().getStringExtra("title"));
        click(a.findViewById(R.id.lineUser));
        assertEquals("司机用户协议", next(a, WebViewActivity.class).getIntent().getStringExtra("title"));
        click(a.findViewById(R.id.lineSugest));
        next(a, FeadBackActivity.class);
        click(a.findViewById(R.id.lineSetPass));
        SetCountSafeActivity safe = next(a, SetCountSafeActivity.class);
        // In the account-safety screen, lineSetPass leads to the phone change and lineSugest to
        // the password change.
        click(safe.findViewById(R.id.lineSetPass));
        next(safe, UpdataPhoneActivity.class);
        click(safe.findViewById(R.id.lineSugest));
        next(safe, UpdataPassWordActivity.class);
    }

    // ---- password ----

    @Test
    public void changePasswordThenNewOneLogsIn() throws Exception {
        loginAs(PHONE);
        UpdataPassWordActivity a = start(UpdataPassWordActivity.class);
        type(a, R.id.passwordAgin, "newpass1");
        type(a, R.id.passwordAginTwo, "newpass1");
        click(a.findViewById(R.id.setPassBtn));
        waitFor(a::isFinishing);
        assertEquals("操作成功", toast());
        assertFalse(loadingShown());
        // Code 0 for the new password and 1 for the old one shows the old password was replaced.
        assertEquals(0, serverLogin(PHONE, "newpass1").getInt("code"));
        assertEquals(1, serverLogin(PHONE, PASSWORD).getInt("code"));
    }

    @Test
    public void changePasswordRules() throws Exception {
        loginAs(PHONE);
        UpdataPassWordActivity a = start(UpdataPassWordActivity.class);
        clickAndExpectToast(a, R.id.setPassBtn, "请输入新密码");
        type(a, R.id.passwordAgin, "abc12");
        clickAndExpectToast(a, R.id.setPassBtn, "密码长度不能低于6");
        type(a, R.id.passwordAgin, "abcdefg");
        // Letters alone fail the rule that needs at least two kinds of character.
        clickAndExpectToast(a, R.id.setPassBtn, "密码须包含数字、字母、符合中至少2种元素");
        type(a, R.id.passwordAgin, "abcdef1");
        clickAndExpectToast(a, R.id.setPassBtn, "请确认新密码");
        type(a, R.id.passwordAginTwo, "abcdef2");
        clickAndExpectToast(a, R.id.setPassBtn, "密码输入不一致");
        assertFalse(loadingShown());
        // None of the refused tries reached the server, so the original password still logs in.
        assertEquals(0, serverLogin(PHONE, PASSWORD).getInt("code"));
    }

    // ---- phone ----

    @Test
    public void changePhoneWithCodesForOldAndNewThenNewLogsIn() throws Exception {
        loginAs(PHONE);
        UpdataPhoneActivity a = start(UpdataPhoneActivity.class);
        // The first step checks the code for the current phone and finishes at once, with no
        // server wait.
        type(a, R.id.codeInput, requestCode(a, PHONE));
        click(a.findViewById(R.id.btnNext));
        assertTrue(a.isFinishing());
        UpdataPhoneNextActivity b = next(a, UpdataPhoneNextActivity.class);
        // The second step needs its own code, sent to the new phone.
        type(b, R.id.codeInput, requestCode(b, "13700000007"));
        click(b.findViewById(R.id.btnNext));
        waitFor(b::isFinishing);
        assertEquals("操作成功", toast());
        assertFalse(loadingShown());
        assertEquals(0, serverLogin("13700000007", PASSWORD).getInt("code"));
        assertEquals(1, serverLogin(PHONE, PASSWORD).getInt("code"));
    }

    @Test
    public void changePhoneChecksCodesAndRefusesTakenPhone() throws Exception {
        // Registers a second driver so that its phone is taken, then logs back in as the seeded
        // driver.
        registerAndLogin("13900000009");
        loginAs(PHONE);
        UpdataPhoneActivity a = start(UpdataPhoneActivity.class);
        type(a, R.id.phoneInput, "1380000");
        // A seven-digit phone is refused before any code is sent.
        clickAndExpectToast(a, R.id.codeGet, "请输入正确的手机号");
        type(a, R.id.codeInput, "123456");
        // A code typed without one having been requested is refused.
        clickAndExpectToast(a, R.id.btnNext, "请先获取验证码");
        String code = requestCode(a, PHONE);
        type(a, R.id.codeInput, wrongCode(code));
        clickAndExpectToast(a, R.id.btnNext, "验证码有误");
        type(a, R.id.codeInput, code);
        // Changing the phone after requesting a code makes the code invalid, since it was
        // requested for another phone.
        type(a, R.id.phoneInput, "13900000098");
        clickAndExpectToast(a, R.id.btnNext, "请先获取验证码");
        assertFalse(a.isFinishing());

        // The second step is started directly, without passing through the first.
        UpdataPhoneNextActivity b = start(UpdataPhoneNextActivity.class);
        type(b, R.id.codeInput, requestCode(b, "13900000009"));
        type(b, R.id.phoneInput, "13900000098");
        clickAndExpectToast(b, R.id.btnNext, "请先获取验证码");
        type(b, R.id.phoneInput, "13900000009");
        // The server refuses a phone already in use, and the screen stays open.
        clickAndAwaitToast(b, R.id.btnNext, "该手机号已被使用");
        assertFalse(b.isFinishing());
    }

    // ---- feedback ----

    @Test
    public void feedbackSendsTextAndRefusesEmpty() throws Exception {
        loginAs(PHONE);
        FeadBackActivity a = start(FeadBackActivity.class);
        // An empty text is refused locally.
        clickAndExpectToast(a, R.id.passLogin, "请输入反馈内容");
        // Clearing the text after typing disables the send button.
        type(a, R.id.inputBack, "x");
        type(a, R.id.inputBack, "");
        assertFalse(a.findViewById(R.id.passLogin).isEnabled());
        // Blank text passes the local checks, and the server refuses it as a missing content
        // parameter.
        type(a, R.id.inputBack, "   ");
        click(a.findViewById(R.id.passLogin));
        advance(1);
        waitFor(() -> "缺少参数 content".equals(toast()) && !loadingShown());

        type(a, R.id.inputBack, "导航声音太小");
        click(a.findViewById(R.id.passLogin));
        // The loading dialog opens as soon as the button is tapped, before the clock moves.
        assertTrue(loadingShown());
        advance(1);
        waitFor(a::isFinishing);
        assertEquals("提交成功", toast());
        assertFalse(loadingShown());
    }
}
