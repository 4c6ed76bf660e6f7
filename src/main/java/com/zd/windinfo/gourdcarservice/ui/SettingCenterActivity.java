/*
 * Settings hub for a driver. Each row tap in onClick opens another screen, and the two agreement
 * rows pass a title string to WebViewActivity in a Bundle under the key "title". Sign-out and
 * account removal both end in the same reset: every activity tracked by ActivityManager is
 * finished, all SPUtils preferences are cleared and PhoneLoginActivity is opened. Sign-out does
 * this as soon as its DialogShowCancel confirm is tapped. Account removal first waits for a POST
 * with the driver id to the LOGOUT endpoint to return code 0. The dialog field keeps the sign-out
 * dialog so onDestroy can dismiss it.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivitySettingCenterBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.ActivityManager;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.ConstantUtils;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;
import com.zd.windinfo.gourdcarservice.widget.DialogAccountLogout;
import com.zd.windinfo.gourdcarservice.widget.DialogShowCancel;

import okhttp3.Call;

import org.json.JSONObject;

public class SettingCenterActivity extends BaseActivity implements View.OnClickListener {

    ActivitySettingCenterBinding binding;
    /**
     * Holds only the most recent sign-out dialog and stays null until showDialogLoginOut runs.
     */
    private DialogShowCancel dialog;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivitySettingCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void setUpView() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.setTitle.setOnClickLeftListener(this);
        binding.lineAbout.setOnClickListener(this);
        binding.lineSetPass.setOnClickListener(this);
        binding.lineSugest.setOnClickListener(this);
        binding.loginOut.setOnClickListener(this);
        binding.lineLogout.setOnClickListener(this);
        binding.lineUser.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lineSetPass:  //安全设置
                MyActivityUtil.jumpActivity(this, SetCountSafeActivity.class);
                break;
            case R.id.lineSugest:   //意见反馈
                MyActivityUtil.jumpActivity(this, FeadBackActivity.class);
                break;
            case R.id.lineAbout:    //司机隐私协议
                Bundle param = new Bundle();
                param.putString("title", "司机隐私协议");
                MyActivityUtil.jumpActivity(this, WebViewActivity.class, param);
                break;
            case R.id.loginOut:     //退出登录
                showDialogLoginOut();
                break;
            case R.id.lineLogout:   //注销账号
                // A new popup is built on every tap and shown through XPopup's builder.
                DialogAccountLogout logoutDialog = new DialogAccountLogout(this);
                new XPopup.Builder(this)
                        .asCustom(logoutDialog)
                        .show();
                // On confirm the popup closes, a waiting indicator is shown and the request
                // starts; both callbacks of sendPostLogout hide the indicator again.
                logoutDialog.setOnClickLogOutListener(() -> {
                    logoutDialog.dismiss();
                    showProgressWaite(true);
                    sendPostLogout();
                });
                break;
            case R.id.lineUser:
                Bundle bundle = new Bundle();
                bundle.putString("title", "司机用户协议");
                MyActivityUtil.jumpActivity(this, WebViewActivity.class, bundle);
                break;
        }
    }

    //注销
    private void sendPostLogout() {
        // Posts the driver id from ConstantUtils to the LOGOUT endpoint; the reply is parsed as
        // JSON and its integer code decides the outcome.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.LOGOUT),
                UrlParams.buildLogOut(ConstantUtils.getDriverId()), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        AppLog.e("注销 " + response);
                        JSONObject json = JsonUtils.pareJsonObject(response);
                        // optInt yields 0 when the key is absent, so a reply without a code also
                        // takes this branch; any other code shows the server's msg text instead.
                        if (json.optInt("code") == 0) {
                            // Activities are finished and preferences wiped before the login
                            // screen starts, so the login screen opens over an empty stack with
                            // empty SPUtils storage.
                            ActivityManager.getAppManager().finishAllActivity();
                            SPUtils.getInstance().clear();
                            MyActivityUtil.jumpActivity(SettingCenterActivity.this, PhoneLoginActivity.class);
                        } else {
                            MyToastUtils.showCenter(json.optString("msg"));
                        }
                        // Runs after either branch, so the indicator closes whether or not the
                        // removal was accepted.
                        dissProgressWaite();
                    }

                    @Override
                    public void onFilure(Call call) {
                        // On a transport failure only the indicator is hidden: no message is shown
                        // and the user stays on this screen.
                        dissProgressWaite();
                    }
                });
    }


    //退出登录
    private void showDialogLoginOut() {
        // Each call replaces the field with a new dialog, so onDestroy dismisses only the last one
        // created.
        dialog = new DialogShowCancel(this);
        dialog.setDialogTitle("提示");
        dialog.setDialogContent("是否退出当前账号");
        dialog.setDialogBtnText("确认");
        dialog.setDialogBtnCancelText("取消");
        dialog.show();
        // Sign-out makes no server call: preferences are cleared first, then all tracked
        // activities are finished and the login screen is opened.
        dialog.setOnClickCofirmListener(() -> {
            dialog.dismiss();
            SPUtils.getInstance().clear();
            ActivityManager.getAppManager().finishAllActivity();
            MyActivityUtil.jumpActivity(SettingCenterActivity.this, PhoneLoginActivity.class);
        });

    }


    @Override
    protected void onDestroy() {
        // Dismissing here keeps a sign-out dialog that is still showing from staying attached to a
        // destroyed activity.
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
