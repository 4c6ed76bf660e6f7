// Stand-in for XPopup 2.x's BasePopupView (library not served): a full-screen FrameLayout over a dimmed background
// that show() adds to its Activity's content view. The impl layout (getImplLayoutId) is inflated into it and
// onCreate() runs once, both posted to the main loop so they happen after show() has returned. Tapping the dimmed
// area outside the impl layout dismisses it; dismiss() removes it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    private boolean showing;
    private boolean created;
    private View implView;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setOnClickListener(v -> dismiss());
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    /** Where and how large the impl layout sits in the popup; the subclasses place it. */
    protected abstract FrameLayout.LayoutParams implLayoutParams(ViewGroup.LayoutParams fromXml);

    public BasePopupView show() {
        if (showing) return this;
        showing = true;
        ViewGroup content = findActivity(getContext()).findViewById(android.R.id.content);
        post(() -> {
            if (!showing) return;
            if (!created) {
                created = true;
                if (getImplLayoutId() != 0) {
                    implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                    implView.setClickable(true);
                    if (implView.getBackground() == null) {
                        implView.setBackgroundColor(0xFFFFFFFF);
                    }
                    addView(implView, implLayoutParams(implView.getLayoutParams()));
                }
                onCreate();
            }
        });
        if (getParent() == null) {
            content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public void dismiss() {
        showing = false;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    public boolean isShow() {
        return showing;
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
