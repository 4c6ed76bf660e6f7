/*
 * Holds typed references to four TextViews of the wallet item layout, under a RelativeLayout root.
 * Objects are built only through bind, which is reached from either inflate overload or called
 * directly on an existing view. bind resolves every child once, in a fixed order, and refuses to
 * build the object if any child is absent. The fields are final, so one instance stays tied to one
 * view tree for its whole life.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

/**
 * A view binding class for the XML file "adapter_wallet_item_pice.xml".
 */
@SuppressWarnings("unused")
public final class AdapterWalletItemPiceBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView itemStatus;

    @NonNull
    public final TextView itemTime;

    @NonNull
    public final TextView itemTitle;

    private AdapterWalletItemPiceBinding(@NonNull final RelativeLayout rootView,
            @NonNull final TextView itemPrice, @NonNull final TextView itemStatus,
            @NonNull final TextView itemTime, @NonNull final TextView itemTitle) {
        this.rootView = rootView;
        this.itemPrice = itemPrice;
        this.itemStatus = itemStatus;
        this.itemTime = itemTime;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public final RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterWalletItemPiceBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterWalletItemPiceBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false makes the inflater return the layout root, not the parent, which bind
        // needs for its RelativeLayout cast. A parent, if given, still shapes the root's layout
        // params. attachToParent true with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.adapter_wallet_item_pice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterWalletItemPiceBinding bind(@NonNull final View rootView) {
        // The first view that cannot be found is named in the exception
        String missingId;
        // Checks run itemPrice, itemStatus, itemTime, itemTitle. For example, if itemStatus and
        // itemTitle are both absent, the message names only itemStatus.
        missingId: {
            final TextView itemPrice = rootView.findViewById(R.id.itemPrice);
            if (itemPrice == null) {
                missingId = "itemPrice";
                break missingId;
            }

            final TextView itemStatus = rootView.findViewById(R.id.itemStatus);
            if (itemStatus == null) {
                missingId = "itemStatus";
                break missingId;
            }

            final TextView itemTime = rootView.findViewById(R.id.itemTime);
            if (itemTime == null) {
                missingId = "itemTime";
                break missingId;
            }

            final TextView itemTitle = rootView.findViewById(R.id.itemTitle);
            if (itemTitle == null) {
                missingId = "itemTitle";
                break missingId;
            }

            // This is reached only when all four lookups succeed, so the object never holds a null
            // view.
            return new AdapterWalletItemPiceBinding((RelativeLayout) rootView, itemPrice, itemStatus,
                    itemTime, itemTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
