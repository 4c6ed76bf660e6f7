/*
 * Holds typed references to the views of R.layout.fragment_tixian_status: a FrameLayout root, a
 * RecyclerView and a SmartRefreshLayout. inflate inflates the layout, attaches it only when asked,
 * and hands the root to bind. bind finds the two children by id in a fixed order and throws on the
 * first one absent, so every holder it returns has both fields set.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.gourdcarservice.R;

public final class FragmentTixianStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refsh;

  private FragmentTixianStatusBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refsh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refsh = refsh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTixianStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTixianStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, while the parent still supplies layout
    // params. Attachment happens below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_tixian_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTixianStatusBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    String missingId;
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }
      // Checked only after recyclerView is found, so a root missing both views reports
      // "recyclerView".
      SmartRefreshLayout refsh = rootView.findViewById(R.id.refsh);
      if (refsh == null) {
        missingId = "refsh";
        break missingId;
      }
      // The root itself must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentTixianStatusBinding((FrameLayout) rootView, recyclerView, refsh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
