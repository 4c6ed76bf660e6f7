package com.zd.windinfo.gourdcarservice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarservice.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarservice.utils.WeChatApiUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Starts the backend stand-in in-process (fresh state per test) and drives screens as Android would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "abc123";
    private static BackendServer server;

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
    }

    /** Runs the main looper until the condition holds (server replies arrive on OkHttp's threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached");
    }

    /** Lets requests in flight answer, then runs what they posted. */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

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

    /** The activity that {@code from} started, created as Android would (its class and intent). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + " instead of " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores the login the way the login screens do, for jobs that start from a logged-in driver. */
    protected static void loginAs(String phone) throws Exception {
        JSONObject reply = new JSONObject(post("/api/driver/login", "phone", phone, "password", PASSWORD, "deviceId", "t"));
        LoginInfoBean bean = GsonUtils.fromJson(reply.getJSONObject("djDriver").toString(), LoginInfoBean.class);
        SPUtils.getInstance().put("login_info", GsonUtils.toJson(bean));
        SPUtils.getInstance().put("is_login", true);
    }

    /** A plain form post to the stand-in, as the other party (operator, passenger) or for setup. */
    protected static String post(String path, String... keyValues) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
