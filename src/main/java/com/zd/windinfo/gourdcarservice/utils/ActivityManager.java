/*
 * Lazily created singleton that keeps a stack of registered activities, so finishAllActivity can
 * finish every one still running and then empty the stack. Only that call removes entries, so
 * references are held until then.
 */
package com.zd.windinfo.gourdcarservice.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 应用内 Activity 栈管理
 */
public class ActivityManager {
    private static ActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityManager getAppManager() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /*
     * 关闭所有已加入的 Activity
     * */
    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
