/*
 * Holds typed references to the seven child views of the dialog_reserver_show layout (three
 * ImageViews, two FrameLayouts, a Button and a TextView) under a ConstraintLayout root. Both
 * inflate overloads feed the inflated root into bind, which may also be called directly on an
 * existing view. bind resolves the children in a fixed order, and only a complete set reaches the
 * private constructor. The fields are final, so a binding always refers to the views of one
 * inflation.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

/**
 * A view binding class for the XML file "dialog_reserver_show.xml".
 */
@SuppressWarnings("unused")
public final class DialogReserverShowBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView imgSelectAli;

    @NonNull
    public final ImageView imgSelectWx;

    /**
     * lineAli and lineWx are FrameLayouts, so the layout views with these ids must be FrameLayouts
     * or subclasses, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout lineAli;

    @NonNull
    public final FrameLayout lineWx;

    @NonNull
    public final Button pay;

    @NonNull
    public final TextView tv;

    private DialogReserverShowBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView close, @NonNull final ImageView imgSelectAli,
            @NonNull final ImageView imgSelectWx, @NonNull final FrameLayout lineAli,
            @NonNull final FrameLayout lineWx, @NonNull final Button pay, @NonNull final TextView tv) {
        this.rootView = rootView;
        this.close = close;
        this.imgSelectAli = imgSelectAli;
        this.imgSelectWx = imgSelectWx;
        this.lineAli = lineAli;
        this.lineWx = lineWx;
        this.pay = pay;
        this.tv = tv;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReserverShowBinding inflate(@NonNull final LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached, so the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReserverShowBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false keeps the inflater returning the layout root instead of the parent, which
        // bind needs for its cast. attachToParent true then adds the root by hand and requires a
        // non-null parent.
        final View root = inflater.inflate(R.layout.dialog_reserver_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReserverShowBinding bind(@NonNull final View rootView) {
        // The first view that cannot be found is named in the exception
        String missingId;
        // Lookups go close, imgSelectAli, imgSelectWx, lineAli, lineWx, pay, tv. For example, with
        // lineWx and pay both absent, only lineWx is reported.
        missingId: {
            final ImageView close = rootView.findViewById(R.id.close);
            if (close == null) {
                missingId = "close";
                break missingId;
            }

            final ImageView imgSelectAli = rootView.findViewById(R.id.imgSelectAli);
            if (imgSelectAli == null) {
                missingId = "imgSelectAli";
                break missingId;
            }

            final ImageView imgSelectWx = rootView.findViewById(R.id.imgSelectWx);
            if (imgSelectWx == null) {
                missingId = "imgSelectWx";
                break missingId;
            }

            final FrameLayout lineAli = rootView.findViewById(R.id.lineAli);
            if (lineAli == null) {
                missingId = "lineAli";
                break missingId;
            }

            final FrameLayout lineWx = rootView.findViewById(R.id.lineWx);
            if (lineWx == null) {
                missingId = "lineWx";
                break missingId;
            }

            final Button pay = rootView.findViewById(R.id.pay);
            if (pay == null) {
                missingId = "pay";
                break missingId;
            }

            final TextView tv = rootView.findViewById(R.id.tv);
            if (tv == null) {
                missingId = "tv";
                break missingId;
            }

            // The ConstraintLayout cast runs only after all seven lookups succeed, so a wrong root
            // type shows up as ClassCastException rather than as the "Missing required view"
            // message.
            return new DialogReserverShowBinding((ConstraintLayout) rootView, close, imgSelectAli,
                    imgSelectWx, lineAli, lineWx, pay, tv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
