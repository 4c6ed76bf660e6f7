/*
 * Holds typed references to a Button, two ImageViews and two TextViews of the dialog_info_sh
 * layout, under a ConstraintLayout root. Both inflate overloads finish in bind, which can also be
 * used on its own for a view inflated elsewhere. bind finds each child once and keeps it in a
 * final field. It throws with the first absent child's field name instead of building a partial
 * object.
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

/**
 * A view binding class for the XML file "dialog_info_sh.xml".
 */
@SuppressWarnings("unused")
public final class DialogInfoShBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button bandBtn;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv2;

    private DialogInfoShBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Button bandBtn, @NonNull final ImageView close, @NonNull final ImageView img,
            @NonNull final TextView tv, @NonNull final TextView tv2) {
        this.rootView = rootView;
        this.bandBtn = bandBtn;
        this.close = close;
        this.img = img;
        this.tv = tv;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInfoShBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent, nothing is attached and the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInfoShBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is always false at the inflater, so the returned view is this layout's root,
        // which bind casts. Attaching happens afterwards with addView, which needs a non-null
        // parent.
        final View root = inflater.inflate(R.layout.dialog_info_sh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInfoShBinding bind(@NonNull final View rootView) {
        // The first view that cannot be found is named in the exception
        String missingId;
        // The order of checks is bandBtn, close, img, tv, tv2. If close and tv2 are both absent,
        // the message names close.
        missingId: {
            final Button bandBtn = rootView.findViewById(R.id.bandBtn);
            if (bandBtn == null) {
                missingId = "bandBtn";
                break missingId;
            }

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

            final TextView tv = rootView.findViewById(R.id.tv);
            if (tv == null) {
                missingId = "tv";
                break missingId;
            }

            final TextView tv2 = rootView.findViewById(R.id.tv2);
            if (tv2 == null) {
                missingId = "tv2";
                break missingId;
            }

            // All five lookups have succeeded here, but a root that is not a ConstraintLayout
            // still fails at this cast with ClassCastException.
            return new DialogInfoShBinding((ConstraintLayout) rootView, bandBtn, close, img, tv, tv2);
        }
        // The message uses field names, for example "Missing required view with ID: tv2".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
