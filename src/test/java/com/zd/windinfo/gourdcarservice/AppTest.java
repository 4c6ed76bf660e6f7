package com.zd.windinfo.gourdcarservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zd.windinfo.gourdcarservice.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.utils.WeChatApiUtil;
import com.zd.windinfo.gourdcarservice.widget.DialogLoading;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Starts the backend stand-in in-process (fresh state per test) and drives screens as Android would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "abc123";
    private static BackendServer server;
    protected final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("gourd.server", server.baseUrl());
            System.setProperty("gourd.wechat", server.baseUrl());
        } else {
            BackendServer.reset();
        }
        // Library singletons outlive the test's Application: a fresh device for each test.
        SPUtils.getInstance().clear();
        ReflectionHelpers.setStaticField(WeChatApiUtil.class, "mWxapi", null);
        ReflectionHelpers.setStaticField(WeChatApiUtil.class, "context", RuntimeEnvironment.getApplication());
        // The device can play the app's sound files; every player made is kept to see which clip it played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Lets the app's requests still in flight answer within this test, so that no reply lands in the next one. */
    @After
    public void drainRequests() {
        OkHttpClient client = ReflectionHelpers.getStaticField(OkHttp3Utils.class, "mClient");
        for (int round = 0; client != null && round < 5; round++) {
            for (int i = 0; i < 250 && client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0; i++) {
                sleep(20);
            }
            idleMillis(0);
        }
        if (realClient != null) {
            ReflectionHelpers.setStaticField(OkHttp3Utils.class, "mClient", realClient);
            realClient = null;
        }
    }

    private static OkHttpClient realClient;

    /** Requests to paths ending in {@code pathEnd} fail. */
    protected static void offline(String pathEnd) {
        intercept(chain -> {
            if (chain.request().url().encodedPath().endsWith(pathEnd)) {
                throw new IOException("offline");
            }
            return chain.proceed(chain.request());
        });
    }

    /** Requests fail while {@code offline} is set; counts the requests sent. */
    protected static AtomicInteger network(AtomicBoolean offline) {
        AtomicInteger sent = new AtomicInteger();
        intercept(chain -> {
            sent.incrementAndGet();
            if (offline.get()) {
                throw new IOException("offline");
            }
            return chain.proceed(chain.request());
        });
        return sent;
    }

    /** The network between app and server, with an interceptor of the test's in it (restored after the test). */
    protected static void intercept(Interceptor interceptor) {
        if (realClient == null) {
            realClient = ReflectionHelpers.getStaticField(OkHttp3Utils.class, "mClient");
        }
        ReflectionHelpers.setStaticField(OkHttp3Utils.class, "mClient", realClient.newBuilder().addInterceptor(interceptor).build());
    }

    // ---- time ----

    /** Runs the main looper until the condition holds (server replies arrive on OkHttp's threads). */
    protected static void waitFor(BooleanSupplier condition) {
        waitFor(0, condition);
    }

    /** waitFor, moving the app's clock on too (its postDelayed steps between server calls). */
    protected static void until(BooleanSupplier condition) {
        waitFor(100, condition);
    }

    private static void waitFor(long stepMillis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idleMillis(stepMillis);
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(20);
        }
        fail("condition not reached");
    }

    /** Lets requests in flight answer, then runs what they posted. */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            idleMillis(0);
            sleep(30);
        }
        idleMillis(0);
    }

    /** Moves the app's clock a second at a time (its timers) until the condition holds. */
    protected static void tickUntil(BooleanSupplier condition) {
        for (int i = 0; i < 20 && !condition.getAsBoolean(); i++) {
            advance(1);
            settle();
        }
        if (!condition.getAsBoolean()) {
            fail("condition not reached");
        }
    }

    protected static void advance(int seconds) {
        idleMillis(seconds * 1000L);
    }

    protected static void idleMillis(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    // ---- screens ----

    protected static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, null);
    }

    /** Asserts the class of the activity {@code from} started next, without creating it. */
    protected static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The activity that {@code from} started, created as Android would (its class and intent). */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    protected static void assertDialled(Activity from, String phone) {
        Intent dial = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idleMillis(0);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    /** Waits for the code request's reply: the countdown then disables the button. */
    protected static void awaitCode(Activity activity, int buttonId) {
        View button = activity.findViewById(buttonId);
        waitFor(() -> !button.isEnabled());
    }

    /** Asks the screen (phoneInput, codeGet) for a code to that phone; returns the code the SMS brings. */
    protected static String requestCode(Activity a, String phone) {
        type(a, R.id.phoneInput, phone);
        click(a.findViewById(R.id.codeGet));
        awaitCode(a, R.id.codeGet);
        return BackendServer.smsCode(phone);
    }

    /** A well-formed code that is not this one. */
    protected static String wrongCode(String code) {
        return code.equals("000000") ? "000001" : "000000";
    }

    /** The text of the latest toast, the app's own or blankj's (a custom view). */
    protected static String toast() {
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

    protected static void waitToast(String text) {
        until(() -> text.equals(toast()));
    }

    /** Taps and asserts the toast the screen shows at once (its own checks). */
    protected static void clickAndExpectToast(Activity a, int id, String expected) {
        ShadowToast.reset();
        click(a.findViewById(id));
        assertEquals(expected, toast());
    }

    /** Taps and waits for the toast of the server's answer, the loading closed. */
    protected static void clickAndAwaitToast(Activity a, int id, String expected) {
        ShadowToast.reset();
        click(a.findViewById(id));
        until(() -> expected.equals(toast()) && !loadingShown());
    }

    /** The latest dialog, asserted to be of that kind and showing. */
    protected static <T extends Dialog> T dialog(Class<T> cls) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no " + cls.getSimpleName() + " shown", cls.isInstance(dialog) && dialog.isShowing());
        return cls.cast(dialog);
    }

    protected static boolean loadingShown() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DialogLoading && d.isShowing());
    }

    /** The popup of that kind on the screen (popups sit in the content view), or null. */
    protected static <T extends View> T popup(Activity activity, Class<T> cls) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (cls.isInstance(content.getChildAt(i))) {
                return cls.cast(content.getChildAt(i));
            }
        }
        return null;
    }

    // ---- lists ----

    /** Measures and lays the view out as a 1080x1920 screen would. */
    protected static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @SuppressWarnings("unchecked")
    protected static <T> List<T> data(RecyclerView list) {
        return (List<T>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The row at that adapter position, scrolled to and laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list.getRootView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    /** Waits until the list shows that many rows (an empty view is one) and the loading has closed. */
    protected static RecyclerView waitRows(RecyclerView list, int count) {
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && !loadingShown());
        return list;
    }

    /** pull, then waits until the list shows that many rows. */
    protected static void pull(RecyclerView list, boolean down, int rows) {
        pull(list, down);
        waitRows(list, rows);
    }

    /** A finger drag on the list's refresh layout: down at its top to refresh, up at its end to load more. */
    protected static void pull(RecyclerView list, boolean down) {
        int count = list.getAdapter().getItemCount();
        if (count > 0) {
            list.scrollToPosition(down ? 0 : count - 1);
        }
        layout(list.getRootView());
        View refresh = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f, from = down ? 100 : refresh.getHeight() - 100;
        float dy = (down ? 1 : -1) * 80 * refresh.getResources().getDisplayMetrics().density;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 4; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + dy * i / 4, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, from + dy, 0));
        idleMillis(0);
    }

    // ---- device ----

    /** The raw sounds the app started playing, in order. */
    protected List<Integer> played() {
        List<Integer> ids = new ArrayList<>();
        for (ShadowMediaPlayer p : players) {
            if (p.getSourceResId() != 0 && p.getState() != ShadowMediaPlayer.State.PREPARED) {
                ids.add(p.getSourceResId());
            }
        }
        return ids;
    }

    /** GPS on, location allowed (and any other permissions named). */
    protected static void gpsOn(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        locationManager().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** The device's GPS gives a fix there. */
    protected static void fix(double lon, double lat) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(lon);
        location.setLatitude(lat);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        locationManager().simulateLocation(location);
        idleMillis(0);
    }

    protected static ShadowLocationManager locationManager() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
    }

    // ---- server ----

    /** A new driver registered through the server (no plan, uncertified, no car); returns its id. */
    protected static int register(String phone) {
        post("/api/djUser/send-message", "phone", phone);
        post("/api/driver/register", "phone", phone, "password", PASSWORD);
        return BackendServer.driverId(phone);
    }

    /** Stores the login the way the login screens do, for tests that start from a logged-in driver. */
    protected static void loginAs(String phone) throws Exception {
        LoginInfoBean bean = GsonUtils.fromJson(serverLogin(phone, PASSWORD).getJSONObject("djDriver").toString(), LoginInfoBean.class);
        SPUtils.getInstance().put("login_info", GsonUtils.toJson(bean));
        SPUtils.getInstance().put("is_login", true);
    }

    /** The server's answer to a password login (code 0 and djDriver when it lets the driver in). */
    protected static JSONObject serverLogin(String phone, String password) {
        return postJson("/api/driver/login", "phone", phone, "password", password, "deviceId", "t");
    }

    /** The login the app has stored. */
    protected static LoginInfoBean stored() {
        return GsonUtils.fromJson(SPUtils.getInstance().getString("login_info"), LoginInfoBean.class);
    }

    /** The driver as the server holds it. */
    protected static JSONObject serverDriver(int id) {
        return postJson("/api/driver/info", "driverId", "" + id).optJSONObject("data");
    }

    /** A plain form post to the stand-in, as the other party (operator, passenger) or for setup. */
    protected static String post(String path, String... keyValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    protected static JSONObject postJson(String path, String... keyValues) {
        try {
            return new JSONObject(post(path, keyValues));
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
