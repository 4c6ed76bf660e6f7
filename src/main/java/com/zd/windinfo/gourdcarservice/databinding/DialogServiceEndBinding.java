/*
 * Holds typed references to two ImageViews and a Button of the dialog_service_end layout, under a
 * ConstraintLayout root. Callers reach bind either through an inflate overload or directly with an
 * existing view. bind finds each child once and stores it in a final field. It throws with the
 * first absent child's field name rather than return a partial object.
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
 * A view binding class for the XML file "dialog_service_end.xml".
 */
@SuppressWarnings("unused")
public final class DialogServiceEndBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView img;

    @NonNull
    public final Button payBtn;

    private DialogServiceEndBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView close, @NonNull final ImageView img, @NonNull final Button payBtn) {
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
    public static DialogServiceEndBinding inflate(@NonNull final LayoutInflater inflater) {
        // Detached inflation: a null parent means no attach and no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServiceEndBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater always gets false, so the returned view is the layout root that bind casts.
        // An attach requested by the caller is done afterwards and fails if parent is null.
        final View root = inflater.inflate(R.layout.dialog_service_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogServiceEndBinding bind(@NonNull final View rootView) {
        // The first view that cannot be found is named in the exception
        String missingId;
        // Lookup order (close, img, payBtn) decides the message: if close is absent, img and
        // payBtn are not checked at all.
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

            return new DialogServiceEndBinding((ConstraintLayout) rootView, close, img, payBtn);
        }
        // The name comes from the failed lookup, for example "Missing required view with ID:
        // payBtn".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
