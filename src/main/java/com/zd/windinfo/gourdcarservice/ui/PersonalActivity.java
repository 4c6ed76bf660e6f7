/*
 * Shows the driver's profile and lets them change their avatar, open certification and bind a car.
 * Profile fields come from the locally stored login info, read in setUpView and reread in onResume
 * so the certification label updates after returning from the certification screen. An avatar
 * change runs through three steps: pick and crop an image (result code 121), upload it, then save
 * the returned URL to the driver through updatInfo and refresh driver info. The progress indicator
 * started after picking stays up through both network calls.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarservice.databinding.ActivityPersonalBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.GlideEnginePicSelect;
import com.zd.windinfo.gourdcarservice.utils.GlideUtils;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class PersonalActivity extends BaseActivity implements View.OnClickListener {

    ActivityPersonalBinding binding;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityPersonalBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.titleBack.setOnClickLeftListener(this);

        // Asks for fresh driver data when the screen is created, separately from the stored info
        // read in setUpView.
        getDriverInfoNet();
    }

    @Override
    protected void setUpView() {

        binding.line.setOnClickListener(this);
        binding.lineRz.setOnClickListener(this);
        binding.lineBandCar.setOnClickListener(this);

        // Stored login info fills the header; a null value leaves every field as laid out.
        bean = getLoginInfo();
        AppLog.e("个人信息 "+ GsonUtils.toJson(bean));

        if (bean !=null){

            binding.perNick.setText(bean.getRealName());
            binding.perId.setText("ID："+bean.getJobNum());

            String phone = bean.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                // Keeps the first three characters and characters 7–10. An 11-digit number shows
                // as its first three digits, "****", then its last four.
                String phones = phone.substring(0, 3) + "****" + phone.substring(7, 11);
                binding.perPhone.setText(phones);
            }

            // Only status 1 is labelled here; onResume labels both 1 and 2 on each return to the
            // screen.
            if (bean.getStatus() ==1){
                binding.tvRez.setText("已认证");
            }

            GlideUtils.glideNetHeard(bean.getTouxiang(), binding.perAvatar);
        }
    }

    /**
     * Cached login info, shared by the header, the status label and the certification click, and
     * reread on every resume.
     */
    private LoginInfoBean bean;

    @Override
    protected void onResume() {
        super.onResume();

        // 认证状态
        bean = getLoginInfo();
        if (bean !=null){
            if (bean.getStatus() ==1){
                binding.tvRez.setText("已认证");
            }
            if (bean.getStatus() ==2){
                binding.tvRez.setText("审核未通过");
            }
        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        // Opens a single-image gallery picker with a 1:1 crop, compression at quality 90 and no
        // camera. Code 121 ties the result to onActivityResult.
        if (id == R.id.line) {
            // 头像
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .isEnableCrop(true)
                    .withAspectRatio(1, 1)
                    .isCompress(true)
                    .compressQuality(90)
                    .isCamera(false)
                    .selectionMode(PictureConfig.SINGLE)
                    .imageEngine(GlideEnginePicSelect.getInstance())
                    .forResult(121);

        } else if (id == R.id.lineRz) {

            // 我的认证
            if (bean.getStatus() ==1){
                MyToastUtils.showCenter("已认证");
                return;
            }
            // Status 2 shows the server's remark but still falls through to the certification
            // screen; only status 1 stops here.
            if (bean.getStatus() ==2 ){
                MyToastUtils.showCenter(bean.getRemark());
            }

            MyActivityUtil.jumpActivity(this,DriverRzActivity.class);

        } else if (id == R.id.lineBandCar) {

            // 绑定车辆
            MyActivityUtil.jumpActivity(this, BandCarActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker returns no data, so nothing is uploaded.
        if (data == null) {
            return;
        }

        if (requestCode == 121) {

            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia == null) {
                return;
            }

            // Cropping is enabled, so the cut path is the cropped square image that gets uploaded.
            String path = localMedia.get(0).getCutPath();
            showProgressWaite(true);
            upload(path);
        }
    }

    private void upload(String path) {

        // The progress indicator from onActivityResult is dismissed on an error code or onFilure
        // here, or in updatInfo's callbacks.
        OkHttp3Utils.upLoadFile(path, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOADFILE), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {

                JSONObject object = JsonUtils.pareJsonObject(json);
                int code = object.optInt("code");

                if (code == 0) {
                    // The new avatar is shown as soon as the upload succeeds, before updatInfo
                    // saves the URL to the driver record.
                    String url = object.optString("url");
                    GlideUtils.glideNetHeard(url, binding.perAvatar);
                    updatInfo(url);
                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                    dissProgressWaite();
                }
            }

            @Override
            public void onFilure(Call call) {

                dissProgressWaite();
            }
        });
    }

    /**
     * 修改 头像
     */
    private void updatInfo(String urls) {
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.DRIVERUPAVATAR);

        // Saves the uploaded image URL as the driver's avatar. Code 0 triggers getDriverInfoNet to
        // refresh the driver data, and 300 calls showDialogOut.
        OkHttp3Utils.sendPostRequest(url, UrlParams.buildUpMsgAvatar(getDriverId(), urls), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {

                JSONObject object = JsonUtils.pareJsonObject(json);
                int code = object.optInt("code");
                if (code == 0) {

                    MyToastUtils.showCenter("操作成功");
                    getDriverInfoNet();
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
}
