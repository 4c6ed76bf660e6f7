/*
 * Waits for the payment step after a trip by polling the order detail. setUpView loads the order
 * once and starts a 3-second CountDownTimer whose onFinish reloads it and restarts the timer,
 * giving a repeating poll. A status below 5 shows the waiting dialog. Status 5 shows the coupon
 * dialog, with a one-time sound, when a coupon id is present, and the offline-pay dialog
 * otherwise. Confirming either pay dialog stops the timer and, after 500 ms, opens
 * OrderEndSucessActivity with the order id.
 */
package com.zd.windinfo.gourdcarservice.order;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.OrderDriverInfo;
import com.zd.windinfo.gourdcarservice.databinding.ActivityOrderEndWaitPayBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;
import com.zd.windinfo.gourdcarservice.widget.DialogCouPonPay;
import com.zd.windinfo.gourdcarservice.widget.DialogShowOffLinePay;
import com.zd.windinfo.gourdcarservice.widget.DialogWaiting;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 订单结束后 等待后台更新支付方式 弹窗支付
 * After the trip ends, polls the order every 3 seconds. Shows a waiting, offline-pay or coupon
 * dialog depending on its status.
 */
public class OrderEndWaitPayActivity extends BaseActivity {
    ActivityOrderEndWaitPayBinding binding;
    private int orderId;

    @Override
    protected void setLayout() {
        binding = ActivityOrderEndWaitPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.title.setOnClickLeftListener(this);
        // Bundle.getInt gives 0 if "id" is absent; this id is sent on every poll.
        orderId = getIntent().getExtras().getInt("id");

        // Released and replaced in startPlayPay, and released again in onDestroy.
        mMediaPlayer = new MediaPlayer();

    }

    @Override
    protected void setUpView() {
        showProgressWaite(true);
        loadOrder();
        // The first poll after this initial load comes about 3 seconds later, when the timer
        // finishes.
        timer.start();
    }

    private void loadOrder() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERINFO),
                UrlParams.buildOrderInfo(orderId), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String json) {
                        AppLog.e("订单详情已完成 " + json);
                        JSONObject object = JsonUtils.pareJsonObject(json);
                        if (object.optInt("code") == 0) {
                            JSONObject dataObj = object.optJSONObject("data");
                            if (dataObj == null) {
                                dissProgressWaite();
                                return;
                            }
                            OrderDriverInfo orderInfo = JsonUtils.parse(dataObj.toString(), OrderDriverInfo.class);
                            int orderStatus = orderInfo.getOrderStatus();
                            // Statuses above 5 match neither branch, so the dialogs stay as they
                            // are while polling goes on.
                            if (orderStatus < 5) {
                                showWating();
                            } else if (orderStatus == 5) {
                                // A non-empty coupon id picks the coupon dialog, and the coupon
                                // amount is passed as its text.
                                if (!TextUtils.isEmpty(orderInfo.getCouponId())) {
                                    showCoupon(orderInfo.getCouponMoney());
                                } else {
                                    showffLine();
                                }
                            }
                        } else {
                            MyToastUtils.showCenter(object.optString("msg"));
                        }
                        dissProgressWaite();
                    }

                    @Override
                    public void onFilure(Call call) {
                        dissProgressWaite();
                    }
                });
    }

    private XPopup.Builder builder;
    private DialogWaiting dialogWaiting;

    // 每3秒轮询一次订单状态
    private CountDownTimer timer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            loadOrder();
            timer.start();
        }
    };

    private DialogShowOffLinePay dialogLinePay;

    private void showffLine() {
        // Closes the waiting dialog so it does not stay up behind the payment dialog.
        if (dialogWaiting != null) {
            dialogWaiting.dismiss();
        }
        // The dialog is built and shown only on the first poll. Later polls only show it again if
        // it was hidden, so repeated status-5 replies never stack dialogs.
        if (dialogLinePay == null) {
            dialogLinePay = new DialogShowOffLinePay(this);
            new XPopup.Builder(this).asCustom(dialogLinePay).show();
            dialogLinePay.setComfirmListener(() -> {
                dialogLinePay.dismiss();
                // Cancelling first means no further poll can reopen a dialog during the 500 ms
                // before navigation.
                timer.cancel();
                showProgressWaite(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dissProgressWaite();
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", orderId);
                        MyActivityUtil.jumpActivityFinish(OrderEndWaitPayActivity.this, OrderEndSucessActivity.class, bundle);
                    }
                }, 500);
            });
        } else {
            if (!dialogLinePay.isShow()) {
                dialogLinePay.show();
            }
        }
    }

    private DialogCouPonPay dialogCouPonPay;
    /**
     * Makes the coupon sound play at most once, even though showCoupon runs on every status-5
     * poll.
     */
    private boolean isPlay;

    private void showCoupon(String money) {
        if (dialogWaiting != null) {
            dialogWaiting.dismiss();
        }
        if (!isPlay) {
            isPlay = true;
            startPlayPay();
        }
        if (dialogCouPonPay == null) {
            dialogCouPonPay = new DialogCouPonPay(this);
            new XPopup.Builder(this).asCustom(dialogCouPonPay).show();
            // The amount text is set only when the dialog is built; later polls do not change it.
            dialogCouPonPay.setTextViewMsg(money);
            dialogCouPonPay.setComfirmListener(() -> {
                dialogCouPonPay.dismiss();
                timer.cancel();
                showProgressWaite(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dissProgressWaite();
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", orderId);
                        MyActivityUtil.jumpActivityFinish(OrderEndWaitPayActivity.this, OrderEndSucessActivity.class, bundle);
                    }
                }, 500);
            });
        } else {
            if (!dialogCouPonPay.isShow()) {
                dialogCouPonPay.show();
            }
        }
    }

    private void startPlayPay() {
        // The previous player is released (stopping it if still playing) before the field is
        // replaced.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        // MediaPlayer.create gives back a player that is already prepared, so start can follow at
        // once.
        mMediaPlayer = MediaPlayer.create(this, R.raw.driver_youhuijuan);
        mMediaPlayer.start();
    }

    private void showWating() {

        // Uses the same build-once, show-again-if-hidden approach as the payment dialogs.
        if (dialogWaiting == null) {
            dialogWaiting = new DialogWaiting(this);
            new XPopup.Builder(this).asCustom(dialogWaiting).show();
        } else {
            if (!dialogWaiting.isShow()) {
                dialogWaiting.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling so onFinish does not start new requests after the activity is gone, and
        // releases the player.
        if (timer != null) {
            timer.cancel();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
    }

    private MediaPlayer mMediaPlayer;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
