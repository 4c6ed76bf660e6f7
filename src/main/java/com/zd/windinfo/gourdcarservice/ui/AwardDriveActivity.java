/*
 * Shows the driver's completed-order count against a tiered reward campaign. initView enables
 * JavaScript and DOM storage on the WebView, shows progress, and posts the driver id. A reply with
 * code 0 fills the order count. If an hdActivity object is present, it is parsed into a
 * DriveActivityBean: its four tiers fill the price and order labels, and its content HTML is
 * loaded into the WebView. One of three car markers is then made visible, depending on which tier
 * range the count falls in.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.view.View;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.DriveActivityBean;
import com.zd.windinfo.gourdcarservice.databinding.ActivityAwardDriveBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.ConstantUtils;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class AwardDriveActivity extends BaseActivity {

    ActivityAwardDriveBinding binding;
    @Override
    protected boolean isSetStatusBar() {
        // The status bar colour is set here, and returning true keeps BaseActivity's status bar
        // handling.
        setStausBarColor(R.color.coloe_f7);
        return true;
    }

    @Override
    protected void setLayout() {

        binding = ActivityAwardDriveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.icBack.setOnClickListener(view -> {

            finish();
        });

        // These settings are applied before setUI loads the campaign HTML, so scripts in that
        // content can run.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        showProgressWaite(true);
        getOrderInfo();
    }

    private void getOrderInfo() {
        Map<String,String>params =new HashMap<>();
        // The driver id is turned into a String by concatenation, because the map holds only
        // strings.
        params.put("driverId",""+ConstantUtils.getDriverId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.HUODONGDRIVE), params, new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("司机活动 "+response);
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject.optInt("code")==0){
                    int orderNums = jsonObject.optInt("orderNums");
                    binding.tvOrderAll.setText(orderNums+"");
                    // No campaign running: only the order count is shown.
                    if (jsonObject.optJSONObject("hdActivity") == null) {
                        dissProgressWaite();
                        return;
                    }
                    DriveActivityBean activityBean = JsonUtils.parse(jsonObject.optJSONObject("hdActivity").toString(), DriveActivityBean.class);
                    setUI(activityBean);
                    // Ranges are half-open. For example, with tiers 10/20/30/40 and 25 orders, 25
                    // ≥ 20 and < 30, so car2 is shown. Counts below tier one, or at or above tier
                    // four, show no marker.
                    if (orderNums>= activityBean.getOneOrderNums()&&orderNums<activityBean.getTwoOrderNums()){
                        binding.car1.setVisibility(View.VISIBLE);
                    }else if (orderNums>=activityBean.getTwoOrderNums()&&orderNums<activityBean.getThreeOrderNums()){
                        binding.car2.setVisibility(View.VISIBLE);
                    }else if (orderNums>=activityBean.getThreeOrderNums()&&orderNums<activityBean.getFourOrderNums()){
                        binding.car3.setVisibility(View.VISIBLE);
                    }
                }else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }

                // Closes the dialog for both the campaign case and the error case; the no-campaign
                // case returns earlier after dismissing it.
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {

                dissProgressWaite();
            }
        });
    }

    private void setUI(DriveActivityBean activityBean) {
        // Each tier's reward amount and order threshold go into their matching pair of labels.
        binding.tvOrderPrice1.setText(activityBean.getOneMoney());
        // %s formats the threshold as text, so 10 becomes 完成10单.
        binding.tvOrderNum1.setText(String.format("完成%s单", activityBean.getOneOrderNums()));
        binding.tvOrderPrice2.setText(activityBean.getTwoMoney());
        binding.tvOrderNum2.setText(String.format("完成%s单", activityBean.getTwoOrderNums()));
        binding.tvOrderPrice3.setText(activityBean.getThreeMoney());
        binding.tvOrderNum3.setText(String.format("完成%s单", activityBean.getThreeOrderNums()));
        binding.tvOrderPrice4.setText(activityBean.getFourMoney());
        binding.tvOrderNum4.setText(String.format("完成%s单", activityBean.getFourOrderNums()));

        String html = activityBean.getContent();

        // The HTML comes from the campaign's content field and is loaded with a null base URL and
        // UTF-8 encoding.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    protected void setUpView() {

    }

}
