/*
 * Shows the driver's paid service subscription and lets them buy a monthly, quarterly or yearly
 * plan by WeChat or Alipay. setUpView starts two independent requests: getServiceType fills the
 * three radio prices into typeList, and getServiceInfo decides whether to show the current
 * purchase or the purchase options. Choosing a radio sets payMoney and selectDesc. The pay button
 * opens a method dialog, and buyService posts the choice to get an orderString. showPay hands that
 * string to the matching payment SDK. A successful payment refreshes driver info and closes the
 * screen.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.tsy.sdk.pay.weixin.WXPay;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.adapter.AdapterServiceInfo;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.ServiceTypeList;
import com.zd.windinfo.gourdcarservice.databinding.ActivityMessageServiceBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.Alipay;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;
import com.zd.windinfo.gourdcarservice.widget.DialogServiceEnd;
import com.zd.windinfo.gourdcarservice.widget.DialogShowPay;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import okhttp3.Call;

import org.json.JSONObject;

public class MessageServiceActivity extends BaseActivity implements View.OnClickListener {

    ActivityMessageServiceBinding binding;

    /**
     * Plan label sent to the server with the purchase. It is set only by the radio listener, so it
     * stays empty until the driver taps a plan.
     */
    private String selectDesc = "";

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityMessageServiceBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.payBtn.setOnClickListener(this);
        binding.rechargeTitle.setOnClickLeftListener(this);
    }

    /**
     * Prices for the three plans, parsed from the service-type reply; null until that request
     * returns code 0 with a data object.
     */
    private ServiceTypeList typeList;
    private AdapterServiceInfo adapterServiceInfo;

    @Override
    protected void setUpView() {
        // The progress indicator is dismissed only by getServiceType's callbacks, on success,
        // error code or failure; getServiceInfo never touches it.
        showProgressWaite(true);
        // 获取服务类型列表
        getServiceType();

        // typeList is non-null only after getServiceType has succeeded; before that a tap takes
        // no price.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (typeList == null) return;

            switch (checkedId) {
                case R.id.radio: // 包月
                    payMoney = typeList.getYue();
                    selectDesc = "包月";
                    break;

                case R.id.radiot://包季
                    payMoney = typeList.getJi();
                    selectDesc = "包季";
                    break;

                case R.id.radioth://包年
                    payMoney = typeList.getNian();
                    selectDesc = "包年";
                    break;
            }
        });

        // Runs in parallel with getServiceType, and either reply may arrive first. They touch
        // different views: radio labels versus the purchased/purchase layouts.
        getServiceInfo();
    }

    /**
     * 获取已购买服务信息
     */
    private void getServiceInfo() {
        // Code 0 with data shows the bought plan and checks its expiry; 300 calls showDialogOut;
        // any other code shows the purchase options. A network failure changes nothing.
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.BUYFUWULIST);

        OkHttp3Utils.sendPostRequest(url, UrlParams.buildFuInfo(getDriverId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {

                AppLog.e("已购买服务 " + json);
                JSONObject object = JsonUtils.pareJsonObject(json);
                // optInt returns 0 when "code" is absent, so a reply without it takes the success
                // branch.
                int code = object.optInt("code");

                if (code == 0) {
                    JSONObject jsonObject = object.optJSONObject("data");
                    // With code 0 but no data object, the layout is left exactly as it was.
                    if (jsonObject == null){
                        return;
                    }
                    // An existing purchase hides the plan choices and the pay button and shows its
                    // price, name and expiry instead.
                    binding.linebuyDesc.setVisibility(View.VISIBLE);
                    binding.lineBuy.setVisibility(View.GONE);
                    binding.payBtn.setVisibility(View.INVISIBLE);

                    String price = jsonObject.optString("price");
                    binding.itemPrice.setText(price);
                    String fuwu = jsonObject.optString("fuwu");
                    binding.tv.setText(fuwu);

                    String daoqi = jsonObject.optString("daoqiTime");
                    binding.itemTime.setText("到期时间：" + daoqi);

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        // daoqiTime is read as local time in the pattern above. A value that does
                        // not match throws ParseException, which is only logged, so no expiry
                        // dialog appears.
                        long time = simpleDateFormat.parse(daoqi).getTime();
                        if (System.currentTimeMillis() > time) { // 服务已过期 弹窗 提示返回购买
                           showDialogSer();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else if (code == 300) {
                    showDialogOut();
                } else {

                    // Any code other than 0 or 300 is treated as having no purchase, so the plan
                    // choices and the pay button are shown.
                    binding.linebuyDesc.setVisibility(View.GONE);
                    binding.lineBuy.setVisibility(View.VISIBLE);
                    binding.payBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * 到期弹窗
     */
    private void showDialogSer(){
        DialogServiceEnd dialogServiceEnd = new DialogServiceEnd(this);
        new XPopup.Builder(this)
                .asCustom(dialogServiceEnd)
                .show();
        // The dialog's buy action closes it and switches the screen back to the purchase layout,
        // so an expired plan can be bought again.
        dialogServiceEnd.setDialogBuyService(() -> {

            dialogServiceEnd.dismiss();
            binding.linebuyDesc.setVisibility(View.GONE);
            binding.lineBuy.setVisibility(View.VISIBLE);
            binding.payBtn.setVisibility(View.VISIBLE);
        });
    }

    /**
     * 获取服务分类价格信息
     */
    private void getServiceType() {

        // Loads the three plan prices. On code 0 with data, it labels the radios and defaults
        // payMoney to the monthly price; any other code shows the server's msg.
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.FUWUTYPE);
        OkHttp3Utils.sendPostRequest(url, UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {

                AppLog.e("服务类型 列表 " + json);
                JSONObject object = JsonUtils.pareJsonObject(json);
                int code = object.optInt("code");

                if (code == 0) {
                    JSONObject jsonObject = object.optJSONObject("data");
                    if (jsonObject == null){
                        dissProgressWaite();
                        return;
                    }
                    // Labels are built from the parsed prices; for example, yue "30" gives
                    // "￥30/包月".
                    typeList = JsonUtils.parse(jsonObject.toString(), ServiceTypeList.class);
                    binding.radio.setText("￥" + typeList.getYue() + "/包月");
                    binding.radiot.setText("￥" + typeList.getJi() + "/包季");
                    binding.radioth.setText("￥" + typeList.getNian() + "/包年");
                    // payMoney gets the monthly price at once, but selectDesc stays empty, so
                    // paying still needs a tap on a plan.
                    payMoney = typeList.getYue();

                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                dissProgressWaite();
                AppLog.e("服务类型 列表 " + call);
            }
        });
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        // Only the pay button is handled here; any other view id does nothing in this method.
        if (id == R.id.payBtn) {
            // 支付
            if (TextUtils.isEmpty(selectDesc)){
                MyToastUtils.showCenter("请选择购买的类型");
                return;
            }
            showDialogPay();
        }
    }

    /**
     * 支付 弹窗
     */
    private void showDialogPay() {
        DialogShowPay dialogShowPay = new DialogShowPay(this);
        new XPopup.Builder(this)
                .asCustom(dialogShowPay)
                .show();
        // payType comes from the dialog. The progress shown here is dismissed by buyService's
        // callbacks, and the dialog closes right after the request is sent.
        dialogShowPay.setOnClickPayListner(payType -> {
            showProgressWaite(true);
            // 0 微信 1支付宝
            buyService(payType);
            dialogShowPay.dismiss();
        });
    }

    /**
     * Price sent with the purchase: the monthly price after prices load, then whichever plan was
     * last tapped.
     */
    private String payMoney;

    /**
     * 购买服务接口
     */
    private void buyService(int type) {
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.BUYFUWU);
        // Sends driver id, plan label, price and pay type. A code 0 reply carries the orderString
        // that the chosen SDK needs.
        OkHttp3Utils.sendPostRequest(url, UrlParams.buildBuyFu(getDriverId(), selectDesc, payMoney, type), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {

                AppLog.e("服务购买 " + json);
                JSONObject object = JsonUtils.pareJsonObject(json);
                int code = object.optInt("code");

                if (code == 0) {

                    // The same type picked in the dialog selects the SDK that receives the
                    // server's orderString.
                    showPay(type, object.optString("orderString"));

                } else if (code == 300) {
                    showDialogOut();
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

    private void showPay(int type, String orderString) {

        // Only 0 and 1 start a payment; any other value does nothing.
        switch (type) {
            case 0:
                showPayWx(orderString);
                break;

            case 1:
                showPayAli(orderString);
                break;
        }
    }

    /**
     * 微信支付
     */
    private void showPayWx(String orderString) {

        WXPay.init(this, "YOUR_WX_APP_ID");
        // Each WeChat outcome shows its own toast; only success refreshes driver info and closes
        // the screen.
        WXPay.getInstance().doPay(orderString, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {

                MyToastUtils.showCenter("支付成功");
                // Refreshes driver data after a successful payment, then finishes so the driver
                // leaves this screen.
                getDriverInfoNet();
                finish();
            }

            @Override
            public void onError(int errCode) {
                MyToastUtils.showCenter("支付有误");
            }

            @Override
            public void onCancel() {
                MyToastUtils.showCenter("支付取消");
            }
        });
    }

    /**
     * 支付宝支付
     */
    private void showPayAli(String orderString) {
        // The Alipay callback shows toasts only for success and cancel; the payment starts only
        // when doPay is called below.
        Alipay alipay = new Alipay(this, orderString, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                MyToastUtils.showCenter("支付成功");
                getDriverInfoNet();
                finish();
            }

            @Override
            public void onDealing() {

            }

            @Override
            public void onError(int error_code) {

            }

            @Override
            public void onCancel() {
                MyToastUtils.showCenter("支付取消");
            }
        });
        alipay.doPay();
    }
}
