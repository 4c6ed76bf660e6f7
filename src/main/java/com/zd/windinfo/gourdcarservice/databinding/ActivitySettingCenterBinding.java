/*
 * Exposes the seven views of the activity_setting_center layout as final fields, with a
 * ConstraintLayout root. Both inflate overloads funnel into bind. bind looks up every required
 * view by ID in a fixed order and throws on the first one it cannot find. The constructor is
 * private, so an instance exists only once all seven lookups have succeeded.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivitySettingCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout lineAbout;

  @NonNull
  public final FrameLayout lineLogout;

  @NonNull
  public final FrameLayout lineSetPass;

  @NonNull
  public final FrameLayout lineSugest;

  @NonNull
  public final FrameLayout lineUser;

  @NonNull
  public final Button loginOut;

  @NonNull
  public final ImageTitleBar setTitle;

  private ActivitySettingCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout lineAbout, @NonNull FrameLayout lineLogout,
      @NonNull FrameLayout lineSetPass, @NonNull FrameLayout lineSugest,
      @NonNull FrameLayout lineUser, @NonNull Button loginOut, @NonNull ImageTitleBar setTitle) {
    this.rootView = rootView;
    this.lineAbout = lineAbout;
    this.lineLogout = lineLogout;
    this.lineSetPass = lineSetPass;
    this.lineSugest = lineSugest;
    this.lineUser = lineUser;
    this.loginOut = loginOut;
    this.setTitle = setTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root comes back detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false on every call so that it returns the layout root, which bind
    // needs. Attaching happens separately, and only when asked.
    View root = inflater.inflate(R.layout.activity_setting_center, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCenterBinding bind(@NonNull View rootView) {
    // Name of the first required view that was not found.
    String missingId;
    // missingId is reassigned before each lookup, so on a break it holds the name of the view that
    // was not found. findViewById searches rootView itself and all of its descendants.
    missingId: {
      missingId = "lineAbout";
      FrameLayout lineAbout = rootView.findViewById(R.id.lineAbout);
      if (lineAbout == null) {
        break missingId;
      }

      missingId = "lineLogout";
      FrameLayout lineLogout = rootView.findViewById(R.id.lineLogout);
      if (lineLogout == null) {
        break missingId;
      }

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

      missingId = "lineUser";
      FrameLayout lineUser = rootView.findViewById(R.id.lineUser);
      if (lineUser == null) {
        break missingId;
      }

      missingId = "loginOut";
      Button loginOut = rootView.findViewById(R.id.loginOut);
      if (loginOut == null) {
        break missingId;
      }

      missingId = "setTitle";
      ImageTitleBar setTitle = rootView.findViewById(R.id.setTitle);
      if (setTitle == null) {
        break missingId;
      }

      // If every lookup succeeded but the root is not a ConstraintLayout, this cast throws a
      // ClassCastException.
      return new ActivitySettingCenterBinding((ConstraintLayout) rootView, lineAbout, lineLogout,
          lineSetPass, lineSugest, lineUser, loginOut, setTitle);
    }
    // Only a break reaches this line. If R.id.lineUser is absent, for example, the five IDs before
    // it have been found, and loginOut and setTitle are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
