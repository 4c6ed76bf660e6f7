/*
 * Bottom popup that lets the user pick one of two payment options and reports the choice to
 * onClickPayListner as an int code. Each tap on an option swaps the two selection images and
 * records that option's code. The pay button sends the current code without closing the popup.
 */
package com.zd.windinfo.gourdcarservice.widget;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zd.windinfo.gourdcarservice.R;

/**
 * 自定义底部支付弹框
 */
public class DialogShowPay extends BottomPopupView {

    private FrameLayout payWx;
    private FrameLayout payAli;
    private Button payBtn;
    private ImageView closeImg;
    private ImageView wxSrc,aliSrc;
    /**
     * 0 means the lineWx option and 1 the lineAli option. Because the field starts at 0, a user
     * who never taps an option pays with the lineWx code.
     */
    private int type = 0;
    onClickPayListner listner;
    public DialogShowPay(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        payBtn = findViewById(R.id.pay);
        closeImg = findViewById(R.id.close);
        payWx = findViewById(R.id.lineWx);
        payAli = findViewById(R.id.lineAli);
        wxSrc = findViewById(R.id.imgSelectWx);
        aliSrc = findViewById(R.id.imgSelectAli);
         closeImg.setOnClickListener(v -> dismiss());
        // Both images get a new background on each tap, so after any tap exactly one of them shows
        // work_pay_select.
        payWx.setOnClickListener(v -> {
            wxSrc.setBackgroundResource(R.drawable.work_pay_select);
            aliSrc.setBackgroundResource(R.drawable.work_pay_un_select);
            type = 0;
        });
        payAli.setOnClickListener(v -> {
            wxSrc.setBackgroundResource(R.drawable.work_pay_un_select);
            aliSrc.setBackgroundResource(R.drawable.work_pay_select);
            type = 1;
        });
        // The popup stays open after payPrice, so closing it is up to the listener.
        payBtn.setOnClickListener(v->{
            if(listner != null) listner.payPrice(type);
        });
    }

    public void setOnClickPayListner(onClickPayListner listner){
        this.listner = listner;
     }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_reserver_show;
    }

    public interface  onClickPayListner{
        void payPrice(int type);
    }
}
