// Stand-in for JCore's JCollectionAuth (the push service can't be had here): keeps the consent.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth;

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
