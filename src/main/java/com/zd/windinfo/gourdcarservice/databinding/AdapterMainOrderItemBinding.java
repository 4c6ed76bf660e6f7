/*
 * Binds the adapter_main_order_item layout, giving typed access to its ConstraintLayout root, ten
 * TextViews and one Button. inflate creates the tree from the layout resource and passes it to
 * bind, which looks up each child by ID. Lookups run in field order and stop at the first null,
 * recording that field's name for the exception message. Because only bind constructs instances,
 * every non-null field is guaranteed once a binding is returned.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

public final class AdapterMainOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView circleEnd;

  @NonNull
  public final TextView circleStart;

  @NonNull
  public final TextView iteEndAddress;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final TextView itemStartAddress;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView itemUnit;

  @NonNull
  public final TextView itemXsPrice;

  @NonNull
  public final TextView line;

  /**
   * Unlike the other children this one is a Button, so the view under R.id.orderBtn must be a
   * Button or a subclass.
   */
  @NonNull
  public final Button orderBtn;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private AdapterMainOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView circleEnd, @NonNull TextView circleStart, @NonNull TextView iteEndAddress,
      @NonNull TextView itemDistance, @NonNull TextView itemStartAddress,
      @NonNull TextView itemTime, @NonNull TextView itemType, @NonNull TextView itemUnit,
      @NonNull TextView itemXsPrice, @NonNull TextView line, @NonNull Button orderBtn) {
    this.rootView = rootView;
    this.circleEnd = circleEnd;
    this.circleStart = circleStart;
    this.iteEndAddress = iteEndAddress;
    this.itemDistance = itemDistance;
    this.itemStartAddress = itemStartAddress;
    this.itemTime = itemTime;
    this.itemType = itemType;
    this.itemUnit = itemUnit;
    this.itemXsPrice = itemXsPrice;
    this.line = line;
    this.orderBtn = orderBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind; callers such as list adapters would use it as the item
    // view.
    return rootView;
  }

  @NonNull
  public static AdapterMainOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params; the
    // optional add below needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_main_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainOrderItemBinding bind(@NonNull View rootView) {
    // Reports the binding field name of the first required view that is missing.
    String missingId;
    // Eleven lookups share one exit: each sets missingId first, so the break reports the failing
    // view; if itemUnit is missing, the message ends in "itemUnit" and itemXsPrice, line and
    // orderBtn are never searched.
    missingId: {
      missingId = "circleEnd";
      // findViewById searches rootView and its descendants; a match of the wrong class fails at
      // the assignment with ClassCastException, before the null check.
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

      missingId = "itemDistance";
      TextView itemDistance = rootView.findViewById(R.id.itemDistance);
      if (itemDistance == null) {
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

      missingId = "itemUnit";
      TextView itemUnit = rootView.findViewById(R.id.itemUnit);
      if (itemUnit == null) {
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

      missingId = "orderBtn";
      // Checked last, so a missing Button is reported only when all ten TextViews were found.
      Button orderBtn = rootView.findViewById(R.id.orderBtn);
      if (orderBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new AdapterMainOrderItemBinding((ConstraintLayout) rootView, circleEnd, circleStart,
          iteEndAddress, itemDistance, itemStartAddress, itemTime, itemType, itemUnit, itemXsPrice,
          line, orderBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
