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
 * Holds the views of the activity_phone_login layout as final, non-null fields. A new instance is
 * needed for each inflated view tree, because the fields never change.
 */
public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final TextView loginPass;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final ImageView loginWx;

  @NonNull
  public final ImageView phoneBack;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final Button phoneLogin;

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
   * Private so that an instance can only exist after bind has found every view.
   */
  private ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,
      @NonNull LinearLayout linePhone, @NonNull TextView loginPass, @NonNull TextView loginRegister,
      @NonNull ImageView loginWx, @NonNull ImageView phoneBack, @NonNull EditText phoneInput,
      @NonNull Button phoneLogin, @NonNull ImageView topImg, @NonNull TextView tv,
      @NonNull TextView tv8, @NonNull TextView tvPact, @NonNull TextView tvPrivacy,
      @NonNull TextView tvTwo, @NonNull TextView tvtj) {
    this.rootView = rootView;
    this.check = check;
    this.linePhone = linePhone;
    this.loginPass = loginPass;
    this.loginRegister = loginRegister;
    this.loginWx = loginWx;
    this.phoneBack = phoneBack;
    this.phoneInput = phoneInput;
    this.phoneLogin = phoneLogin;
    this.topImg = topImg;
    this.tv = tv;
    this.tv8 = tv8;
    this.tvPact = tvPact;
    this.tvPrivacy = tvPrivacy;
    this.tvTwo = tvTwo;
    this.tvtj = tvtj;
  }

  /**
   * Returns the ConstraintLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a parent here, so its layout width and height take
    // effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // done separately so that the returned view is the root, not the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Any null lookup jumps past the return to the throw at the end of this block.
    missingId: {
      id = R.id.check;
      missingId = "check";
      // findViewById checks rootView itself and then its descendants, and returns the first match.
      // If the layout repeats an ID, the first match in the tree is bound.
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.linePhone;
      missingId = "linePhone";
      LinearLayout linePhone = rootView.findViewById(id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.loginPass;
      missingId = "loginPass";
      TextView loginPass = rootView.findViewById(id);
      if (loginPass == null) {
        break missingId;
      }

      id = R.id.loginRegister;
      missingId = "loginRegister";
      TextView loginRegister = rootView.findViewById(id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.loginWx;
      missingId = "loginWx";
      ImageView loginWx = rootView.findViewById(id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.phoneBack;
      missingId = "phoneBack";
      ImageView phoneBack = rootView.findViewById(id);
      if (phoneBack == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      missingId = "phoneInput";
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneLogin;
      missingId = "phoneLogin";
      Button phoneLogin = rootView.findViewById(id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.topImg;
      missingId = "topImg";
      ImageView topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tv;
      missingId = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv8;
      missingId = "tv8";
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tvPact;
      missingId = "tvPact";
      TextView tvPact = rootView.findViewById(id);
      if (tvPact == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      missingId = "tvPrivacy";
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      missingId = "tvTwo";
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvtj;
      missingId = "tvtj";
      TextView tvtj = rootView.findViewById(id);
      if (tvtj == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, check, linePhone, loginPass,
          loginRegister, loginWx, phoneBack, phoneInput, phoneLogin, topImg, tv, tv8, tvPact,
          tvPrivacy, tvTwo, tvtj);
    }
    // The message names the field of the first absent view in lookup order; later views may also
    // be absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
