// Stand-in for AMap's navigation NaviSetting (AMap's navigation SDK can't be had here): keeps the
// privacy consent it was given and records it in ServiceSettings, which RouteSearch checks.
package com.amap.api.navi;

import android.content.Context;

import com.amap.api.services.core.ServiceSettings;

public class NaviSetting {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
        ServiceSettings.updatePrivacyShow(context, isContains, isShow);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
        ServiceSettings.updatePrivacyAgree(context, isAgree);
    }

    public static boolean isPrivacyShown() {
        return privacyShown;
    }

    public static boolean isPrivacyAgreed() {
        return privacyAgreed;
    }
}
