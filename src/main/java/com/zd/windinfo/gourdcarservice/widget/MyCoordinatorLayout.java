/*
 * CoordinatorLayout that never intercepts touch events, so each touch goes on to its child views.
 */
package com.zd.windinfo.gourdcarservice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class MyCoordinatorLayout extends CoordinatorLayout {

    public MyCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public MyCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // 不拦截触摸事件，全部交给子视图处理
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false skips CoordinatorLayout's own interception, which is where attached
        // behaviors could otherwise claim a gesture before the children see it.
        return false;
    }
}
