/*
 * Binds the activity_froget_pass_word_next layout. inflate builds the tree and passes its
 * ConstraintLayout root to bind, which finds the required views in a fixed order and throws on the
 * first one absent; the private constructor stores the results for callers to read through public
 * fields and getRoot.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityFrogetPassWordNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordAgin;

  @NonNull
  public final Button setPassBtn;

  @NonNull
  public final ImageTitleBar topImg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so bind is the only route to an instance and no field can be null.
   */
  private ActivityFrogetPassWordNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText password, @NonNull EditText passwordAgin, @NonNull Button setPassBtn,
      @NonNull ImageTitleBar topImg, @NonNull TextView tv, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.password = password;
    this.passwordAgin = passwordAgin;
    this.setPassBtn = setPassBtn;
    this.topImg = topImg;
    this.tv = tv;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrogetPassWordNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot and the root's layout_
    // attributes stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrogetPassWordNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; attaching is done by addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_froget_pass_word_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrogetPassWordNextBinding bind(@NonNull View rootView) {
    // Name of the first view that is not found, reported in the exception
    String missingId;
    // missingId always names the lookup in progress, so a break reports the first view that was
    // not found.
    missingId: {
      missingId = "password";
      EditText password = rootView.findViewById(R.id.password);
      if (password == null) {
        break missingId;
      }

      // password and passwordAgin are two distinct ids; both must exist.
      missingId = "passwordAgin";
      EditText passwordAgin = rootView.findViewById(R.id.passwordAgin);
      if (passwordAgin == null) {
        break missingId;
      }

      missingId = "setPassBtn";
      Button setPassBtn = rootView.findViewById(R.id.setPassBtn);
      if (setPassBtn == null) {
        break missingId;
      }

      missingId = "topImg";
      // topImg uses the app's ImageTitleBar class; a different view class under this id throws
      // ClassCastException here.
      ImageTitleBar topImg = rootView.findViewById(R.id.topImg);
      if (topImg == null) {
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

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityFrogetPassWordNextBinding((ConstraintLayout) rootView, password,
          passwordAgin, setPassBtn, topImg, tv, tvTwo);
    }
    // Example: without tvTwo in the tree the message reads "Missing required view with ID: tvTwo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
