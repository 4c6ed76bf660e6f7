/*
 * Inflates the activity_kf_center layout, or takes a view that is already inflated, and looks up
 * four child views by resource id. It keeps them as typed final fields next to a LinearLayout
 * root. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so an instance exists only once every lookup has found its view. A missing view
 * stops bind with a NullPointerException that names the field.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zd.windinfo.gourdcarservice.R;

public final class ActivityKfCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout kfBack;

  @NonNull
  public final TabLayout kfTab;

  @NonNull
  public final ViewPager kfViewPager;

  @NonNull
  public final ImageView titleLeftImg;

  private ActivityKfCenterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout kfBack,
      @NonNull TabLayout kfTab, @NonNull ViewPager kfViewPager, @NonNull ImageView titleLeftImg) {
    this.rootView = rootView;
    this.kfBack = kfBack;
    this.kfTab = kfTab;
    this.kfViewPager = kfViewPager;
    this.titleLeftImg = titleLeftImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKfCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKfCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root its layout params
    // from parent without adding it. The add below happens only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kf_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKfCenterBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the view that failed. With
    // no kf_tab view, for example, the lookup breaks at "kfTab", the ViewPager and image lookups
    // are skipped, and the message ends in "kfTab".
    missingId: {
      missingId = "kfBack";
      FrameLayout kfBack = rootView.findViewById(R.id.kf_back);
      if (kfBack == null) {
        break missingId;
      }

      missingId = "kfTab";
      TabLayout kfTab = rootView.findViewById(R.id.kf_tab);
      if (kfTab == null) {
        break missingId;
      }

      missingId = "kfViewPager";
      ViewPager kfViewPager = rootView.findViewById(R.id.kf_view_pager);
      if (kfViewPager == null) {
        break missingId;
      }

      missingId = "titleLeftImg";
      ImageView titleLeftImg = rootView.findViewById(R.id.title_left_img);
      if (titleLeftImg == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout. Binding another layout's root gets
      // through the lookups only if its ids match, then fails here with ClassCastException.
      return new ActivityKfCenterBinding((LinearLayout) rootView, kfBack, kfTab, kfViewPager,
          titleLeftImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
