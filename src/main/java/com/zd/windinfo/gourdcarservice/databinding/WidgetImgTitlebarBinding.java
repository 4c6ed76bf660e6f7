/*
 * Holds typed references to the views of R.layout.widget_img_titlebar: a LinearLayout root with a
 * centre TextView and a left ImageView. Both inflate methods inflate the layout and defer to bind.
 * bind checks title_center_tv, then title_left_img, throwing for the first one missing, so a
 * returned holder always has both fields set.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

public final class WidgetImgTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleCenterTv;

  @NonNull
  public final ImageView titleLeftImg;

  private WidgetImgTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleCenterTv, @NonNull ImageView titleLeftImg) {
    this.rootView = rootView;
    this.titleCenterTv = titleCenterTv;
    this.titleLeftImg = titleLeftImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImgTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML attributes and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetImgTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_img_titlebar, parent, false);
    // The inflater was told not to attach, so attaching here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImgTitlebarBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    String missingId;
    missingId: {
      TextView titleCenterTv = rootView.findViewById(R.id.title_center_tv);
      if (titleCenterTv == null) {
        missingId = "titleCenterTv";
        break missingId;
      }
      // Looked up only after the centre title is found, so a root missing both reports
      // "titleCenterTv".
      ImageView titleLeftImg = rootView.findViewById(R.id.title_left_img);
      if (titleLeftImg == null) {
        missingId = "titleLeftImg";
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new WidgetImgTitlebarBinding((LinearLayout) rootView, titleCenterTv, titleLeftImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
