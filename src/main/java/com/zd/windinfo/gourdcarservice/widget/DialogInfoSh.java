/*
 * Centered informational popup with no callbacks: both of its buttons, bandBtn and close, do the
 * same thing and only dismiss it.
 */
package com.zd.windinfo.gourdcarservice.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zd.windinfo.gourdcarservice.R;

public class DialogInfoSh extends CenterPopupView {
    private Context mContext;
    public DialogInfoSh(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // bandBtn has no action here beyond closing, unlike the same id in DialogBandCar, which
        // also opens BandCarActivity.
        findViewById(R.id.bandBtn).setOnClickListener(v->{
            dismiss();
        });
        findViewById(R.id.close).setOnClickListener(v->{
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_info_sh;
    }
}
