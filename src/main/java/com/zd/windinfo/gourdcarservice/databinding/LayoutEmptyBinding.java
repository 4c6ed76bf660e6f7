/*
 * Holds typed references to the views of R.layout.layout_empty: a RelativeLayout root with a
 * TextView and an ImageView. Either inflate method inflates the layout and passes the root to
 * bind. bind looks up both children in order and throws on the first one missing, so callers can
 * use emptyTv and img without null checks.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView img;

  private LayoutEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyTv,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    String missingId;
    missingId: {
      // The error message uses the field name, not the resource name. A root lacking R.id.empty_tv
      // fails with "Missing required view with ID: emptyTv".
      TextView emptyTv = rootView.findViewById(R.id.empty_tv);
      if (emptyTv == null) {
        missingId = "emptyTv";
        break missingId;
      }
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        missingId = "img";
        break missingId;
      }
      // If the root is not a RelativeLayout, the cast throws ClassCastException.
      return new LayoutEmptyBinding((RelativeLayout) rootView, emptyTv, img);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
