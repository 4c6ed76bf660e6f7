/*
 * Provides typed access to three views of the activity_complaint_list layout under a LinearLayout
 * root: an ImageTitleBar, a RecyclerView and a SmartRefreshLayout. Both inflate overloads finish
 * by calling bind. bind resolves the three ids in that order and either builds the instance or
 * throws with the name of the first missing view.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityComplaintListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar rechargeTitle;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final SmartRefreshLayout refsh;

  private ActivityComplaintListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTitleBar rechargeTitle, @NonNull RecyclerView recyc,
      @NonNull SmartRefreshLayout refsh) {
    this.rootView = rootView;
    this.rechargeTitle = rechargeTitle;
    this.recyc = recyc;
    this.refsh = refsh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, addView below
    // attaches the root instead, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_complaint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintListBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out to the exception below.
    String missingId;
    missingId: {
      // If rechargeTitle is present but recyc is not, the exception message ends in "recyc" and
      // refsh is never looked up.
      missingId = "rechargeTitle";
      ImageTitleBar rechargeTitle = rootView.findViewById(R.id.rechargeTitle);
      if (rechargeTitle == null) {
        break missingId;
      }

      missingId = "recyc";
      RecyclerView recyc = rootView.findViewById(R.id.recyc);
      if (recyc == null) {
        break missingId;
      }

      missingId = "refsh";
      SmartRefreshLayout refsh = rootView.findViewById(R.id.refsh);
      if (refsh == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even though all three ids
      // were found.
      return new ActivityComplaintListBinding((LinearLayout) rootView, rechargeTitle, recyc,
          refsh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
