/*
 * Holds typed references to the three TextViews of the service-info item layout, under a
 * ConstraintLayout root. Both inflate overloads end in bind, which may also be called directly on
 * a view inflated elsewhere. Each child is found once and kept in a final field, so later reads
 * need no further searches.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

/**
 * A view binding class for the XML file "adapter_service_info_item.xml".
 */
@SuppressWarnings("unused")
public final class AdapterServiceInfoItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView itemTime;

    @NonNull
    public final TextView tv;

    private AdapterServiceInfoItemBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView itemPrice, @NonNull final TextView itemTime, @NonNull final TextView tv) {
        this.rootView = rootView;
        this.itemPrice = itemPrice;
        this.itemTime = itemTime;
        this.tv = tv;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterServiceInfoItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the inflater has no container to derive the root's layout params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterServiceInfoItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false keeps the returned view as the layout root that bind casts. attachToParent
        // true requires a non-null parent, or addView throws.
        final View root = inflater.inflate(R.layout.adapter_service_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterServiceInfoItemBinding bind(@NonNull final View rootView) {
        // The first view that cannot be found is named in the exception
        String missingId;
        // Lookups run in field order (itemPrice, itemTime, tv), so if several views are absent
        // only the first is reported.
        missingId: {
            final TextView itemPrice = rootView.findViewById(R.id.itemPrice);
            if (itemPrice == null) {
                missingId = "itemPrice";
                break missingId;
            }

            final TextView itemTime = rootView.findViewById(R.id.itemTime);
            if (itemTime == null) {
                missingId = "itemTime";
                break missingId;
            }

            final TextView tv = rootView.findViewById(R.id.tv);
            if (tv == null) {
                missingId = "tv";
                break missingId;
            }

            // findViewById also matches the root itself, but this cast assumes the layout root is
            // a ConstraintLayout. Any other root type ends in ClassCastException.
            return new AdapterServiceInfoItemBinding((ConstraintLayout) rootView, itemPrice, itemTime, tv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
