/*
 * Bottom popup with close and confirm buttons: confirm calls onComfirmListener.cofirm, and close
 * dismisses the popup.
 */
package com.zd.windinfo.gourdcarservice.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zd.windinfo.gourdcarservice.R;

/**
 * 线下支付弹框
 */
public class DialogShowOffLinePay extends BottomPopupView {

    onComfirmListener listener;
    public DialogShowOffLinePay(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.close).setOnClickListener(view -> dismiss());
        // Confirm does not dismiss, so the listener decides when the popup closes. Without a
        // listener the button has no effect.
        findViewById(R.id.btnOffline).setOnClickListener(view -> {
            if (listener != null){
                listener.cofirm();
            }
        });
    }

    public void setComfirmListener(onComfirmListener listener){
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_offline;
    }

    /**
     * This interface has the same shape as the one nested in DialogCouPonPay, but it is a distinct
     * type.
     */
    public interface onComfirmListener{
        void cofirm();
    }
}
