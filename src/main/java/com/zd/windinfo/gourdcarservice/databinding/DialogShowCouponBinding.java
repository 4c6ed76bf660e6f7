/*
 * Binds the dialog_show_coupon layout, exposing ten child views on a ConstraintLayout root, among
 * them the btnOffline button, the close icon, a money text view and several numbered text views.
 * Every instance comes from bind, called either directly or from one of the inflate overloads, and
 * bind checks each child before the private constructor stores it. Fields are final and set once,
 * so they keep referring to the views found at bind time.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

public final class DialogShowCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnOffline;

    @NonNull
    public final ImageView close;

    /**
     * Typed as LinearLayout rather than ImageView, unlike the img field in the other dialog
     * bindings, so the img id in this layout must belong to a LinearLayout.
     */
    @NonNull
    public final LinearLayout img;

    @NonNull
    public final TextView money;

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

    @NonNull
    public final TextView tv6;

    private DialogShowCouponBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOffline,
            @NonNull ImageView close, @NonNull LinearLayout img, @NonNull TextView money, @NonNull TextView tv,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv5,
            @NonNull TextView tv6) {
        this.rootView = rootView;
        this.btnOffline = btnOffline;
        this.close = close;
        this.img = img;
        this.money = money;
        this.tv = tv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv5 = tv5;
        this.tv6 = tv6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so nothing is attached and the
     * three-argument method skips its addView branch.
     */
    @NonNull
    public static DialogShowCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here whatever the flag says, so inflate returns the layout's root
        // and not the parent; that root is the view bind must receive.
        View root = inflater.inflate(R.layout.dialog_show_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShowCouponBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // Ten lookups follow in field order, and each ends the block on its first null. A
            // layout missing money, for example, passes btnOffline, close and img, then throws
            // "Missing required view with ID: money" without searching tv through tv6.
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

            // findViewById's result is cast to the declared type at this assignment, so a view
            // with id img of another type throws ClassCastException rather than the missing-id
            // error.
            LinearLayout img = rootView.findViewById(R.id.img);
            if (img == null) {
                missingId = "img";
                break missingId;
            }

            TextView money = rootView.findViewById(R.id.money);
            if (money == null) {
                missingId = "money";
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

            TextView tv6 = rootView.findViewById(R.id.tv6);
            if (tv6 == null) {
                missingId = "tv6";
                break missingId;
            }

            return new DialogShowCouponBinding((ConstraintLayout) rootView, btnOffline, close, img, money, tv, tv1,
                    tv2, tv3, tv5, tv6);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
