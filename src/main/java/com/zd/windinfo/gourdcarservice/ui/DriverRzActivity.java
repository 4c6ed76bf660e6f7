/*
 * Collects a driver's certification form (name, phone, ID number, car colour and type, an optional
 * plate number, and eight document photos) and submits it to the server. Each photo tile opens a
 * single-image cropping gallery under its own request code. onActivityResult previews the cropped
 * file, records its local path and starts an upload whose returned URL fills one of eight slots in
 * selectImg. On submit, the text fields are checked first, then that every photo was picked, then
 * that every upload slot holds a URL. The slot URLs are then packed into four comma-joined params
 * and posted; code 0 leads to DriverRzSucessActivity.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.databinding.ActivityDriverRzBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.GlideEnginePicSelect;
import com.zd.windinfo.gourdcarservice.utils.GlideUtils;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.PwdCheckUtil;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class DriverRzActivity extends BaseActivity implements View.OnClickListener {

    ActivityDriverRzBinding binding;

    /**
     * Request codes handed to the picker and matched again in onActivityResult, so they must stay
     * distinct; which upload slot a code feeds is fixed by its case there, not by its value (105
     * goes to slot 6, 106 to slot 5).
     */
    private final int SELECT_CARD_Z=100;
    private final int SELECT_CARD_F=101;
    private final int SELECT_DRIVER_Z=102;
    private final int SELECT_DRIVER_F=103;
    private final int SELECT_CAR_Z=104;
    private final int SELECT_DRIVER_SERVICECARD=105;
    private final int SELECT_CAR_FIRM=106;
    private final int SELECT_CAR_DRIVERZ=107;

    /**
     * Local cropped-file paths, set as soon as a pick returns; a non-empty value means the user
     * chose a photo, not that its upload finished.
     */
    private String cardFace;
    private String cardBack;
    private String driveFace;
    private String driveBack;
    private String carPai;
    private String carCompany;
    private String carservice;
    private String driverPic;

    /**
     * Server URLs written asynchronously by upLoadFile: slot 0 pairs with cardFace, 1 with
     * cardBack, 2 with driveFace, 3 with driveBack, 4 with carPai, 5 with carCompany, 6 with
     * carservice, 7 with driverPic.
     */
    private String[] selectImg=new String[8];

    @Override
    protected void setLayout() {
        binding=ActivityDriverRzBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {

        // The title's left action, every photo tile and the submit button all route to onClick.
        binding.rechargeTitle.setOnClickLeftListener(this);
        binding.selectCardFace.setOnClickListener(this);
        binding.selectCardBack.setOnClickListener(this);
        binding.selectDriveFace.setOnClickListener(this);
        binding.selectDriveBack.setOnClickListener(this);
        binding.selectCarPic.setOnClickListener(this);
        binding.selectCarFirm.setOnClickListener(this);
        binding.selectDriveServicePic.setOnClickListener(this);
        binding.selectYunPic.setOnClickListener(this);
        binding.comint.setOnClickListener(this);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectCardFace:
                selectPic(SELECT_CARD_Z);
                break;
            case R.id.selectCardBack:
                selectPic(SELECT_CARD_F);
                break;
            case R.id.selectDriveFace:
                selectPic(SELECT_DRIVER_Z);
                break;
            case R.id.selectDriveBack:
                selectPic(SELECT_DRIVER_F);
                break;
            case R.id.selectCarPic:
                selectPic(SELECT_CAR_Z);
                break;
            case R.id.selectCarFirm:
                selectPic(SELECT_CAR_FIRM);
                break;
            case R.id.selectDriveServicePic:
                selectPic(SELECT_DRIVER_SERVICECARD);
                break;
            case R.id.selectYunPic:
                selectPic(SELECT_CAR_DRIVERZ);
                break;
            case R.id.comint:
                // The car number is read here but is the only text field that the checks below do
                // not require.
                String driverxm=binding.inputLastName.getText().toString();
                String driverName=binding.inputName.getText().toString();
                String phone=binding.inputPhone.getText().toString();
                String cardNum=binding.inputCard.getText().toString();
                String carnum=binding.inputCarNum.getText().toString();
                String carcolor=binding.inputCarColor.getText().toString();
                String carType=binding.inputCarType.getText().toString();

                // Checks run in a fixed order and stop at the first failure, showing a centred
                // toast for that field and sending nothing.
                if(TextUtils.isEmpty(driverxm)){
                    MyToastUtils.showCenter("请输入姓氏");
                    return;
                }
                if (TextUtils.isEmpty(driverName)) {
                    MyToastUtils.showCenter("请输入名字");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    MyToastUtils.showCenter("请输入手机号码");
                    return;
                }
                // The phone must be non-empty and must also pass isChinaPhoneLegal.
                if(!PwdCheckUtil.isChinaPhoneLegal(phone)){
                    MyToastUtils.showCenter("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(cardNum)) {
                    MyToastUtils.showCenter("请输入身份证号码");
                    return;
                }

                if(TextUtils.isEmpty(carcolor)){
                    MyToastUtils.showCenter("请输入汽车颜色");
                    return;
                }
                if(TextUtils.isEmpty(carType)){
                    MyToastUtils.showCenter("请输入汽车型号");
                    return;
                }
                // Second tier: each of the eight photos must have been picked, judged by its local
                // path.
                if (TextUtils.isEmpty(cardFace)) {
                    MyToastUtils.showCenter("请上传正面照片");
                    return;
                }

                if (TextUtils.isEmpty(cardBack)) {
                    MyToastUtils.showCenter("请上传背面照片");
                    return;
                }
               if(TextUtils.isEmpty(driveFace)){
                   MyToastUtils.showCenter("请上传驾驶证正面");
                   return;
               }
               if(TextUtils.isEmpty(driveBack)){
                   MyToastUtils.showCenter("请上传驾驶证副页");
                   return;
               }
               if(TextUtils.isEmpty(carPai)){
                   MyToastUtils.showCenter("请上传前脸车牌照");
                   return;
               }
               if(TextUtils.isEmpty(carCompany)){
                   MyToastUtils.showCenter("请上传车辆所属公司照片");
                   return;
               }
               if(TextUtils.isEmpty(carservice)){
                   MyToastUtils.showCenter("请上传从业资格证");
                   return;
               }
               if(TextUtils.isEmpty(driverPic)){
                   MyToastUtils.showCenter("请上传车辆营运证");
                   return;
               }

               // Third tier: a photo can be picked while its slot is still empty, because
               // upLoadFile clears the slot before uploading; this happens while an upload is
               // running or after one failed.
               if(TextUtils.isEmpty(selectImg[0])){
                   MyToastUtils.showCenter("请重新上传正面照片");
                   return;
               }

                if(TextUtils.isEmpty(selectImg[1])){
                    MyToastUtils.showCenter("请重新上传背面照片");
                    return;
                }
                if(TextUtils.isEmpty(selectImg[2])){
                    MyToastUtils.showCenter("请重新上传驾驶证正面");
                    return;
                }
                if(TextUtils.isEmpty(selectImg[3])){
                    MyToastUtils.showCenter("请重新上传驾驶证反面");
                    return;
                }
                if(TextUtils.isEmpty(selectImg[4])){
                    MyToastUtils.showCenter("请重新上传前脸车牌照");
                    return;
                }
                if(TextUtils.isEmpty(selectImg[5])){
                    MyToastUtils.showCenter("请重新上传车辆所属公司照片");
                    return;
                }
                if(TextUtils.isEmpty(selectImg[6])){
                    MyToastUtils.showCenter("请重新上传从业资格证");
                    return;
                }
                if(TextUtils.isEmpty(selectImg[7])){
                    MyToastUtils.showCenter("请重新上传车辆营运证");
                    return;
                }

              Map<String,String> param=new HashMap<>();
              // Concatenating with the empty string sends the text form of getDriverId().
              param.put("id",""+getDriverId());
              param.put("xs",driverxm);
              param.put("mc",driverName);
              param.put("phone",phone);
              param.put("caryanse",carcolor);
              param.put("carxinhao",carType);
              param.put("cardNum",cardNum);
              // carno is added only when the user typed a plate number, so an empty value never
              // reaches the server.
              if(!TextUtils.isEmpty(carnum)){
                  param.put("carno",carnum);
              }

                // This is logged before the photo keys are added, so the log shows only the text
                // fields.
                AppLog.e("参数 "+param);

              // Slot URLs are comma-joined into four keys: with slots 0 and 1 holding "a" and "b",
              // photo is "a,b"; photo2 carries slots 4 to 6 and photo3 carries only slot 7.
              param.put("photo",selectImg[0]+","+selectImg[1]);
              param.put("photo1",selectImg[2]+","+selectImg[3]);
              param.put("photo2",selectImg[4]+","+selectImg[5]+","+selectImg[6]);
              param.put("photo3",selectImg[7]);
              // This progress indicator is dismissed in both the success and failure callbacks of
              // sendPostComint.
              showProgressWaite(true);
              sendPostComint(param);
                break;
        }
    }


    private void sendPostComint(Map<String,String> param){
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DRIVEREDITSH), param, new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("认证  "+response);
                JSONObject jsonObject= JsonUtils.pareJsonObject(response);
                // org.json's optInt returns 0 when "code" is absent or not numeric, so such a body
                // also takes this branch.
                if(jsonObject.optInt("code")==0){
                     // Driver info is refreshed before the screen moves on to the success
                     // activity.
                     getDriverInfoNet();
                    MyActivityUtil.jumpActivityFinish(DriverRzActivity.this,DriverRzSucessActivity.class);

                }else {
                    // Any other code shows the server's msg and leaves the form filled, so the
                    // user can submit again.
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                dissProgressWaite();
            }

            @Override
            public void onFilure(Call call) {
                // A network failure only hides the progress indicator and shows no message.
                dissProgressWaite();
            }
        });

    }


    /**
     * Opens the gallery for one image with 4:3 cropping, which is what makes getCutPath available,
     * and compression at quality 90; the chosen file comes back to onActivityResult under the
     * given code.
     */
    private void selectPic(int code){
        PictureSelector.create(DriverRzActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .withAspectRatio(4,3)
                .isEnableCrop(true)
                .imageEngine(GlideEnginePicSelect.getInstance())
                .isCompress(true)
                .compressQuality(90)
                .forResult(code);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker closes without a choice; the earlier preview, path and slot
        // are then kept.
        if(data==null){
            return;
        }
        // Only the first item is read, since selectPic asks for single selection.
        List<LocalMedia> result=PictureSelector.obtainMultipleResult(data);
        switch (requestCode){
            case SELECT_CARD_Z:
                // Each case does the same three steps: preview the crop, start its upload into a
                // fixed slot, and record the local path. The path is set while the upload is still
                // pending, which is why submit also checks the slot.
                GlideUtils.glideNetWorkPic(result.get(0).getCutPath(),binding.selectCardFace);
                upLoadFile(result.get(0).getCutPath(),0);
                cardFace=result.get(0).getCutPath();
                break;
            case SELECT_CARD_F:
                GlideUtils.glideNetWorkPic(result.get(0).getCutPath(),binding.selectCardBack);
                upLoadFile(result.get(0).getCutPath(),1);
                cardBack=result.get(0).getCutPath();
                break;
            case SELECT_DRIVER_Z:
                GlideUtils.glideNetWorkPic(result.get(0).getCutPath(),binding.selectDriveFace);
                upLoadFile(result.get(0).getCutPath(),2);
                driveFace=result.get(0).getCutPath();
                break;
            case SELECT_DRIVER_F:
                GlideUtils.glideNetWorkPic(result.get(0).getCutPath(),binding.selectDriveBack);
                upLoadFile(result.get(0).getCutPath(),3);
                driveBack=result.get(0).getCutPath();
                break;
            case SELECT_CAR_Z:
                GlideUtils.glideNetWorkPic(result.get(0).getCutPath(),binding.selectCarPic);
                upLoadFile(result.get(0).getCutPath(),4);
                carPai=result.get(0).getCutPath();
                break;
            // This case writes slot 6 and the next one writes slot 5, so the slots follow the
            // field pairing in selectImg, not the order of the request codes.
            case SELECT_DRIVER_SERVICECARD:
                GlideUtils.glideNetWorkPic(result.get(0).getCutPath(),binding.selectDriveServicePic);
                upLoadFile(result.get(0).getCutPath(),6);
                carservice=result.get(0).getCutPath();
                break;
            case SELECT_CAR_FIRM:
                GlideUtils.glideNetWorkPic(result.get(0).getCutPath(),binding.selectCarFirm);
                upLoadFile(result.get(0).getCutPath(),5);
                carCompany=result.get(0).getCutPath();
                break;
            case SELECT_CAR_DRIVERZ:
                GlideUtils.glideNetWorkPic(result.get(0).getCutPath(),binding.selectYunPic);
                upLoadFile(result.get(0).getCutPath(),7);
                driverPic=result.get(0).getCutPath();
                break;
        }
    }



    /**
     * Uploads one file and, on code 0, stores the returned "url" in selectImg[index]. The slot is
     * emptied first, so a failure surfaces later as the re-upload prompt on submit.
     */
    private void upLoadFile(String path, final int index){
        selectImg[index] = null;
        //单个文件上传：
        OkHttp3Utils.upLoadFile(path,UrlUtils.getUrlType(UrlUtils.UrlType.UPLOADFILE),new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject jsonObject=JsonUtils.pareJsonObject(response);
                if(jsonObject.optInt("code")==0){
                    String url=jsonObject.optString("url");
                    // index selects the slot (0–7). A later upload for the same slot overwrites it,
                    // while a failed one leaves it empty.
                    selectImg[index]=url;
                }
                // The response is logged whatever code it carries.
                AppLog.e("文件上传 "+response);
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }
}
