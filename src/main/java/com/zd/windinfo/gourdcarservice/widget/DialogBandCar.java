/*
 * Centered popup offering to open BandCarActivity: its bind button closes the popup and then
 * starts that activity, while close only dismisses it.
 */
package com.zd.windinfo.gourdcarservice.widget;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.ui.BandCarActivity;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;

public class DialogBandCar extends CenterPopupView {
    private Context mContext;
    /**
     * The context is kept because the bind button casts it to Activity, so this popup must be
     * built with an Activity context.
     */
    public DialogBandCar(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.bandBtn).setOnClickListener(v->{
            dismiss();
            MyActivityUtil.jumpActivity((Activity) mContext, BandCarActivity.class);
        });
        findViewById(R.id.close).setOnClickListener(v->{
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bang_car;
    }
}
