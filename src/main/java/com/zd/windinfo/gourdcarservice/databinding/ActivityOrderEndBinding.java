/*
 * Holds typed references to the views of the activity_order_end layout, so callers reach them
 * without doing their own lookups. Either inflate overload builds the tree from that layout and
 * passes its root to bind. bind finds each required view by id and throws at the first one that is
 * absent. Otherwise it hands the root and all sixteen views to the private constructor. getRoot
 * then returns that root for the caller to place on screen.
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
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityOrderEndBinding implements ViewBinding {
  /**
   * Whatever view bind receives is cast to ConstraintLayout, so the layout's top-level element
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, in the constructor, to a view that bind has already found,
   * so none is null on a constructed instance.
   */
  @NonNull
  public final Button btnOrder;

  @NonNull
  public final ConstraintLayout btom;

  @NonNull
  public final TextView circleEnd;

  @NonNull
  public final TextView circleStart;

  @NonNull
  public final TextView iteEndAddress;

  @NonNull
  public final TextView itemEndDesc;

  @NonNull
  public final TextView itemStartAddress;

  @NonNull
  public final TextView itemStartDesc;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView orderDistance;

  @NonNull
  public final TextView orderPayType;

  @NonNull
  public final TextView orderPhone;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final ImageTitleBar rechargeTitle;

  @NonNull
  public final TextView startTime;

  /**
   * Private, so instances come only from bind, and every argument is known to be non-null and from
   * the same tree as rootView.
   */
  private ActivityOrderEndBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOrder,
      @NonNull ConstraintLayout btom, @NonNull TextView circleEnd, @NonNull TextView circleStart,
      @NonNull TextView iteEndAddress, @NonNull TextView itemEndDesc,
      @NonNull TextView itemStartAddress, @NonNull TextView itemStartDesc,
      @NonNull TextView itemType, @NonNull TextView line, @NonNull TextView orderDistance,
      @NonNull TextView orderPayType, @NonNull TextView orderPhone, @NonNull TextView orderType,
      @NonNull ImageTitleBar rechargeTitle, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.btom = btom;
    this.circleEnd = circleEnd;
    this.circleStart = circleStart;
    this.iteEndAddress = iteEndAddress;
    this.itemEndDesc = itemEndDesc;
    this.itemStartAddress = itemStartAddress;
    this.itemStartDesc = itemStartDesc;
    this.itemType = itemType;
    this.line = line;
    this.orderDistance = orderDistance;
    this.orderPayType = orderPayType;
    this.orderPhone = orderPhone;
    this.orderType = orderType;
    this.rechargeTitle = rechargeTitle;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEndBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-derived layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which is the view bind needs. The parent only supplies layout parameters here, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_order_end, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEndBinding bind(@NonNull View rootView) {
    // Set to a view's name just before each lookup, so a break out of the labelled block leaves
    // the name of the view that was not found.
    String missingId;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If both itemType and line were
      // absent, only itemType would be reported.
      missingId = "btnOrder";
      Button btnOrder = rootView.findViewById(R.id.btnOrder);
      if (btnOrder == null) {
        break missingId;
      }

      missingId = "btom";
      ConstraintLayout btom = rootView.findViewById(R.id.btom);
      if (btom == null) {
        break missingId;
      }

      missingId = "circleEnd";
      // The reported name is the field name, not the resource id: an absent circle_end view is
      // reported as circleEnd.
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

      missingId = "itemEndDesc";
      TextView itemEndDesc = rootView.findViewById(R.id.itemEndDesc);
      if (itemEndDesc == null) {
        break missingId;
      }

      missingId = "itemStartAddress";
      TextView itemStartAddress = rootView.findViewById(R.id.itemStartAddress);
      if (itemStartAddress == null) {
        break missingId;
      }

      missingId = "itemStartDesc";
      TextView itemStartDesc = rootView.findViewById(R.id.itemStartDesc);
      if (itemStartDesc == null) {
        break missingId;
      }

      missingId = "itemType";
      TextView itemType = rootView.findViewById(R.id.itemType);
      if (itemType == null) {
        break missingId;
      }

      missingId = "line";
      TextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "orderDistance";
      TextView orderDistance = rootView.findViewById(R.id.orderDistance);
      if (orderDistance == null) {
        break missingId;
      }

      missingId = "orderPayType";
      TextView orderPayType = rootView.findViewById(R.id.orderPayType);
      if (orderPayType == null) {
        break missingId;
      }

      missingId = "orderPhone";
      TextView orderPhone = rootView.findViewById(R.id.orderPhone);
      if (orderPhone == null) {
        break missingId;
      }

      missingId = "orderType";
      TextView orderType = rootView.findViewById(R.id.orderType);
      if (orderType == null) {
        break missingId;
      }

      missingId = "rechargeTitle";
      ImageTitleBar rechargeTitle = rootView.findViewById(R.id.rechargeTitle);
      if (rechargeTitle == null) {
        break missingId;
      }

      missingId = "startTime";
      TextView startTime = rootView.findViewById(R.id.startTime);
      if (startTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast runs last, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new ActivityOrderEndBinding((ConstraintLayout) rootView, btnOrder, btom, circleEnd,
          circleStart, iteEndAddress, itemEndDesc, itemStartAddress, itemStartDesc, itemType, line,
          orderDistance, orderPayType, orderPhone, orderType, rechargeTitle, startTime);
    }
    // Reachable only through a break. For example, a layout without orderPhone produces "Missing
    // required view with ID: orderPhone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
