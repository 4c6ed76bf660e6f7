/*
 * Wraps the activity_main2 layout: a FrameLayout root holding one MapView from the com.amap maps
 * library, found under R.id.map_nav. Both inflate overloads pass the inflated tree to bind. bind
 * throws a NullPointerException naming "mapNav" when that view is absent, so no binding exists
 * without its map.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zd.windinfo.gourdcarservice.R;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapNav;

  private ActivityMain2Binding(@NonNull FrameLayout rootView, @NonNull MapView mapNav) {
    this.rootView = rootView;
    this.mapNav = mapNav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only when attachToParent is true. That
    // branch dereferences parent, so it must be non-null then.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "mapNav";
      MapView mapNav = rootView.findViewById(R.id.map_nav);
      if (mapNav == null) {
        break missingId;
      }

      // The map lookup succeeded, but the root must still be a FrameLayout or this cast throws
      // ClassCastException.
      return new ActivityMain2Binding((FrameLayout) rootView, mapNav);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
