/*
 * Binds the activity_order_cancel layout to seventeen typed child fields: a MapView, a title bar,
 * start and end rows, and text views for the order's time, type, phone, start, end and
 * descriptions. inflate builds the view tree and passes its root to bind. bind looks up each child
 * by resource ID in field-name order and calls the private constructor only when all seventeen are
 * found. On the first missing view it stops and throws, naming that field. The root must be a
 * LinearLayout, which getRoot returns.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityOrderCancelBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lineEnd;

  @NonNull
  public final RelativeLayout lineStart;

  /**
   * The binding only holds this MapView reference, and nothing in this class forwards lifecycle
   * calls to it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * The field keeps the spelling of its resource ID, R.id.order_cancle_img.
   */
  @NonNull
  public final ImageView orderCancleImg;

  @NonNull
  public final TextView orderEndDesc;

  @NonNull
  public final TextView orderMsgEnd;

  @NonNull
  public final TextView orderMsgPhone;

  @NonNull
  public final TextView orderMsgStart;

  @NonNull
  public final TextView orderMsgTime;

  @NonNull
  public final TextView orderMsgType;

  @NonNull
  public final TextView orderStartDesc;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageTitleBar title;

  @NonNull
  public final TextView tvConcat;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointEnd;

  @NonNull
  public final TextView tvType;

  /**
   * Takes the root plus seventeen views in the same alphabetical order bind finds them. It is
   * private, so the non-null checks in bind always happen first.
   */
  private ActivityOrderCancelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lineEnd, @NonNull RelativeLayout lineStart, @NonNull MapView mapView,
      @NonNull ImageView orderCancleImg, @NonNull TextView orderEndDesc,
      @NonNull TextView orderMsgEnd, @NonNull TextView orderMsgPhone,
      @NonNull TextView orderMsgStart, @NonNull TextView orderMsgTime,
      @NonNull TextView orderMsgType, @NonNull TextView orderStartDesc, @NonNull TextView timeTv,
      @NonNull ImageTitleBar title, @NonNull TextView tvConcat, @NonNull TextView tvPoint,
      @NonNull TextView tvPointEnd, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.mapView = mapView;
    this.orderCancleImg = orderCancleImg;
    this.orderEndDesc = orderEndDesc;
    this.orderMsgEnd = orderMsgEnd;
    this.orderMsgPhone = orderMsgPhone;
    this.orderMsgStart = orderMsgStart;
    this.orderMsgTime = orderMsgTime;
    this.orderMsgType = orderMsgType;
    this.orderStartDesc = orderStartDesc;
    this.timeTv = timeTv;
    this.title = title;
    this.tvConcat = tvConcat;
    this.tvPoint = tvPoint;
    this.tvPointEnd = tvPointEnd;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root and not the parent.
    // The optional attachment is done by the explicit addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Each lookup sets missingId first and breaks on null. For example, if both line_start and
    // tv_type are missing, the exception names "lineStart", because lookups run in the order
    // lineEnd, lineStart and onward, and the first failure ends the block.
    missingId: {
      missingId = "lineEnd";
      // Field names are camel-case forms of the underscore resource names, for example
      // R.id.line_end is bound to lineEnd.
      RelativeLayout lineEnd = rootView.findViewById(R.id.line_end);
      if (lineEnd == null) {
        break missingId;
      }

      missingId = "lineStart";
      RelativeLayout lineStart = rootView.findViewById(R.id.line_start);
      if (lineStart == null) {
        break missingId;
      }

      missingId = "mapView";
      // mapView is found under R.id.mapView, the same name as the field.
      MapView mapView = rootView.findViewById(R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      missingId = "orderCancleImg";
      ImageView orderCancleImg = rootView.findViewById(R.id.order_cancle_img);
      if (orderCancleImg == null) {
        break missingId;
      }

      missingId = "orderEndDesc";
      TextView orderEndDesc = rootView.findViewById(R.id.order_end_desc);
      if (orderEndDesc == null) {
        break missingId;
      }

      missingId = "orderMsgEnd";
      TextView orderMsgEnd = rootView.findViewById(R.id.order_msg_end);
      if (orderMsgEnd == null) {
        break missingId;
      }

      missingId = "orderMsgPhone";
      TextView orderMsgPhone = rootView.findViewById(R.id.order_msg_phone);
      if (orderMsgPhone == null) {
        break missingId;
      }

      missingId = "orderMsgStart";
      TextView orderMsgStart = rootView.findViewById(R.id.order_msg_start);
      if (orderMsgStart == null) {
        break missingId;
      }

      missingId = "orderMsgTime";
      TextView orderMsgTime = rootView.findViewById(R.id.order_msg_time);
      if (orderMsgTime == null) {
        break missingId;
      }

      missingId = "orderMsgType";
      TextView orderMsgType = rootView.findViewById(R.id.order_msg_type);
      if (orderMsgType == null) {
        break missingId;
      }

      missingId = "orderStartDesc";
      TextView orderStartDesc = rootView.findViewById(R.id.order_start_desc);
      if (orderStartDesc == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "title";
      ImageTitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvConcat";
      TextView tvConcat = rootView.findViewById(R.id.tv_concat);
      if (tvConcat == null) {
        break missingId;
      }

      missingId = "tvPoint";
      TextView tvPoint = rootView.findViewById(R.id.tv_point);
      if (tvPoint == null) {
        break missingId;
      }

      missingId = "tvPointEnd";
      TextView tvPointEnd = rootView.findViewById(R.id.tv_point_end);
      if (tvPointEnd == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ActivityOrderCancelBinding((LinearLayout) rootView, lineEnd, lineStart, mapView,
          orderCancleImg, orderEndDesc, orderMsgEnd, orderMsgPhone, orderMsgStart, orderMsgTime,
          orderMsgType, orderStartDesc, timeTv, title, tvConcat, tvPoint, tvPointEnd, tvType);
    }
    // Thrown only when the labeled block was left through a break, with the Java field name
    // appended, for example "Missing required view with ID: tvType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
