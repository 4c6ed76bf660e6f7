/*
 * Binds the adapter_order_list layout, giving typed access to its ConstraintLayout root and eight
 * TextViews. Either inflate path builds the view tree and hands it to bind, so creation from a
 * resource and wrapping an existing view share one validation step. bind looks up each child by ID
 * in field order and throws at the first one absent, naming it by field. Its fields are a subset
 * of those in the adapter_main_order_item binding, without itemDistance, itemUnit and orderBtn.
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

public final class AdapterOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView circleEnd;

  @NonNull
  public final TextView circleStart;

  @NonNull
  public final TextView iteEndAddress;

  @NonNull
  public final TextView itemStartAddress;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView itemXsPrice;

  @NonNull
  public final TextView line;

  /**
   * Called only from bind, once every argument has been found non-null.
   */
  private AdapterOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView circleEnd, @NonNull TextView circleStart, @NonNull TextView iteEndAddress,
      @NonNull TextView itemStartAddress, @NonNull TextView itemTime, @NonNull TextView itemType,
      @NonNull TextView itemXsPrice, @NonNull TextView line) {
    this.rootView = rootView;
    this.circleEnd = circleEnd;
    this.circleStart = circleStart;
    this.iteEndAddress = iteEndAddress;
    this.itemStartAddress = itemStartAddress;
    this.itemTime = itemTime;
    this.itemType = itemType;
    this.itemXsPrice = itemXsPrice;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AdapterOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the flag below controls attachment and requires a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.adapter_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderListBinding bind(@NonNull View rootView) {
    // Reports the binding field name of the first required view that is missing.
    String missingId;
    // Each step assigns missingId before its lookup, so the break carries the failing field; a
    // tree lacking R.id.itemType yields "Missing required view with ID: itemType", and itemXsPrice
    // and line are not searched.
    missingId: {
      missingId = "circleEnd";
      // A view under this ID that is not a TextView fails at the assignment with
      // ClassCastException rather than at the null check.
      TextView circleEnd = rootView.findViewById(R.id.circle_end);
      if (circleEnd == null) {
        break missingId;
      }

      missingId = "circleStart";
      TextView circleStart = rootView.findViewById(R.id.circle_start);
      if (circleStart == null) {
        break missingId;
      }

      missingId = "iteEndAddress";
      TextView iteEndAddress = rootView.findViewById(R.id.iteEndAddress);
      if (iteEndAddress == null) {
        break missingId;
      }

      missingId = "itemStartAddress";
      TextView itemStartAddress = rootView.findViewById(R.id.itemStartAddress);
      if (itemStartAddress == null) {
        break missingId;
      }

      missingId = "itemTime";
      TextView itemTime = rootView.findViewById(R.id.itemTime);
      if (itemTime == null) {
        break missingId;
      }

      missingId = "itemType";
      TextView itemType = rootView.findViewById(R.id.itemType);
      if (itemType == null) {
        break missingId;
      }

      missingId = "itemXsPrice";
      TextView itemXsPrice = rootView.findViewById(R.id.itemXsPrice);
      if (itemXsPrice == null) {
        break missingId;
      }

      missingId = "line";
      TextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new AdapterOrderListBinding((ConstraintLayout) rootView, circleEnd, circleStart,
          iteEndAddress, itemStartAddress, itemTime, itemType, itemXsPrice, line);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
