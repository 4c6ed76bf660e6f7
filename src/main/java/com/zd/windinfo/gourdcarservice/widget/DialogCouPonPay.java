/*
 * Bottom popup that shows a price string and reports a tap on its action button through
 * onComfirmListener; the close button only dismisses it.
 */
package com.zd.windinfo.gourdcarservice.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zd.windinfo.gourdcarservice.R;

public class DialogCouPonPay extends BottomPopupView {
    private TextView textView;
    private String price;
    onComfirmListener listener;
    public DialogCouPonPay(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.close).setOnClickListener(view -> dismiss());
        // The action button leaves the popup open, so dismissing it after the confirm is up to the
        // listener.
        findViewById(R.id.btnOffline).setOnClickListener(view -> {
            if (listener != null){
                listener.cofirm();
            }
        });
        textView = findViewById(R.id.money);
        // The price is copied into the view only here, once, so setTextViewMsg must be called
        // before the popup is first shown. Later calls do not update the text, and a null price
        // shows an empty label.
        textView.setText(price);
    }

    public void setTextViewMsg(String price){
        this.price = price;
    }
    public void setComfirmListener(onComfirmListener listener){
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_coupon;
    }

    public interface onComfirmListener{
        void cofirm();
    }
}
