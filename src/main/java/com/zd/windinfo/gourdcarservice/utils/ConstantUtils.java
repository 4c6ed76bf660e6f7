/*
 * Holds SPUtils key names and two helpers: one rebuilds the stored login JSON into LoginInfoBean
 * to read the driver id, and the other formats the current local time.
 */
package com.zd.windinfo.gourdcarservice.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarservice.bean.LoginInfoBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ConstantUtils {
    //SPUtils 的键
    public static final String LOCAL_CITY = "local_city";
    public static final String LOCAL_DISTRICT = "local_district";
    public static final String Tract_start = "tract_start";

    /*
     * 当前登录司机 id，未登录返回 0
     * */
    public static int getDriverId() {
        String login_info = SPUtils.getInstance().getString("login_info");
        if (TextUtils.isEmpty(login_info)) {
            return 0;
        }
        // Non-empty but malformed JSON makes GsonUtils throw here; only a missing or empty value
        // returns 0.
        return GsonUtils.fromJson(login_info, LoginInfoBean.class).getId();
    }

    /*
     * 当前时间 yyyy-MM-dd HH:mm:ss
     * */
    public static String getCurrentDayTime() {
        // A new formatter is built on each call, so no SimpleDateFormat, which is not thread-safe,
        // is shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
