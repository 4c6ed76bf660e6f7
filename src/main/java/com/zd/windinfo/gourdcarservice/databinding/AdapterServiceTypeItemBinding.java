/*
 * Holds a typed reference to the single TextView of the service-type item layout, under a
 * ConstraintLayout root. The inflate overloads end in bind, which looks the child up once, stores
 * it, and throws if it is absent, so every returned object has a non-null itemTv.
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
 * A view binding class for the XML file "adapter_service_type_item.xml".
 */
@SuppressWarnings("unused")
public final class AdapterServiceTypeItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemTv;

    private AdapterServiceTypeItemBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView itemTv) {
        this.rootView = rootView;
        this.itemTv = itemTv;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterServiceTypeItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // The view is inflated detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterServiceTypeItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater always gets false, so it returns this layout's root rather than the parent.
        // The parent only supplies layout params, and attaching is then done explicitly.
        final View root = inflater.inflate(R.layout.adapter_service_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterServiceTypeItemBinding bind(@NonNull final View rootView) {
        // The first view that cannot be found is named in the exception
        String missingId;
        missingId: {
            final TextView itemTv = rootView.findViewById(R.id.itemTv);
            if (itemTv == null) {
                missingId = "itemTv";
                break missingId;
            }

            return new AdapterServiceTypeItemBinding((ConstraintLayout) rootView, itemTv);
        }
        // With a single child, the only possible message is "Missing required view with ID:
        // itemTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
