/*
 * Centered confirmation popup with a confirm button and a cancel button: confirm passes the tap to
 * the registered OnClickLogOutListener, and cancel just dismisses the popup.
 */
package com.zd.windinfo.gourdcarservice.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zd.windinfo.gourdcarservice.R;

public class DialogAccountLogout extends CenterPopupView {

    OnClickLogOutListener listener;
    public DialogAccountLogout(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Confirm does not dismiss the popup itself, so closing it is left to the listener. If no
        // listener is set, the tap does nothing.
        findViewById(R.id.confirm).setOnClickListener(v->{
            if(listener != null){
                listener.logOut();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(v->
            dismiss()
        );
    }

    public void setOnClickLogOutListener(OnClickLogOutListener listener){
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_logout;
    }

    public interface OnClickLogOutListener{
        void  logOut();
    }
}
