/*
 * Binds the dialog_waite_show layout, a ConstraintLayout root with an img image view and a tv text
 * view. bind creates an instance only after both lookups succeed, whether the root came from an
 * inflate call or was already inflated by the caller.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

public final class DialogWaiteShowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tv;

    private DialogWaiteShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img, @NonNull TextView tv) {
        this.rootView = rootView;
        this.img = img;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWaiteShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWaiteShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and attached below only when asked, so bind always sees
        // the layout root; a true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_waite_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWaiteShowBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // img is checked before tv, so if both are absent the exception names only img.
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

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new DialogWaiteShowBinding((ConstraintLayout) rootView, img, tv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
