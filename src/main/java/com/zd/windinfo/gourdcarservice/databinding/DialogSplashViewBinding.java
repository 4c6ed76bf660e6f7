/*
 * Binds the dialog_splash_view layout, whose FrameLayout root carries the text views btnCancel,
 * btnYes, userXiy and yinXiy. Both inflate methods end in bind, which resolves all four children
 * before the private constructor records them, so fields are never null on a returned instance.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

/**
 * 协议弹框
 *
 * */
public final class DialogSplashViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnYes;

    @NonNull
    public final TextView userXiy;

    @NonNull
    public final TextView yinXiy;

    private DialogSplashViewBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnYes, @NonNull TextView userXiy, @NonNull TextView yinXiy) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnYes = btnYes;
        this.userXiy = userXiy;
        this.yinXiy = yinXiy;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSplashViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSplashViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Callers that set attachToParent true must supply a parent. The flag takes effect through
        // addView here, not through inflate, which keeps the returned root the layout's own.
        View root = inflater.inflate(R.layout.dialog_splash_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSplashViewBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // The two buttons are plain TextViews looked up by snake_case ids, while the error
            // message uses the field spelling; a missing btn_yes is reported as "Missing required
            // view with ID: btnYes".
            TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
            if (btnCancel == null) {
                missingId = "btnCancel";
                break missingId;
            }

            TextView btnYes = rootView.findViewById(R.id.btn_yes);
            if (btnYes == null) {
                missingId = "btnYes";
                break missingId;
            }

            TextView userXiy = rootView.findViewById(R.id.userXiy);
            if (userXiy == null) {
                missingId = "userXiy";
                break missingId;
            }

            TextView yinXiy = rootView.findViewById(R.id.yinXiy);
            if (yinXiy == null) {
                missingId = "yinXiy";
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast requires a FrameLayout root and
            // throws ClassCastException otherwise.
            return new DialogSplashViewBinding((FrameLayout) rootView, btnCancel, btnYes, userXiy, yinXiy);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
