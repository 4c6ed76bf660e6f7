/*
 * Gives typed access to the close icon, image and pay button of the dialog_service_go_buy layout.
 * Both inflate methods build the view tree and finish in bind, and a caller that already holds an
 * inflated root can call bind directly. The resulting instance keeps the root and each child, all
 * found once.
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

public final class DialogServiceGoBuyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView img;

    @NonNull
    public final Button payBtn;

    private DialogServiceGoBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull ImageView img,
            @NonNull Button payBtn) {
        this.rootView = rootView;
        this.close = close;
        this.img = img;
        this.payBtn = payBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogServiceGoBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServiceGoBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the parent only supplies layout params.
        // Attaching by hand below keeps root pointing at the layout's own root, which bind needs,
        // rather than at the parent.
        View root = inflater.inflate(R.layout.dialog_service_go_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogServiceGoBuyBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run in field order, and the first null records its field name and breaks out; a
        // layout lacking payBtn passes close and img and then throws "Missing required view with
        // ID: payBtn".
        missingId: {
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
            return new DialogServiceGoBuyBinding((ConstraintLayout) rootView, close, img, payBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
