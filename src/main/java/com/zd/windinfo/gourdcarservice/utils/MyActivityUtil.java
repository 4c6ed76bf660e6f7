/*
 * Starts an activity from an explicit Intent with an optional Bundle of extras; the finishing
 * variants start the target first and then finish the caller.
 */
package com.zd.windinfo.gourdcarservice.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MyActivityUtil {

    public static void jumpActivity(Activity activity, Class<?> cls) {
        jumpActivity(activity, cls, null);
    }

    /*
     * bundle 作为 Intent 的 extras
     * */
    public static void jumpActivity(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /*
     * 跳转后关闭当前页面
     * */
    public static void jumpActivityFinish(Activity activity, Class<?> cls) {
        jumpActivityFinish(activity, cls, null);
    }

    public static void jumpActivityFinish(Activity activity, Class<?> cls, Bundle bundle) {
        jumpActivity(activity, cls, bundle);
        // finish runs after startActivity, so the new screen has already been requested when the
        // current one closes.
        activity.finish();
    }
}
