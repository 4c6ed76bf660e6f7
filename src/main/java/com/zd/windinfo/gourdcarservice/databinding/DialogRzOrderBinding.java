/*
 * Holds typed references to two ImageViews and a Button of the dialog_rz_order layout, under a
 * ConstraintLayout root. Both inflate overloads end in bind, which can also be used on an existing
 * view. bind looks up each child once and either builds the object with every field non-null or
 * throws, naming the first absent child.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

/**
 * A view binding class for the XML file "dialog_rz_order.xml".
 */
@SuppressWarnings("unused")
public final class DialogRzOrderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView img;

    @NonNull
    public final Button payBtn;

    private DialogRzOrderBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView close,
            @NonNull final ImageView img, @NonNull final Button payBtn) {
        this.rootView = rootView;
        this.close = close;
        this.img = img;
        this.payBtn = payBtn;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRzOrderBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRzOrderBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is told not to attach, so it returns this layout's root rather than the
        // parent. attachToParent true then relies on a non-null parent for addView.
        final View root = inflater.inflate(R.layout.dialog_rz_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRzOrderBinding bind(@NonNull final View rootView) {
        // The first view that cannot be found is named in the exception
        String missingId;
        // Checks run close, img, payBtn. With img and payBtn both absent, the message names img.
        missingId: {
            final ImageView close = rootView.findViewById(R.id.close);
            if (close == null) {
                missingId = "close";
                break missingId;
            }

            final ImageView img = rootView.findViewById(R.id.img);
            if (img == null) {
                missingId = "img";
                break missingId;
            }

            final Button payBtn = rootView.findViewById(R.id.payBtn);
            if (payBtn == null) {
                missingId = "payBtn";
                break missingId;
            }

            // A root that is not a ConstraintLayout passes the lookups but throws
            // ClassCastException here.
            return new DialogRzOrderBinding((ConstraintLayout) rootView, close, img, payBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
