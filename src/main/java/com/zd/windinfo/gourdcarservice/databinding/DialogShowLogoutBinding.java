/*
 * Binds the dialog_show_logout layout: a FrameLayout root with the text views cancel, confirm, tv
 * and tv2. Callers either inflate through one of the inflate overloads or pass an existing root to
 * bind. On every path bind validates all four children before an instance exists.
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
 * 注销弹框
 *
 * */
public final class DialogShowLogoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv2;

    private DialogShowLogoutBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
            @NonNull TextView confirm, @NonNull TextView tv, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.tv = tv;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShowLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params. Attachment is left to
        // the addView call below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_show_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShowLogoutBinding bind(@NonNull View rootView) {
        String missingId;
        // On the first null lookup the field name is stored and the block is left; for a layout
        // missing confirm the message reads "Missing required view with ID: confirm", and tv and
        // tv2 are never looked up.
        missingId: {
            TextView cancel = rootView.findViewById(R.id.cancel);
            if (cancel == null) {
                missingId = "cancel";
                break missingId;
            }

            TextView confirm = rootView.findViewById(R.id.confirm);
            if (confirm == null) {
                missingId = "confirm";
                break missingId;
            }

            TextView tv = rootView.findViewById(R.id.tv);
            if (tv == null) {
                missingId = "tv";
                break missingId;
            }

            TextView tv2 = rootView.findViewById(R.id.tv2);
            if (tv2 == null) {
                missingId = "tv2";
                break missingId;
            }

            // The cast requires a FrameLayout root; any other root type throws ClassCastException.
            return new DialogShowLogoutBinding((FrameLayout) rootView, cancel, confirm, tv, tv2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
