/*
 * Typed holder for the views of the activity_award_drive layout. inflate builds the layout,
 * attaches it if asked and passes it to bind. bind looks up every child by id in a fixed order. It
 * returns a binding with every reference filled, or it throws an exception naming the first view
 * it could not find. All fields are final and set once in the private constructor, so a binding
 * never holds a missing view.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

public final class ActivityAwardDriveBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView car1;

  @NonNull
  public final ImageView car2;

  @NonNull
  public final ImageView car3;

  /**
   * The four guidelines are checked like every other view, so removing any of them from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvOrderNum1;

  @NonNull
  public final TextView tvOrderNum2;

  @NonNull
  public final TextView tvOrderNum3;

  @NonNull
  public final TextView tvOrderNum4;

  @NonNull
  public final TextView tvOrderPrice1;

  @NonNull
  public final TextView tvOrderPrice2;

  @NonNull
  public final TextView tvOrderPrice3;

  @NonNull
  public final TextView tvOrderPrice4;

  @NonNull
  public final View view;

  /**
   * Looked up as R.id.webView. Like the other fields, it must exist in the layout or bind fails.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private; only bind calls it, and only after every lookup has returned a non-null view.
   */
  private ActivityAwardDriveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView car1,
      @NonNull ImageView car2, @NonNull ImageView car3, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView icBack, @NonNull ImageView img, @NonNull FrameLayout line,
      @NonNull TextView tvOrderAll, @NonNull TextView tvOrderNum1, @NonNull TextView tvOrderNum2,
      @NonNull TextView tvOrderNum3, @NonNull TextView tvOrderNum4, @NonNull TextView tvOrderPrice1,
      @NonNull TextView tvOrderPrice2, @NonNull TextView tvOrderPrice3,
      @NonNull TextView tvOrderPrice4, @NonNull View view, @NonNull WebView webView) {
    this.rootView = rootView;
    this.car1 = car1;
    this.car2 = car2;
    this.car3 = car3;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.icBack = icBack;
    this.img = img;
    this.line = line;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderNum1 = tvOrderNum1;
    this.tvOrderNum2 = tvOrderNum2;
    this.tvOrderNum3 = tvOrderNum3;
    this.tvOrderNum4 = tvOrderNum4;
    this.tvOrderPrice1 = tvOrderPrice1;
    this.tvOrderPrice2 = tvOrderPrice2;
    this.tvOrderPrice3 = tvOrderPrice3;
    this.tvOrderPrice4 = tvOrderPrice4;
    this.view = view;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout attributes have no parent to apply to.
   */
  @NonNull
  public static ActivityAwardDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand, so the binding wraps the layout root
    // and not the parent. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_award_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardDriveBinding bind(@NonNull View rootView) {
    // name of the first view that could not be found
    String missingName;
    // Each lookup sets missingName before it searches, so a break leaves the name of the view that
    // failed. For example, if car1 to car3 are found but R.id.guideline is absent, the block exits
    // with "guideline" and the message reads "Missing required view with ID: guideline".
    missingId: {
      missingName = "car1";
      ImageView car1 = rootView.findViewById(R.id.car1);
      if (car1 == null) {
        break missingId;
      }

      missingName = "car2";
      ImageView car2 = rootView.findViewById(R.id.car2);
      if (car2 == null) {
        break missingId;
      }

      missingName = "car3";
      ImageView car3 = rootView.findViewById(R.id.car3);
      if (car3 == null) {
        break missingId;
      }

      missingName = "guideline";
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      missingName = "guideline1";
      Guideline guideline1 = rootView.findViewById(R.id.guideline1);
      if (guideline1 == null) {
        break missingId;
      }

      missingName = "guideline2";
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      missingName = "guideline3";
      Guideline guideline3 = rootView.findViewById(R.id.guideline3);
      if (guideline3 == null) {
        break missingId;
      }

      missingName = "icBack";
      // The reported name is the field name, icBack, while the lookup uses the resource id
      // ic_back.
      ImageView icBack = rootView.findViewById(R.id.ic_back);
      if (icBack == null) {
        break missingId;
      }

      missingName = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingName = "line";
      FrameLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingName = "tvOrderAll";
      TextView tvOrderAll = rootView.findViewById(R.id.tv_order_all);
      if (tvOrderAll == null) {
        break missingId;
      }

      missingName = "tvOrderNum1";
      TextView tvOrderNum1 = rootView.findViewById(R.id.tv_order_num1);
      if (tvOrderNum1 == null) {
        break missingId;
      }

      missingName = "tvOrderNum2";
      TextView tvOrderNum2 = rootView.findViewById(R.id.tv_order_num2);
      if (tvOrderNum2 == null) {
        break missingId;
      }

      missingName = "tvOrderNum3";
      TextView tvOrderNum3 = rootView.findViewById(R.id.tv_order_num3);
      if (tvOrderNum3 == null) {
        break missingId;
      }

      missingName = "tvOrderNum4";
      TextView tvOrderNum4 = rootView.findViewById(R.id.tv_order_num4);
      if (tvOrderNum4 == null) {
        break missingId;
      }

      missingName = "tvOrderPrice1";
      TextView tvOrderPrice1 = rootView.findViewById(R.id.tv_order_price1);
      if (tvOrderPrice1 == null) {
        break missingId;
      }

      missingName = "tvOrderPrice2";
      TextView tvOrderPrice2 = rootView.findViewById(R.id.tv_order_price2);
      if (tvOrderPrice2 == null) {
        break missingId;
      }

      missingName = "tvOrderPrice3";
      TextView tvOrderPrice3 = rootView.findViewById(R.id.tv_order_price3);
      if (tvOrderPrice3 == null) {
        break missingId;
      }

      missingName = "tvOrderPrice4";
      TextView tvOrderPrice4 = rootView.findViewById(R.id.tv_order_price4);
      if (tvOrderPrice4 == null) {
        break missingId;
      }

      missingName = "view";
      // The field is typed as plain View, so a widget of any type with this id passes the check.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingName = "webView";
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded.
      return new ActivityAwardDriveBinding((ConstraintLayout) rootView, car1, car2, car3, guideline,
          guideline1, guideline2, guideline3, icBack, img, line, tvOrderAll, tvOrderNum1,
          tvOrderNum2, tvOrderNum3, tvOrderNum4, tvOrderPrice1, tvOrderPrice2, tvOrderPrice3,
          tvOrderPrice4, view, webView);
    }
    // Reached only through a break, so a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
