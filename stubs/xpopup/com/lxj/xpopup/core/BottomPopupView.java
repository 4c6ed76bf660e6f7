// Stand-in for XPopup 2.x's BottomPopupView (library not served): the impl layout full width at the bottom of the
// dimmed screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams implLayoutParams(ViewGroup.LayoutParams fromXml) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) fromXml);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (fromXml.height == ViewGroup.LayoutParams.MATCH_PARENT) params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        return params;
    }
}
