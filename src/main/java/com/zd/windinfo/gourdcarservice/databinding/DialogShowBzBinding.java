/*
 * Binds the dialog_show_bz layout, exposing its close icon, image, pay button and two text views,
 * tv and tv2, as final fields. The single-argument inflate forwards to the three-argument one with
 * no parent, which inflates the layout and hands the root to bind. bind looks up every child once,
 * and the constructor only stores what it receives.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

public final class DialogShowBzBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView img;

    @NonNull
    public final Button payBtn;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv2;

    private DialogShowBzBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull ImageView img,
            @NonNull Button payBtn, @NonNull TextView tv, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.close = close;
        this.img = img;
        this.payBtn = payBtn;
        this.tv = tv;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShowBzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowBzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater derive layout params for the root even though
        // attachToRoot is false; with attachToParent true the parent must not be null, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.dialog_show_bz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShowBzBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // The ids close, img and payBtn also occur in dialog_service_go_buy, but findViewById
            // searches only rootView and its descendants, so each binding gets its own dialog's
            // views.
            ImageView close = rootView.findViewById(R.id.close);
            if (close == null) {
                missingId = "close";
                break missingId;
            }

            ImageView img = rootView.findViewById(R.id.img);
            if (img == null) {
                missingId = "img";
                break missingId;
            }

            Button payBtn = rootView.findViewById(R.id.payBtn);
            if (payBtn == null) {
                missingId = "payBtn";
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

            // The cast requires the inflated root to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown here.
            return new DialogShowBzBinding((ConstraintLayout) rootView, close, img, payBtn, tv, tv2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
