/*
 * Lets a driver submit a vehicle for binding or release an existing binding. On start,
 * getCarBandInfo asks the server for the current binding and switches between the bind form and
 * the bound details, setting bandBtn's text to match. onClick later reads that text to decide
 * whether to bind or to ask for unbinding. Each of the five document photos is picked through
 * PictureSelector, previewed, kept as a local path and uploaded at once, and the returned URL
 * lands in a fixed slot of selectImg. Binding is sent only when every local path and every
 * uploaded URL is present, joined in slot order.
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
import com.zd.windinfo.gourdcarservice.bean.CarBandInfo;
import com.zd.windinfo.gourdcarservice.databinding.ActivityBandCarBinding;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.GlideEnginePicSelect;
import com.zd.windinfo.gourdcarservice.utils.GlideUtils;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;
import com.zd.windinfo.gourdcarservice.widget.DialogShowCancel;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class BandCarActivity extends BaseActivity implements View.OnClickListener{
    ActivityBandCarBinding binding;
    private DialogShowCancel dialog;
    /**
     * Request codes passed to PictureSelector and matched again in onActivityResult; each one also
     * fixes which selectImg slot its upload fills (104→0, 106→1, 105→2, 107→3, 108→4).
     */
    private final int SELECT_CAR_Z = 104;
    private final int SELECT_DRIVER_SERVICECARD = 105;
    private final int SELECT_CAR_FIRM = 106;
    private final int SELECT_CAR_YING = 107;
    private final int SELECT_CAR_CAR = 108;
    /**
     * Local cropped-file paths of the picked photos; a non-empty value only shows a photo was
     * chosen, not that its upload finished.
     */
    private String carPai,carCompany,carservice,carYing,carnum;
    /**
     * Server URLs of the uploaded photos, one slot per document in the order they are joined for
     * submission; a slot is null while its upload is pending or after it did not return code 0.
     */
    private String[] selectImg = new String[5];
    @Override
    protected void setLayout() {
        binding = ActivityBandCarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.rechargeTitle.setOnClickLeftListener(this);
        binding.bandBtn.setOnClickListener(this);
        binding.lineBand.setOnClickListener(this);
        binding.selectCarPic.setOnClickListener(this);
        binding.selectCarFirm.setOnClickListener(this);
        binding.selectDriveServicePic.setOnClickListener(this);
        binding.selectcarnum.setOnClickListener(this);
        binding.selectyuny.setOnClickListener(this);
        // The progress indicator stays up until getCarBandInfo's callback dismisses it, which it
        // does on success and on failure.
        showProgressWaite(true);
        getCarBandInfo();
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setUpView() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.selectCarPic: //选择车牌照
                selectPic(SELECT_CAR_Z);
                break;
            case R.id.selectCarFirm: //选择所属公司
                selectPic(SELECT_CAR_FIRM);
                break;
            case R.id.selectDriveServicePic: //选择从业资格证
                selectPic(SELECT_DRIVER_SERVICECARD);
                break;
            case R.id.selectcarnum: //选择车身小号照片
                selectPic(SELECT_CAR_CAR);
                break;
            case R.id.selectyuny: //选择运营证
                selectPic(SELECT_CAR_YING);
                break;
            case R.id.bandBtn:
                // The button text doubles as the screen state: getCarBandInfo sets it to the bind
                // or unbind label, and this branch picks the action from it.
                if(binding.bandBtn.getText().toString().equals("绑定")){
                    String carNum = binding.inputCarNum.getText().toString();
                    if(TextUtils.isEmpty(carNum)){
                        MyToastUtils.showCenter("请输入车牌号");
                        return;
                    }
                    // These checks only prove a photo was picked; the selectImg checks below catch
                    // picks whose upload has not yet produced a URL.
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
                    if(TextUtils.isEmpty(carYing)){
                        MyToastUtils.showCenter("请上传车辆营运证照片");
                        return;
                    }
                    if(TextUtils.isEmpty(carnum)){
                        MyToastUtils.showCenter("请上传车身小号照片");
                        return;
                    }
                    //校验是否上传成功
                    if(TextUtils.isEmpty(selectImg[0])){
                        MyToastUtils.showCenter("请重新上传前脸车牌照");
                        return;
                    }
                    if(TextUtils.isEmpty(selectImg[1])){
                        MyToastUtils.showCenter("请重新上传车辆所属公司照片");
                        return;
                    }
                    if(TextUtils.isEmpty(selectImg[2])){
                        MyToastUtils.showCenter("请重新上传从业资格证");
                        return;
                    }
                    if(TextUtils.isEmpty(selectImg[3])){
                        MyToastUtils.showCenter("请重新上传车辆营运证照片");
                        return;
                    }
                    if(TextUtils.isEmpty(selectImg[4])){
                        MyToastUtils.showCenter("请重新上传汽车小号照片");
                        return;
                    }
                    //将上传后的图片地址用逗号拼接
                    String imgPicList = selectImg[0]+","+ selectImg[1]+","+selectImg[2]
                            +","+selectImg[3]+","+selectImg[4];
                    // imgPicList keeps slot order, e.g. URLs u0 to u4 become "u0,u1,u2,u3,u4"; the
                    // spinner shown here is dismissed in bandCar's callback.
                    showProgressWaite(true);
                    bandCar(carNum,imgPicList);
                }else if(binding.bandBtn.getText().toString().equals("解除绑定")){
                    showDialogUnBand();
                }
                break;
        }
    }

    /**
     * Opens a single-image gallery pick with a forced 4:3 crop and compression at quality 90; the
     * request code comes back in onActivityResult, which is why it carries the document type.
     */
    private void selectPic(int selectAreType){
        PictureSelector
                .create(BandCarActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .withAspectRatio(4, 3)
                .isEnableCrop(true)
                .imageEngine(GlideEnginePicSelect.getInstance())
                .isCompress(true)
                .compressQuality(90)
                .forResult(selectAreType);
    }

    /**
     * Asks for confirmation before unbinding; the dialog is kept in the field so onDestroy can
     * dismiss it.
     */
    private void showDialogUnBand(){
        dialog = new DialogShowCancel(BandCarActivity.this);
        dialog.setDialogContent("您确定要解除绑定吗");
        dialog.setDialogTitle("解除绑定");
        dialog.setDialogBtnCancelText("取消");
        dialog.setDialogBtnText("确定");
        dialog.show();
        dialog.setOnClickCofirmListener(() -> {
            dialog.dismiss();
            showProgressWaite(true);
            //调接口解绑
            sendPostUnBand();
        });
    }

    /**
     * Posts the unbind request for the current driver; code 0 closes the screen, code 300 goes to
     * showDialogOut, and any other code shows the server msg. The spinner is dismissed on success
     * and on failure.
     */
    private void sendPostUnBand(){
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UNBANDCAR),
                UrlParams.buildUnBand(getDriverId()), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("解除绑定   "+result);
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        if(jsonObject.optInt("code")==0){
                            MyToastUtils.showCenter("操作成功");
                            finish();
                        }else if(jsonObject.optInt("code")==300){
                            showDialogOut();
                        }else{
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

    //绑定汽车
    private void bandCar(String carNum,String imgList){
        // Submits the plate number, driver id and joined image URLs. Code 0 refreshes driver info
        // through getDriverInfoNet and closes the screen; 300 goes to showDialogOut; 500 shows the
        // server msg; any other code opens the limit dialog only when msg contains the over-limit
        // text, and otherwise shows nothing.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.APPLYBANDCAR),
                UrlParams.buildBandCar(carNum, getDriverId(),imgList), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        if(jsonObject.optInt("code")==0){
                            getDriverInfoNet();
                            MyToastUtils.showCenter("操作成功");
                            finish();
                        }else if(jsonObject.optInt("code")==300){
                            showDialogOut();
                        }else if(jsonObject.optInt("code")==500){
                            MyToastUtils.showCenter(jsonObject.optString("msg"));
                        }else if(jsonObject.optString("msg").contains("绑定超出限制")){
                            showDialogCc();
                        }
                        dissProgressWaite();
                    }

                    @Override
                    public void onFilure(Call call) {
                        dissProgressWaite();
                    }
                });
    }

    /**
     * Tells the driver the vehicle has too many bound drivers; the confirm button is wired only to
     * dismiss the dialog.
     */
    private void showDialogCc(){
        dialog = new DialogShowCancel(this);
        dialog.setDialogBtnText("申请绑定");
        dialog.setDialogBtnCancelText("取消");
        dialog.setDialogTitle("绑定超出限制");
        dialog.setDialogContent("该车辆绑定人数超出限制,请向管理员申请绑定或更换车辆");
        dialog.setOnClickCofirmListener(dialog::dismiss);
        dialog.show();
    }

    //获取车辆绑定信息
    private void getCarBandInfo(){
        // Loads the binding record and sets up the screen. Code 0 means a record exists: the bound
        // layout and unbind text are applied first, then status refines them, with 0 (pending)
        // hiding the button, 1 showing it for unbinding and anything else reverting to the empty
        // bind form. Code 300 goes to showDialogOut; other codes show the bind form.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CARBANDINFO),
                UrlParams.buildCarInfo(getDriverId()), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("汽车绑定信息 "+result);
                        JSONObject object = JsonUtils.pareJsonObject(result);
                        if(object.optInt("code")==0){ //绑定了车辆
                            binding.bandBtn.setText("解除绑定");
                            binding.lineNoBand.setVisibility(View.GONE);
                            binding.lineBand.setVisibility(View.VISIBLE);
                            JSONObject dataObject = object.optJSONObject("data");
                            // With no data, the bound layout and unbind text set above stay in
                            // place without car details or status.
                            if (dataObject==null){
                                dissProgressWaite();
                                return;
                            }
                            CarBandInfo carBandInfo = JsonUtils.parse(dataObject.toString(), CarBandInfo.class);
                            if(carBandInfo.getDcCar()!=null){
                                binding.carTime.setText("申请时间 "+carBandInfo.getDcCar().getCreateTime());
                                binding.carNum.setText(carBandInfo.getDcCar().getCarNo());
                                binding.carColor.setText( carBandInfo.getDcCar().getCarXinghao() +carBandInfo.getDcCar().getCarColor());
                            }
                            //状态为0 审核中，1 已绑定，其他拒绝
                            int status = dataObject.optInt("status");
                            if(status==0){
                                // INVISIBLE rather than GONE keeps the button's space in the
                                // layout while a review is pending.
                                binding.bandBtn.setVisibility(View.INVISIBLE);
                                binding.carStatus.setText("审核中");
                            }else if(status==1){
                                binding.bandBtn.setVisibility(View.VISIBLE);
                                binding.carStatus.setText("已绑定");
                            }else{
                                //审核拒绝，显示未绑定界面
                                MyToastUtils.showCenter("审核拒绝,请重新提交信息");
                                binding.bandBtn.setText("绑定");
                                binding.lineNoBand.setVisibility(View.VISIBLE);
                                binding.lineBand.setVisibility(View.GONE);
                                binding.bandBtn.setVisibility(View.VISIBLE);
                            }

                        }else  if(object.optInt("code")==300){
                            showDialogOut();
                        }else{ //没有绑定车辆
                            binding.bandBtn.setText("绑定");
                            binding.lineNoBand.setVisibility(View.VISIBLE);
                            binding.lineBand.setVisibility(View.GONE);
                            binding.bandBtn.setVisibility(View.VISIBLE);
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
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog that is still showing from outliving the activity's
        // window when it is destroyed.
        if(dialog!=null)
            dialog.dismiss();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick delivers null data, so nothing changes for that document.
        if(data==null) return;
        // getCutPath is used because selectPic always enables cropping; only the first item is
        // read since selection is single.
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        switch (requestCode) {
            case SELECT_CAR_Z:
                GlideUtils.glideNetWorkPic(result.get(0).getCutPath(),binding.selectCarPic );
                // The preview, the upload and the local path use the same cropped file; the upload
                // fills slot 0 asynchronously, so the selectImg check in onClick may still fail
                // right after a pick.
                upLoadFile(result.get(0).getCutPath(),0);
                carPai = result.get(0).getCutPath();
                break;
            case SELECT_CAR_FIRM:
                GlideUtils.glideNetWorkPic(result.get(0).getCutPath(),binding.selectCarFirm );
                upLoadFile(result.get(0).getCutPath(),1);
                carCompany = result.get(0).getCutPath();
                break;
            case SELECT_DRIVER_SERVICECARD:
                GlideUtils.glideNetWorkPic(result.get(0).getCutPath(),binding.selectDriveServicePic );
                upLoadFile(result.get(0).getCutPath(),2);
                carservice = result.get(0).getCutPath();
                break;
            case SELECT_CAR_YING:
                GlideUtils.glideNetWorkPic(result.get(0).getCutPath(),binding.selectyuny );
                upLoadFile(result.get(0).getCutPath(),3);
                carYing = result.get(0).getCutPath();
                break;
            case SELECT_CAR_CAR:
                GlideUtils.glideNetWorkPic(result.get(0).getCutPath(),binding.selectcarnum );
                upLoadFile(result.get(0).getCutPath(),4);
                carnum = result.get(0).getCutPath();
                break;
        }
    }

    /**
     * Clears the slot before uploading so a URL from an earlier pick is not submitted with a new
     * photo; the slot is filled only when the server answers code 0, and otherwise stays null,
     * which makes onClick ask for a re-upload.
     */
    private void upLoadFile(String path,int index){
        selectImg[index] = null;
        OkHttp3Utils.upLoadFile(path , UrlUtils.getUrlType(UrlUtils.UrlType.UPLOADFILE), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject object = JsonUtils.pareJsonObject(result);
                if(object.optInt("code")==0){
                    selectImg[index] = object.optString("url");
                }
                AppLog.e("文件上传 "+result);
            }

            @Override
            public void onFilure(Call call) {
            }
        });
    }
}
