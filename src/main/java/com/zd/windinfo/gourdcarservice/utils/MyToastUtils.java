/*
 * Shows a short toast centred on screen from any thread. It uses the application context, so no
 * Activity is needed. Calls from a background thread are handed to the main looper before the
 * toast is built.
 */
package com.zd.windinfo.gourdcarservice.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.zd.windinfo.gourdcarservice.base.BaseApplication;

public class MyToastUtils {

    /*
     * 屏幕居中显示 Toast，总在主线程显示
     * */
    public static void showCenter(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(msg);
        } else {
            // The Toast is created inside the posted lambda, so it is built on the main thread and
            // never on the caller's thread, which may have no Looper.
            new Handler(Looper.getMainLooper()).post(() -> show(msg));
        }
    }

    private static void show(String msg) {
        Toast toast = Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
