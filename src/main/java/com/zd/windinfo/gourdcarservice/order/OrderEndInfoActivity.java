/*
 * Shows a finished order's details, fetched by the id passed in the intent, and lets the user dial
 * the order's phone number. setLayout reads the id and inflates the binding. initView registers
 * this activity as the click listener and setUpView sends the request. The success callback stores
 * the parsed order in model and fills the views. onClick uses that stored model for the call
 * button, so the button does nothing until a reply has been parsed.
 */
package com.zd.windinfo.gourdcarservice.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.OrderDriverInfo;
import com.zd.windinfo.gourdcarservice.databinding.ActivityOrderEndBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class OrderEndInfoActivity extends BaseActivity implements View.OnClickListener {
    ActivityOrderEndBinding binding;

    private int orderId;
    private OrderDriverInfo model;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityOrderEndBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        // The "id" extra becomes the order id, or 0 if the key is absent.
        orderId = extras.getInt("id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.rechargeTitle.setOnClickLeftListener(this);
        binding.btnOrder.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {
        loadOrder();
    }

    private void loadOrder() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ORDERINFO), UrlParams.buildOrderInfo(orderId), new ResultListener() {
            @Override
            public void onSucess(Call call, final String result) {
                AppLog.e("订单详情  " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject object = jsonObject.optJSONObject("data");
                    // With no "data" object the callback returns, leaving model null and the views
                    // unchanged.
                    if (object == null) return;
                    model = JsonUtils.parse(object.toString(), OrderDriverInfo.class);
                    binding.itemStartAddress.setText(model.getStartAddr());
                    binding.itemStartDesc.setText(model.getStartAddr1());
                    binding.iteEndAddress.setText(model.getEndAddr());
                    binding.itemEndDesc.setText(model.getEndAddr1());
                    // Type 0 shows the creation time. Any other type is labelled as a booking and
                    // shows startTime instead.
                    if (model.getType() == 0) {
                        binding.orderType.setText("打车");
                        binding.startTime.setText(model.getCreateTime());
                    } else {
                        binding.orderType.setText("预约打车");
                        binding.startTime.setText(model.getStartTime());
                    }
                    // A non-empty coupon id selects the coupon-payment text, and an empty one
                    // selects the other payment text.
                    if (!TextUtils.isEmpty(model.getCouponId())) {
                        binding.orderPayType.setText("优惠劵支付");
                    } else {
                        binding.orderPayType.setText("线下支付");
                    }

                    // The mileage is shown as the raw value with "km" appended.
                    binding.orderDistance.setText(model.getMileageNum() + "km");
                    String phone = model.getPhone();
                    // Same masking as the cancel screen: the first 3 and last 4 of an 11-digit
                    // number, for example "138****5678".
                    binding.orderPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7, 11));


                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }

                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the order button is handled here. Clicks from any other view that reach this
        // listener are ignored.
        if (v.getId() == R.id.btnOrder) {
            // the order may not be loaded yet
            if (model == null) {
                return;
            }
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed. It uses the full, unmasked number.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + model.getPhone()));
            startActivity(intent);
        }
    }



}
