/*
 * Binds the activity_order_list layout, whose root is a LinearLayout holding orderTitle, recycMain
 * and refesh. inflate creates the tree and passes its root to bind. bind looks up the three views
 * in that order and throws on the first one missing. Otherwise it builds the instance whose fields
 * and getRoot callers then use.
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

public final class ActivityOrderListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other bindings, so this
   * layout's top element must be a LinearLayout for bind's cast to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar orderTitle;

  @NonNull
  public final RecyclerView recycMain;

  @NonNull
  public final SmartRefreshLayout refesh;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTitleBar orderTitle, @NonNull RecyclerView recycMain,
      @NonNull SmartRefreshLayout refesh) {
    this.rootView = rootView;
    this.orderTitle = orderTitle;
    this.recycMain = recycMain;
    this.refesh = refesh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "orderTitle";
      ImageTitleBar orderTitle = rootView.findViewById(R.id.orderTitle);
      if (orderTitle == null) {
        break missingId;
      }

      missingId = "recycMain";
      // Found through the recyc_main id but reported as recycMain if absent, because missingId
      // holds the field name.
      RecyclerView recycMain = rootView.findViewById(R.id.recyc_main);
      if (recycMain == null) {
        break missingId;
      }

      missingId = "refesh";
      SmartRefreshLayout refesh = rootView.findViewById(R.id.refesh);
      if (refesh == null) {
        break missingId;
      }

      // Cast only after all three views are found, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityOrderListBinding((LinearLayout) rootView, orderTitle, recycMain, refesh);
    }
    // Reachable only by a break, for example "Missing required view with ID: refesh" when that
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
