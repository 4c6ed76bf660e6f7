/*
 * Binds the dialog_show_offline layout, exposing on a ConstraintLayout root the btnOffline button,
 * the close and img image views and the text views tv, tv1, tv2, tv3 and tv5. Every instance comes
 * from bind, reached either directly or through the inflate overloads, and the constructor runs
 * only after bind has found all eight. The fields match the coupon dialog's, except that img is an
 * ImageView here and there are no money or tv6 views.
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

public final class DialogShowOfflineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnOffline;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv5;

    private DialogShowOfflineBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOffline,
            @NonNull ImageView close, @NonNull ImageView img, @NonNull TextView tv, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv5) {
        this.rootView = rootView;
        this.btnOffline = btnOffline;
        this.close = close;
        this.img = img;
        this.tv = tv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv5 = tv5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Forwards a null parent with attachToParent false, so the root is returned unattached and
     * without container layout params.
     */
    @NonNull
    public static DialogShowOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; attaching by hand below keeps root as the layout root for
        // bind. If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_show_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShowOfflineBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // Lookups proceed in field order and stop at the first null; a layout missing tv3
            // passes the first six and throws "Missing required view with ID: tv3", leaving tv5
            // unchecked.
            Button btnOffline = rootView.findViewById(R.id.btnOffline);
            if (btnOffline == null) {
                missingId = "btnOffline";
                break missingId;
            }

            ImageView close = rootView.findViewById(R.id.close);
            if (close == null) {
                missingId = "close";
                break missingId;
            }

            // This assignment casts to ImageView, so a view with id img of another class throws
            // ClassCastException here.
            ImageView img = rootView.findViewById(R.id.img);
            if (img == null) {
                missingId = "img";
                break missingId;
            }

            TextView tv = rootView.findViewById(R.id.tv);
            if (tv == null) {
                missingId = "tv";
                break missingId;
            }

            TextView tv1 = rootView.findViewById(R.id.tv1);
            if (tv1 == null) {
                missingId = "tv1";
                break missingId;
            }

            TextView tv2 = rootView.findViewById(R.id.tv2);
            if (tv2 == null) {
                missingId = "tv2";
                break missingId;
            }

            TextView tv3 = rootView.findViewById(R.id.tv3);
            if (tv3 == null) {
                missingId = "tv3";
                break missingId;
            }

            TextView tv5 = rootView.findViewById(R.id.tv5);
            if (tv5 == null) {
                missingId = "tv5";
                break missingId;
            }

            // The cast demands a ConstraintLayout root; anything else throws ClassCastException.
            return new DialogShowOfflineBinding((ConstraintLayout) rootView, btnOffline, close, img, tv, tv1, tv2,
                    tv3, tv5);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
