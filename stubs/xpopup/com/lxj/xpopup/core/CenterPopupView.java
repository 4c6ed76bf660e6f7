// Stand-in for XPopup 2.x's CenterPopupView (library not served): the impl layout centred over the dimmed screen,
// at most 86% of the screen width wide.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams implLayoutParams(ViewGroup.LayoutParams fromXml) {
        int maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.86f);
        int width = fromXml.width == ViewGroup.LayoutParams.MATCH_PARENT ? maxWidth : fromXml.width;
        if (width > maxWidth) width = maxWidth;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) fromXml);
        params.width = width;
        if (fromXml.height == ViewGroup.LayoutParams.MATCH_PARENT) params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        return params;
    }
}
