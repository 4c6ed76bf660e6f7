/*
 * Exposes the eighteen views of the activity_order_income layout as typed fields, beneath a
 * ConstraintLayout root. It checks the same ids as ActivityOrderEndBinding, except that
 * orderPayType is not looked up and distanceVisitor, orderRemarks and tv are added. Callers
 * inflate the layout through either inflate overload, which hands the root to bind. bind walks the
 * ids in a fixed order, throws on the first one absent, and otherwise passes every found view to
 * the private constructor. getRoot returns the root for display.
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

public final class ActivityOrderIncomeBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds a view that bind found in the same tree as rootView. None is null once
   * an instance exists.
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
  public final TextView distanceVisitor;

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
  public final TextView orderPhone;

  @NonNull
  public final TextView orderRemarks;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final ImageTitleBar rechargeTitle;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tv;

  /**
   * Private, so bind is the only path to an instance and every argument has been checked for null.
   */
  private ActivityOrderIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOrder,
      @NonNull ConstraintLayout btom, @NonNull TextView circleEnd, @NonNull TextView circleStart,
      @NonNull TextView distanceVisitor, @NonNull TextView iteEndAddress,
      @NonNull TextView itemEndDesc, @NonNull TextView itemStartAddress,
      @NonNull TextView itemStartDesc, @NonNull TextView itemType, @NonNull TextView line,
      @NonNull TextView orderDistance, @NonNull TextView orderPhone,
      @NonNull TextView orderRemarks, @NonNull TextView orderType,
      @NonNull ImageTitleBar rechargeTitle, @NonNull TextView startTime, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.btom = btom;
    this.circleEnd = circleEnd;
    this.circleStart = circleStart;
    this.distanceVisitor = distanceVisitor;
    this.iteEndAddress = iteEndAddress;
    this.itemEndDesc = itemEndDesc;
    this.itemStartAddress = itemStartAddress;
    this.itemStartDesc = itemStartDesc;
    this.itemType = itemType;
    this.line = line;
    this.orderDistance = orderDistance;
    this.orderPhone = orderPhone;
    this.orderRemarks = orderRemarks;
    this.orderType = orderType;
    this.rechargeTitle = rechargeTitle;
    this.startTime = startTime;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. Its return value is then the layout root rather
    // than parent, which bind requires, and parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_order_income, parent, false);
    // parent is dereferenced when attachToParent is true, so it must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderIncomeBinding bind(@NonNull View rootView) {
    // Assigned the field name of each view just before its lookup. When a lookup yields null, the
    // break leaves this name for the exception message.
    String missingId;
    missingId: {
      // Lookups stop at the first null. If both distanceVisitor and tv were absent, the exception
      // would name distanceVisitor, since it is checked earlier.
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
      // The message uses the field name rather than the id: an absent circle_end view is reported
      // as circleEnd, and circle_start likewise as circleStart.
      TextView circleEnd = rootView.findViewById(R.id.circle_end);
      if (circleEnd == null) {
        break missingId;
      }

      missingId = "circleStart";
      TextView circleStart = rootView.findViewById(R.id.circle_start);
      if (circleStart == null) {
        break missingId;
      }

      missingId = "distanceVisitor";
      TextView distanceVisitor = rootView.findViewById(R.id.distanceVisitor);
      if (distanceVisitor == null) {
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

      missingId = "orderPhone";
      TextView orderPhone = rootView.findViewById(R.id.orderPhone);
      if (orderPhone == null) {
        break missingId;
      }

      missingId = "orderRemarks";
      TextView orderRemarks = rootView.findViewById(R.id.orderRemarks);
      if (orderRemarks == null) {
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

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root cast runs last, so a root of
      // another type throws ClassCastException instead of the missing-view message.
      return new ActivityOrderIncomeBinding((ConstraintLayout) rootView, btnOrder, btom, circleEnd,
          circleStart, distanceVisitor, iteEndAddress, itemEndDesc, itemStartAddress, itemStartDesc,
          itemType, line, orderDistance, orderPhone, orderRemarks, orderType, rechargeTitle,
          startTime, tv);
    }
    // Only a break reaches this line. For example, an absent orderRemarks yields "Missing required
    // view with ID: orderRemarks".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
