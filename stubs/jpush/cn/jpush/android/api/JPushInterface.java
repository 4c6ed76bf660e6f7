// Stand-in for JPush's JPushInterface (the push service can't be had here): keeps what it was
// told, and names the broadcast a push brings to the app's JPushMessageReceiver:
// ACTION_MESSAGE_RECEIVED (custom message; extras EXTRA_MSG_ID, EXTRA_TITLE, EXTRA_MESSAGE,
// EXTRA_EXTRA) and ACTION_NOTIFICATION_OPENED (notification opened; extras EXTRA_MSG_ID,
// EXTRA_NOTIFICATION_TITLE, EXTRA_ALERT, EXTRA_EXTRA), all string extras.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    private static boolean initialized;
    private static String alias;

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static String getAlias() {
        return alias;
    }
}
