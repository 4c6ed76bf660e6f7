/*
 * Centered popup whose pay button closes it and opens DriverRzActivity; the close button only
 * dismisses it.
 */
package com.zd.windinfo.gourdcarservice.widget;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.ui.DriverRzActivity;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;

public class DialogShowRzOrder extends CenterPopupView {
    private Context mContext;
    /**
     * The stored context is cast to Activity when pay is tapped, so the popup must be built from
     * an Activity.
     */
    public DialogShowRzOrder(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.close).setOnClickListener(v->{
            dismiss();
        });
        findViewById(R.id.payBtn).setOnClickListener(v->{
            // Dismissing first means the popup is already closing when the new activity starts.
            dismiss();
            MyActivityUtil.jumpActivity((Activity) mContext, DriverRzActivity.class);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_rz_order;
    }
}
