/*
 * Holds the three views of the activity_set_count_safe layout under a ConstraintLayout root. Both
 * inflate overloads inflate the layout and hand the tree to bind. bind searches for the views in
 * order and only then calls the private constructor.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivitySetCountSafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout lineSetPass;

  @NonNull
  public final FrameLayout lineSugest;

  @NonNull
  public final ImageTitleBar setTitle;

  private ActivitySetCountSafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout lineSetPass, @NonNull FrameLayout lineSugest,
      @NonNull ImageTitleBar setTitle) {
    this.rootView = rootView;
    this.lineSetPass = lineSetPass;
    this.lineSugest = lineSugest;
    this.setTitle = setTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetCountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that it returns this layout's root rather than the
    // parent. When attachToParent is true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_set_count_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetCountSafeBinding bind(@NonNull View rootView) {
    // Name of the first required view that was not found.
    String missingId;
    // Breaking out of this block leaves missingId set to the last name assigned, which is the view
    // that was not found.
    missingId: {
      missingId = "lineSetPass";
      FrameLayout lineSetPass = rootView.findViewById(R.id.lineSetPass);
      if (lineSetPass == null) {
        break missingId;
      }

      missingId = "lineSugest";
      FrameLayout lineSugest = rootView.findViewById(R.id.lineSugest);
      if (lineSugest == null) {
        break missingId;
      }

      missingId = "setTitle";
      ImageTitleBar setTitle = rootView.findViewById(R.id.setTitle);
      if (setTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws a ClassCastException.
      return new ActivitySetCountSafeBinding((ConstraintLayout) rootView, lineSetPass, lineSugest,
          setTitle);
    }
    // For example, a tree lacking R.id.setTitle but holding both FrameLayouts fails here with a
    // message ending in "setTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
