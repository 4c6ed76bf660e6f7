/*
 * Centered popup with close and pay buttons. Pay dismisses the popup and then calls the
 * DialogBuyService callback if one is set; close only dismisses.
 */
package com.zd.windinfo.gourdcarservice.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zd.windinfo.gourdcarservice.R;

public class DialogServiceEnd extends CenterPopupView {
    private DialogBuyService dialogBuyService;
    private Context mContext;
    public DialogServiceEnd(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.close).setOnClickListener(view -> dismiss());
        findViewById(R.id.payBtn).setOnClickListener(view -> {
            dismiss();
            // The popup is dismissed first and the callback runs afterwards. With no callback set,
            // pay acts just like close.
            if(dialogBuyService != null) dialogBuyService.buyService();
        });
    }

    public void setDialogBuyService(DialogBuyService dialogBuyService){
        this.dialogBuyService = dialogBuyService;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_service_end;
    }

    /**
     * This interface is a separate type from the one nested in DialogServiceGoBuy, so a handler
     * must implement each one it is passed to.
     */
    public interface DialogBuyService{
        void buyService();
    }
}
