/*
 * Ties the activity_login_pass layout to sixteen typed view fields held next to a ConstraintLayout
 * root, among them a CheckBox, a Button, two EditTexts and several TextViews and ImageViews.
 * Inflation and binding are split: the inflate overloads turn the layout resource into a view tree
 * and hand it to bind. bind finds each field's view by id in a fixed order and builds the instance
 * only when all of them are present. Callers read the public fields directly and reach the tree
 * through getRoot.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * it was built with. A new binding is needed for a freshly inflated tree.
 */
public final class ActivityLoginPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final TextView loginFast;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final ImageView loginWx;

  @NonNull
  public final Button passLogin;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView phoneBack;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvPact;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvtj;

  /**
   * Arguments are matched by position only. Many parameters share a type (eight TextViews, two
   * EditTexts, three ImageViews), so swapping two of the same type in the call from bind would
   * still compile but attach a field to the wrong view.
   */
  private ActivityLoginPassBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,
      @NonNull LinearLayout linePhone, @NonNull TextView loginFast, @NonNull TextView loginRegister,
      @NonNull ImageView loginWx, @NonNull Button passLogin, @NonNull EditText password,
      @NonNull ImageView phoneBack, @NonNull EditText phoneInput, @NonNull ImageView topImg,
      @NonNull TextView tv, @NonNull TextView tv8, @NonNull TextView tvPact,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTwo, @NonNull TextView tvtj) {
    this.rootView = rootView;
    this.check = check;
    this.linePhone = linePhone;
    this.loginFast = loginFast;
    this.loginRegister = loginRegister;
    this.loginWx = loginWx;
    this.passLogin = passLogin;
    this.password = password;
    this.phoneBack = phoneBack;
    this.phoneInput = phoneInput;
    this.topImg = topImg;
    this.tv = tv;
    this.tv8 = tv8;
    this.tvPact = tvPact;
    this.tvPrivacy = tvPrivacy;
    this.tvTwo = tvTwo;
    this.tvtj = tvtj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached. The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always receives the inflated root itself.
    // Passing true would make inflate return parent instead. The manual addView below then does
    // the attaching, which is why parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPassBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name in missingId, then breaks out of the labeled block
    // on null. The first missing view wins: if both password and tvtj are absent, the message
    // names "password", because it is checked seventh and tvtj last.
    missingId: {
      missingId = "check";
      CheckBox check = rootView.findViewById(R.id.check);
      if (check == null) {
        break missingId;
      }

      missingId = "linePhone";
      LinearLayout linePhone = rootView.findViewById(R.id.linePhone);
      if (linePhone == null) {
        break missingId;
      }

      missingId = "loginFast";
      TextView loginFast = rootView.findViewById(R.id.loginFast);
      if (loginFast == null) {
        break missingId;
      }

      missingId = "loginRegister";
      TextView loginRegister = rootView.findViewById(R.id.loginRegister);
      if (loginRegister == null) {
        break missingId;
      }

      missingId = "loginWx";
      ImageView loginWx = rootView.findViewById(R.id.loginWx);
      if (loginWx == null) {
        break missingId;
      }

      missingId = "passLogin";
      Button passLogin = rootView.findViewById(R.id.passLogin);
      if (passLogin == null) {
        break missingId;
      }

      missingId = "password";
      EditText password = rootView.findViewById(R.id.password);
      if (password == null) {
        break missingId;
      }

      missingId = "phoneBack";
      ImageView phoneBack = rootView.findViewById(R.id.phoneBack);
      if (phoneBack == null) {
        break missingId;
      }

      missingId = "phoneInput";
      EditText phoneInput = rootView.findViewById(R.id.phoneInput);
      if (phoneInput == null) {
        break missingId;
      }

      missingId = "topImg";
      ImageView topImg = rootView.findViewById(R.id.topImg);
      if (topImg == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tv8";
      TextView tv8 = rootView.findViewById(R.id.tv8);
      if (tv8 == null) {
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

      missingId = "tvtj";
      TextView tvtj = rootView.findViewById(R.id.tvtj);
      if (tvtj == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null views. The cast fails with
      // ClassCastException if the bound view is not a ConstraintLayout.
      return new ActivityLoginPassBinding((ConstraintLayout) rootView, check, linePhone, loginFast,
          loginRegister, loginWx, passLogin, password, phoneBack, phoneInput, topImg, tv, tv8,
          tvPact, tvPrivacy, tvTwo, tvtj);
    }
    // Reached only through a break. The message carries the field name held in missingId, not the
    // resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
