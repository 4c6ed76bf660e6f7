/*
 * Exposes the seven views of the activity_updata_pass_word layout, with a LinearLayout root,
 * through final fields. Both inflate overloads build the tree and pass it to bind. bind finds each
 * required view by ID in a fixed order and stops at the first one it cannot find.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityUpdataPassWordBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetPass;

  @NonNull
  public final EditText passwordAgin;

  @NonNull
  public final EditText passwordAginTwo;

  @NonNull
  public final Button setPassBtn;

  @NonNull
  public final ImageTitleBar setTitle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so instances are built only by bind after it has checked each view against null.
   */
  private ActivityUpdataPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetPass, @NonNull EditText passwordAgin, @NonNull EditText passwordAginTwo,
      @NonNull Button setPassBtn, @NonNull ImageTitleBar setTitle, @NonNull TextView tv,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.forgetPass = forgetPass;
    this.passwordAgin = passwordAgin;
    this.passwordAginTwo = passwordAginTwo;
    this.setPassBtn = setPassBtn;
    this.setTitle = setTitle;
    this.tv = tv;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdataPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdataPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false here every time so that it returns the layout root. Attaching is
    // done by hand below, only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_updata_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdataPassWordBinding bind(@NonNull View rootView) {
    // Name of the first required view that was not found.
    String missingId;
    // Each step stores the view's name before searching, so a break leaves missingId naming the
    // first view that was not found.
    missingId: {
      missingId = "forgetPass";
      TextView forgetPass = rootView.findViewById(R.id.forgetPass);
      if (forgetPass == null) {
        break missingId;
      }

      missingId = "passwordAgin";
      EditText passwordAgin = rootView.findViewById(R.id.passwordAgin);
      if (passwordAgin == null) {
        break missingId;
      }

      missingId = "passwordAginTwo";
      EditText passwordAginTwo = rootView.findViewById(R.id.passwordAginTwo);
      if (passwordAginTwo == null) {
        break missingId;
      }

      missingId = "setPassBtn";
      Button setPassBtn = rootView.findViewById(R.id.setPassBtn);
      if (setPassBtn == null) {
        break missingId;
      }

      missingId = "setTitle";
      ImageTitleBar setTitle = rootView.findViewById(R.id.setTitle);
      if (setTitle == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tvTwo";
      TextView tvTwo = rootView.findViewById(R.id.tvTwo);
      if (tvTwo == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException even after all
      // seven lookups have succeeded.
      return new ActivityUpdataPassWordBinding((LinearLayout) rootView, forgetPass, passwordAgin,
          passwordAginTwo, setPassBtn, setTitle, tv, tvTwo);
    }
    // For example, a tree without R.id.setPassBtn fails here with a message ending in
    // "setPassBtn", after forgetPass and both EditText views were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
