/*
 * Binds the adapter_complaint_item layout, exposing its ConstraintLayout root and four TextViews
 * as final fields. inflate creates the tree from the layout resource and bind looks up the
 * children in a fixed order. Either every field is filled or no binding is returned, so holders of
 * an instance may use all fields without null checks.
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

public final class AdapterComplaintItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemResult;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView tv;

  private AdapterComplaintItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDesc, @NonNull TextView itemResult, @NonNull TextView itemTime,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemResult = itemResult;
    this.itemTime = itemTime;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static AdapterComplaintItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout itself, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComplaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the flag below decides whether the view is added, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_complaint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComplaintItemBinding bind(@NonNull View rootView) {
    // Reports the binding field name of the first required view that is missing.
    String missingId;
    // Lookups run in the order itemDesc, itemResult, itemTime, tv, so only the first absent one is
    // reported; if itemResult and tv are both missing, the message names itemResult.
    missingId: {
      missingId = "itemDesc";
      TextView itemDesc = rootView.findViewById(R.id.itemDesc);
      if (itemDesc == null) {
        break missingId;
      }

      missingId = "itemResult";
      TextView itemResult = rootView.findViewById(R.id.itemResult);
      if (itemResult == null) {
        break missingId;
      }

      missingId = "itemTime";
      TextView itemTime = rootView.findViewById(R.id.itemTime);
      if (itemTime == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or the cast throws ClassCastException.
      return new AdapterComplaintItemBinding((ConstraintLayout) rootView, itemDesc, itemResult,
          itemTime, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
