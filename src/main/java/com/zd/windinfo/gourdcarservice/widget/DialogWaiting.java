package com.zd.windinfo.gourdcarservice.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zd.windinfo.gourdcarservice.R;

/**
 * Centered popup shown while the passenger has not paid yet. It has no buttons; the caller dismisses it.
 */
public class DialogWaiting extends CenterPopupView {

    public DialogWaiting(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_waite_show;
    }
}
