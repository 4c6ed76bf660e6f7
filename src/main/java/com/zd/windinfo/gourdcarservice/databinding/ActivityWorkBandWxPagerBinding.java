/*
 * Wraps the activity_work_band_wx_pager layout so callers reach its LinearLayout root and two
 * child views through typed final fields instead of repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind resolves each child by ID and returns a binding only
 * when every required view is present; otherwise it throws.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityWorkBandWxPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bandBtnWx;

  @NonNull
  public final ImageTitleBar bandWxTitle;

  private ActivityWorkBandWxPagerBinding(@NonNull LinearLayout rootView, @NonNull Button bandBtnWx,
      @NonNull ImageTitleBar bandWxTitle) {
    this.rootView = rootView;
    this.bandBtnWx = bandBtnWx;
    this.bandWxTitle = bandWxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBandWxPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBandWxPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without adding it; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_work_band_wx_pager, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBandWxPagerBinding bind(@NonNull View rootView) {
    // Reports the binding field name of the first required view that is missing.
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the view that failed; a
    // tree lacking band_wx_title ends with "Missing required view with ID: bandWxTitle".
    missingId: {
      missingId = "bandBtnWx";
      Button bandBtnWx = rootView.findViewById(R.id.band_btn_wx);
      if (bandBtnWx == null) {
        break missingId;
      }

      missingId = "bandWxTitle";
      ImageTitleBar bandWxTitle = rootView.findViewById(R.id.band_wx_title);
      if (bandWxTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityWorkBandWxPagerBinding((LinearLayout) rootView, bandBtnWx, bandWxTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
