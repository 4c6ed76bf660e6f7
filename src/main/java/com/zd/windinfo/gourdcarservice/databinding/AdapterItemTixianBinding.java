/*
 * Binds the adapter_item_tixian layout, exposing its RelativeLayout root and four TextViews as
 * final fields. Callers use inflate to create the tree, or bind on an existing view; both routes
 * end in bind, which checks each child ID in order and throws if any is absent.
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

public final class AdapterItemTixianBinding implements ViewBinding {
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

  private AdapterItemTixianBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemPrice,
      @NonNull TextView itemStatus, @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemPrice = itemPrice;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static AdapterItemTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the view is added manually and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTixianBinding bind(@NonNull View rootView) {
    // Reports the binding field name of the first required view that is missing.
    String missingId;
    // Order of checks is itemPrice, itemStatus, itemTime, itemTitle; a tree missing only itemTitle
    // ends with the message "Missing required view with ID: itemTitle".
    missingId: {
      missingId = "itemPrice";
      TextView itemPrice = rootView.findViewById(R.id.itemPrice);
      if (itemPrice == null) {
        break missingId;
      }

      missingId = "itemStatus";
      TextView itemStatus = rootView.findViewById(R.id.itemStatus);
      if (itemStatus == null) {
        break missingId;
      }

      missingId = "itemTime";
      TextView itemTime = rootView.findViewById(R.id.itemTime);
      if (itemTime == null) {
        break missingId;
      }

      missingId = "itemTitle";
      TextView itemTitle = rootView.findViewById(R.id.itemTitle);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new AdapterItemTixianBinding((RelativeLayout) rootView, itemPrice, itemStatus,
          itemTime, itemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
