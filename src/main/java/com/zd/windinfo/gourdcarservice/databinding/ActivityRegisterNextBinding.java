/*
 * Gives direct field access to the ten views of the activity_register_next layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind can also
 * wrap a tree that was inflated elsewhere. bind searches for each required view by ID in a fixed
 * order and calls the private constructor only after all ten are found. Every field is final and
 * nothing else is stored, so an instance always points at the views found when bind ran.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityRegisterNextBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts the view it receives to ConstraintLayout, so
   * the layout root must be of that type.
   */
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
  public final TextView tvPact;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final CheckBox tvt;

  @NonNull
  public final TextView tvtj;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ActivityRegisterNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText password, @NonNull EditText passwordAgin, @NonNull Button setPassBtn,
      @NonNull ImageTitleBar topImg, @NonNull TextView tv, @NonNull TextView tvPact,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTwo, @NonNull CheckBox tvt,
      @NonNull TextView tvtj) {
    this.rootView = rootView;
    this.password = password;
    this.passwordAgin = passwordAgin;
    this.setPassBtn = setPassBtn;
    this.topImg = topImg;
    this.tv = tv;
    this.tvPact = tvPact;
    this.tvPrivacy = tvPrivacy;
    this.tvTwo = tvTwo;
    this.tvt = tvt;
    this.tvtj = tvtj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false here, and attaching is done by hand below. That way the
    // inflater returns the layout's own root instead of the parent, and bind needs that root. A
    // non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_register_next, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterNextBinding bind(@NonNull View rootView) {
    // Name of the first required view that was not found.
    String missingId;
    // Each step stores the name it is about to look up before searching. A break out of this
    // labeled block therefore leaves missingId naming the view that failed, and a full match
    // returns from inside the block and skips the throw.
    missingId: {
      missingId = "password";
      EditText password = rootView.findViewById(R.id.password);
      if (password == null) {
        break missingId;
      }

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
      ImageTitleBar topImg = rootView.findViewById(R.id.topImg);
      if (topImg == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tvPact";
      TextView tvPact = rootView.findViewById(R.id.tvPact);
      if (tvPact == null) {
        break missingId;
      }

      missingId = "tvPrivacy";
      TextView tvPrivacy = rootView.findViewById(R.id.tvPrivacy);
      if (tvPrivacy == null) {
        break missingId;
      }

      missingId = "tvTwo";
      TextView tvTwo = rootView.findViewById(R.id.tvTwo);
      if (tvTwo == null) {
        break missingId;
      }

      missingId = "tvt";
      CheckBox tvt = rootView.findViewById(R.id.tvt);
      if (tvt == null) {
        break missingId;
      }

      missingId = "tvtj";
      TextView tvtj = rootView.findViewById(R.id.tvtj);
      if (tvtj == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws a ClassCastException even though
      // all ten views were found.
      return new ActivityRegisterNextBinding((ConstraintLayout) rootView, password, passwordAgin,
          setPassBtn, topImg, tv, tvPact, tvPrivacy, tvTwo, tvt, tvtj);
    }
    // Reached only through a break. For example, if R.id.tvPact is absent, the message ends in
    // "tvPact" and the three IDs after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
