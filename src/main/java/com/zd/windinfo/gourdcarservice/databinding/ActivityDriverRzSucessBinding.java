/*
 * Binds the four views of the activity_driver_rz_sucess layout, a Button, a LinearLayout, a
 * TextView and an ImageView, to final fields. inflate leads to bind, which looks each id up in
 * order and throws NullPointerException naming the first missing one. It builds an instance only
 * when all four are found.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

public final class ActivityDriverRzSucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final LinearLayout rechargeTitle;

  @NonNull
  public final TextView titleCenterTv;

  @NonNull
  public final ImageView titleLeftImg;

  private ActivityDriverRzSucessBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn,
      @NonNull LinearLayout rechargeTitle, @NonNull TextView titleCenterTv,
      @NonNull ImageView titleLeftImg) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.rechargeTitle = rechargeTitle;
    this.titleCenterTv = titleCenterTv;
    this.titleLeftImg = titleLeftImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverRzSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverRzSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the returned view is this layout's root and not the
    // parent; a null parent requires attachToParent false.
    View root = inflater.inflate(R.layout.activity_driver_rz_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverRzSucessBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be named in the error.
    String missingId;
    // The first absent view breaks to the throw; e.g. a missing title_left_img yields "Missing
    // required view with ID: titleLeftImg".
    missingId: {
      missingId = "backBtn";
      Button backBtn = rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "rechargeTitle";
      LinearLayout rechargeTitle = rootView.findViewById(R.id.rechargeTitle);
      if (rechargeTitle == null) {
        break missingId;
      }

      missingId = "titleCenterTv";
      TextView titleCenterTv = rootView.findViewById(R.id.title_center_tv);
      if (titleCenterTv == null) {
        break missingId;
      }

      missingId = "titleLeftImg";
      ImageView titleLeftImg = rootView.findViewById(R.id.title_left_img);
      if (titleLeftImg == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type raises ClassCastException.
      return new ActivityDriverRzSucessBinding((LinearLayout) rootView, backBtn, rechargeTitle,
          titleCenterTv, titleLeftImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
