/*
 * Base activity for the app's screens; it fixes the startup order, styles the status bar, manages
 * one loading dialog and reads the stored driver login record. onCreate registers the activity
 * with the app-wide stack, then calls setLayout, the status-bar setup, initView and setUpView in
 * that order. Login data is a JSON string under the "login_info" preference key. getLoginInfo and
 * getDriverId parse it, getDriverInfoNet overwrites it from the server, and showDialogOut clears
 * every preference and sends the user to LoginPassActivity.
 */
package com.zd.windinfo.gourdcarservice.base;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.ui.LoginPassActivity;
import com.zd.windinfo.gourdcarservice.utils.ActivityManager;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;
import com.zd.windinfo.gourdcarservice.widget.DialogLoading;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * description：activity 基类
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Replaced by every statusBarConfig call, so it holds only the most recent builder.
     */
    private ImmersionBar mImmersionBar;
    /**
     * Written by getLoginInfo and getDriverId. Each call parses the stored string again instead of
     * reusing this value.
     */
    private LoginInfoBean bean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //添加到activity堆栈中
        ActivityManager.getAppManager().addActivity(this);
        // 加载布局
        setLayout();

        // Runs after setLayout, so the content view already exists. It runs before initView, so a
        // subclass can still replace the default colour there with setStausBarColor.
        setStatusBar();
        //初始化一些view / viewmodel / view
        initView(savedInstanceState);
        setUpView();

    }


    // 设置状态栏颜色、透明度.. 颜色根据界面调用setStausBarColor()来设置
    private void setStatusBar() {
        // When isSetStatusBar returns false, a white bar that does not fit system windows is
        // applied. When it returns true, nothing is applied here and the subclass styles the bar
        // itself.
        if (!isSetStatusBar()) {
            statusBarConfig().
                    fitsSystemWindows(false).
                    statusBarColor(R.color.white).
                    init();// 不可省略
        }
    }

    /**
     * 修改状态栏颜色
     */

    public void setStausBarColor(int colorId) {
        // Unlike the default in setStatusBar, fitsSystemWindows(true) keeps the content below the
        // bar instead of drawing it underneath.
        statusBarConfig().
                fitsSystemWindows(true).
                statusBarColor(colorId).
                init();
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected ImmersionBar statusBarConfig() {
        // Asks for dark status-bar text. ImmersionBar applies the 0.2f bar alpha on devices that
        // cannot show dark text. Keyboard handling by ImmersionBar is switched off.
        mImmersionBar = ImmersionBar.with(this)
                //默认状态栏字体颜色为黑色
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Returned without init() so callers can chain more options; nothing takes effect until
        // they call init().
        return mImmersionBar;
    }


    /**
     * Holds at most one dialog; null means this activity has none showing.
     */
    private DialogLoading dialogLoading;
    /**
     * Stores the cancelable flag from the last showProgressWaite call and starts as true.
     */
    private boolean isCancle = true;

    /**
     * Each call creates and shows a new dialog. A dialog still showing from an earlier call is
     * dismissed first, so dissProgressWaite always closes the only one.
     */
    public void showProgressWaite(boolean cancelable) {
        dissProgressWaite();
        isCancle = cancelable;
        dialogLoading = new DialogLoading(this);
        dialogLoading.show();
        if (isCancle) {
            dialogLoading.setCancelable(true);
        } else {
            dialogLoading.setCancelable(false);
        }
        if (dialogLoading.isShowing()) {

        }
    }

    /**
     * Does nothing when no dialog is held, so it can be called repeatedly, as showProgressWaite
     * and onDestroy both do.
     */
    public void dissProgressWaite() {
        if (dialogLoading != null) {
            dialogLoading.dismiss();
            // Clearing the reference stops a later call from dismissing the same dialog again.
            dialogLoading = null;
        }
    }

    /**
     * Inflates the shared empty-state layout with no parent, so the caller decides where to attach
     * it.
     */
    public View setEmpty() {
        return LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
    }

    // 设置layout
    protected abstract void setLayout();

    /**
     * 是否沉浸状态栏
     **/
    protected abstract boolean isSetStatusBar();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void setUpView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any open loading dialog so it is not left on the window of a destroyed activity.
        dissProgressWaite();
    }


    /**
     * Returns null when no login string is stored; otherwise it returns a freshly parsed record.
     */
    public LoginInfoBean getLoginInfo() {
        String login_info = SPUtils.getInstance().getString("login_info");
        if (TextUtils.isEmpty(login_info)) {
            return null;
        } else {
            bean = GsonUtils.fromJson(login_info, LoginInfoBean.class);
        }
        return bean;
    }

    /**
     * Returns 0 when nothing is stored, so getDriverInfoNet then posts id 0. For example, an empty
     * "login_info" gives 0, and a stored record whose id is 15 gives 15.
     */
    public int getDriverId() {
        int userId = 0;
        String login_info = SPUtils.getInstance().getString("login_info");
        if (TextUtils.isEmpty(login_info)) {
            return userId;
        } else {
            bean = GsonUtils.fromJson(login_info, LoginInfoBean.class);
            userId = bean.getId();
        }
        return userId;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 更新司机信息  --判断状态结果
     */
    public void getDriverInfoNet() {
        // Posts the driver id. On code 0 it replaces the saved login record with the server's
        // "data" object, so later getLoginInfo calls see the refreshed fields.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DRIVERINFO),
                UrlParams.buildUpInfo(getDriverId()), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("更新司机 信息 " + result);
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        if (jsonObject.optInt("code") == 0) {
                            JSONObject object = jsonObject.optJSONObject("data");
                            // If data is missing, the previously stored record stays as it was.
                            if (object == null) return;
                            LoginInfoBean loginInfoBean = GsonUtils.fromJson(object.toString(), LoginInfoBean.class);
                            // The data goes through LoginInfoBean, so the stored string keeps only
                            // the fields that class maps.
                            SPUtils.getInstance().put("login_info", GsonUtils.toJson(loginInfoBean));

                        } else if (jsonObject.optInt("code") == 300) {

                            // A reply with code 300 opens the non-cancelable re-login dialog.
                            showDialogOut();
                        }
                    }

                    @Override
                    public void onFilure(Call call) {


                    }
                });
    }

    //账号异常时提示重新登录
    public void showDialogOut() {
        // The dialog cannot be cancelled, so its button is the only way out. The button clears all
        // SPUtils preferences, calls finishAllActivity and then jumps to LoginPassActivity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage("账号异常,请重新登录");
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
            SPUtils.getInstance().clear();
            ActivityManager.getAppManager().finishAllActivity();
            MyActivityUtil.jumpActivity(this, LoginPassActivity.class);
        });
        builder.show();
    }

    //    修改订单状态
    public void changeOrderStatusOne(int orderId, String status, String shipper, String distribution, String startTime,
                                     String endTime, String terminalId, String trackId) {
        // Sends the status change and only logs the reply. The catch covers exceptions thrown
        // while the request is built or sent, not failures reported later through onFilure.
        try {
            OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.EDITOEDERSTATUS),
                    UrlParams.buildChangeOrder(orderId, status, shipper, distribution, startTime, endTime, terminalId, trackId), new ResultListener() {
                        @Override
                        public void onSucess(Call call, String result) {
                            AppLog.e("修改订单 状态  " + result);
                        }

                        @Override
                        public void onFilure(Call call) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.e("异常 " + e.toString());
        }
    }

}
