/*
 * Splash screen that decides which screen opens next. It first requests a splash image, then
 * checks a stored consent flag. On the first run ("0") it shows a non-cancellable consent dialog.
 * Agreeing stores "1", enables JPush collection and initialises JPush, then opens the main or
 * login screen; refusing closes the splash. On later runs it sets the navigation SDK privacy flags
 * and moves on after 3 s. The "is_login" preference, read once at the start, picks the destination
 * on both paths.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.os.Handler;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.navi.NaviSetting;
import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarservice.MainActivity;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivityWelComeBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.GlideUtils;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.SharedPreferencesHelper;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;
import com.zd.windinfo.gourdcarservice.widget.DialogSplashView;

import okhttp3.Call;

import org.json.JSONObject;

public class WelComeActivity extends BaseActivity {
    ActivityWelComeBinding binding;
    private SharedPreferencesHelper preferencesHelper;

    /**
     * Unlike the other screens in this package, this one returns true after configuring the status
     * bar.
     */
    @Override
    protected boolean isSetStatusBar() {
        //初始化沉浸式
        statusBarConfig().init();
        return true;
    }

    @Override
    protected void setLayout() {
        binding = ActivityWelComeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read once before any dialog is shown, so a login change while the dialog is open is not
        // seen.
        boolean isLogin = SPUtils.getInstance().getBoolean("is_login", false);
        preferencesHelper = new SharedPreferencesHelper(this);
        // The image request is sent before the consent check, so it runs on both paths; its reply
        // only sets the splash image view.
        getSplash();
        // "0" means consent has not been recorded. Once agreed it is stored as "1", so the dialog
        // appears only until the first agreement.
        if (preferencesHelper.getData().equals("0")) {
            DialogSplashView view = new DialogSplashView(this);
            view.setCancelable(false);
            view.show();
            view.setonAgreeListener(new DialogSplashView.onAgreeListener() {
                @Override
                public void onAgree() {
                    view.dismiss();
                    // Saved first, so the next launch takes the else branch.
                    preferencesHelper.putData("1");
                    // In this file JPush is enabled and initialised only on this agreement path;
                    // the else branch makes no JPush calls.
                    JCollectionAuth.setAuth(WelComeActivity.this, true);
                    JPushInterface.setSmartPushEnable(WelComeActivity.this, false);
                    JPushInterface.init(WelComeActivity.this);
                    if (isLogin) {
                        MyActivityUtil.jumpActivityFinish(WelComeActivity.this, MainActivity.class);
                    } else {
                        MyActivityUtil.jumpActivityFinish(WelComeActivity.this, PhoneLoginActivity.class);
                    }
                }

                @Override
                public void onDismiss() {
                    view.dismiss();
                    // Refusing finishes the splash without opening any other screen.
                    finish();
                }
            });
        } else {
            //设置SDK初始化隐私合规
            setLoacProtol();
            // A fixed 3000 ms wait, whether or not the splash image has loaded.
            new Handler().postDelayed(() -> {
                if (isLogin) {
                    MyActivityUtil.jumpActivityFinish(this, MainActivity.class);
                } else {
                    MyActivityUtil.jumpActivityFinish(this, PhoneLoginActivity.class);
                }
            }, 3000);
        }
    }

    private void setLoacProtol() {
        // Marks the navigation SDK privacy notice as shown and agreed, because consent was
        // recorded on an earlier launch.
        NaviSetting.updatePrivacyShow(this, true, true);
        NaviSetting.updatePrivacyAgree(this, true);
    }

    private void getSplash() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WELCOME), UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                // On code 0 with a data object, the "driver" field is loaded into the splash view.
                // A missing data object returns early. Exceptions are only printed, and onFilure
                // does nothing, so the layout's own image stays.
                JSONObject object = JsonUtils.pareJsonObject(result);
                AppLog.e("启动页 " + result);
                String url = null;
                if (object.optInt("code") == 0) {
                    try {
                        JSONObject data = object.optJSONObject("data");
                        if (data == null) {
                            return;
                        }
                        url = data.optString("driver");
                        GlideUtils.glideWelcomePic(url, binding.welCome);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppLog.e("启动页 " + url);
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

}
