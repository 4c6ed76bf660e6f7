/*
 * Binds the adapter_conpon_order_item layout, giving typed access to its ConstraintLayout root and
 * nine TextViews. inflate turns the layout resource into a view tree, optionally adds it to a
 * parent, then delegates to bind. bind searches rootView and its descendants for each ID in field
 * order and constructs the binding only after all nine are found. Field names such as
 * iteEndAddress are what appear in the error message, not the resource ID names.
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

public final class AdapterConponOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView circleEnd;

  @NonNull
  public final TextView circleStart;

  @NonNull
  public final TextView iteEndAddress;

  @NonNull
  public final TextView itemConPon;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final TextView itemStartAddress;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView line;

  /**
   * Only bind calls this constructor, so every argument has already been checked for null.
   */
  private AdapterConponOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView circleEnd, @NonNull TextView circleStart, @NonNull TextView iteEndAddress,
      @NonNull TextView itemConPon, @NonNull TextView itemDistance,
      @NonNull TextView itemStartAddress, @NonNull TextView itemTime, @NonNull TextView itemType,
      @NonNull TextView line) {
    this.rootView = rootView;
    this.circleEnd = circleEnd;
    this.circleStart = circleStart;
    this.iteEndAddress = iteEndAddress;
    this.itemConPon = itemConPon;
    this.itemDistance = itemDistance;
    this.itemStartAddress = itemStartAddress;
    this.itemTime = itemTime;
    this.itemType = itemType;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConponOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConponOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, if requested, happens in the next step
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_conpon_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConponOrderItemBinding bind(@NonNull View rootView) {
    // Reports the binding field name of the first required view that is missing.
    String missingId;
    // The nine lookups stop at the first null, so later IDs are never searched once one fails; if
    // both itemTime and line are absent, only itemTime is reported because it is checked first.
    missingId: {
      missingId = "circleEnd";
      // Some IDs are snake_case (circle_end) while the field is camelCase (circleEnd); the message
      // uses the field form.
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

      missingId = "itemConPon";
      TextView itemConPon = rootView.findViewById(R.id.itemConPon);
      if (itemConPon == null) {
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

      missingId = "line";
      // A view under R.id.line that is not a TextView fails at this assignment with
      // ClassCastException rather than reaching the null check.
      TextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the bound tree is not a ConstraintLayout.
      return new AdapterConponOrderItemBinding((ConstraintLayout) rootView, circleEnd, circleStart,
          iteEndAddress, itemConPon, itemDistance, itemStartAddress, itemTime, itemType, line);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
