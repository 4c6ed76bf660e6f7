/*
 * Centered popup whose pay button closes it and starts WalletCzActivity; the close button only
 * dismisses it.
 */
package com.zd.windinfo.gourdcarservice.widget;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.ui.WalletCzActivity;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;

public class DialogShowBz extends CenterPopupView {
    private Context mContex;
    /**
     * The context is later cast to Activity for the jump, so it must be an Activity context.
     */
    public DialogShowBz(@NonNull Context context) {
        super(context);
        mContex = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.payBtn).setOnClickListener(v->{
            // dismiss() is called before the activity is started, and both use the same stored
            // context.
            dismiss();
            MyActivityUtil.jumpActivity((Activity) mContex, WalletCzActivity.class);
        });
        findViewById(R.id.close).setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_bz;
    }
}
