/*
 * Holds typed references to the twelve child views of the cancel-order dialog layout (ten
 * TextViews, an ImageView and a Button) under a FrameLayout root. Both inflate overloads end in
 * bind, which may also be given an already inflated view. bind walks the children in a fixed order
 * and keeps each as a final field, and only the fully resolved set reaches the private
 * constructor. Callers therefore never see a null field, and one instance stays tied to a single
 * view tree.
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
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

/**
 * A view binding class for the XML file "dialog_cancel_order.xml".
 */
@SuppressWarnings("unused")
public final class DialogCancelOrderBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView circleEnd;

    @NonNull
    public final TextView circleStart;

    @NonNull
    public final TextView dialogAddressEnd;

    @NonNull
    public final TextView dialogAddressStart;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final TextView dialogDistance;

    @NonNull
    public final TextView dialogStatus;

    @NonNull
    public final TextView dialogTime;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView km;

    /**
     * line is declared as a TextView, so the view with R.id.line in the layout must be a TextView
     * or a subclass. A different type there fails with ClassCastException when bind assigns the
     * lookup result.
     */
    @NonNull
    public final TextView line;

    @NonNull
    public final Button orderTake;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument against null.
     */
    private DialogCancelOrderBinding(@NonNull final FrameLayout rootView,
            @NonNull final TextView circleEnd, @NonNull final TextView circleStart,
            @NonNull final TextView dialogAddressEnd, @NonNull final TextView dialogAddressStart,
            @NonNull final ImageView dialogClose, @NonNull final TextView dialogDistance,
            @NonNull final TextView dialogStatus, @NonNull final TextView dialogTime,
            @NonNull final TextView distance, @NonNull final TextView km, @NonNull final TextView line,
            @NonNull final Button orderTake) {
        this.rootView = rootView;
        this.circleEnd = circleEnd;
        this.circleStart = circleStart;
        this.dialogAddressEnd = dialogAddressEnd;
        this.dialogAddressStart = dialogAddressStart;
        this.dialogClose = dialogClose;
        this.dialogDistance = dialogDistance;
        this.dialogStatus = dialogStatus;
        this.dialogTime = dialogTime;
        this.distance = distance;
        this.km = km;
        this.line = line;
        this.orderTake = orderTake;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelOrderBinding inflate(@NonNull final LayoutInflater inflater) {
        // Detached inflate with no parent: the root gets no layout params from a container, and
        // the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelOrderBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is always passed false, so it returns this layout's FrameLayout root rather
        // than the parent. The parent, when non-null, still supplies layout params. attachToParent
        // true with a null parent throws at addView.
        final View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelOrderBinding bind(@NonNull final View rootView) {
        // The first view that cannot be found is named in the exception
        String missingId;
        // Children are checked in field order from circleEnd to orderTake, and the first absent
        // one stops the search. With both dialogTime and km absent, only dialogTime is named.
        missingId: {
            // Resource names and field names differ here: the lookup uses R.id.circle_end, while a
            // failure reports circleEnd.
            final TextView circleEnd = rootView.findViewById(R.id.circle_end);
            if (circleEnd == null) {
                missingId = "circleEnd";
                break missingId;
            }

            final TextView circleStart = rootView.findViewById(R.id.circle_start);
            if (circleStart == null) {
                missingId = "circleStart";
                break missingId;
            }

            final TextView dialogAddressEnd = rootView.findViewById(R.id.dialogAddressEnd);
            if (dialogAddressEnd == null) {
                missingId = "dialogAddressEnd";
                break missingId;
            }

            final TextView dialogAddressStart = rootView.findViewById(R.id.dialogAddressStart);
            if (dialogAddressStart == null) {
                missingId = "dialogAddressStart";
                break missingId;
            }

            final ImageView dialogClose = rootView.findViewById(R.id.dialogClose);
            if (dialogClose == null) {
                missingId = "dialogClose";
                break missingId;
            }

            final TextView dialogDistance = rootView.findViewById(R.id.dialogDistance);
            if (dialogDistance == null) {
                missingId = "dialogDistance";
                break missingId;
            }

            final TextView dialogStatus = rootView.findViewById(R.id.dialogStatus);
            if (dialogStatus == null) {
                missingId = "dialogStatus";
                break missingId;
            }

            final TextView dialogTime = rootView.findViewById(R.id.dialogTime);
            if (dialogTime == null) {
                missingId = "dialogTime";
                break missingId;
            }

            final TextView distance = rootView.findViewById(R.id.distance);
            if (distance == null) {
                missingId = "distance";
                break missingId;
            }

            final TextView km = rootView.findViewById(R.id.km);
            if (km == null) {
                missingId = "km";
                break missingId;
            }

            final TextView line = rootView.findViewById(R.id.line);
            if (line == null) {
                missingId = "line";
                break missingId;
            }

            final Button orderTake = rootView.findViewById(R.id.orderTake);
            if (orderTake == null) {
                missingId = "orderTake";
                break missingId;
            }

            // This is reached only after all twelve lookups succeed. The FrameLayout cast throws
            // ClassCastException if bind was handed a root of another type.
            return new DialogCancelOrderBinding((FrameLayout) rootView, circleEnd, circleStart,
                    dialogAddressEnd, dialogAddressStart, dialogClose, dialogDistance, dialogStatus,
                    dialogTime, distance, km, line, orderTake);
        }
        // Only a break reaches this line, and it always leaves missingId set. For example, the
        // message is "Missing required view with ID: orderTake" when the Button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
