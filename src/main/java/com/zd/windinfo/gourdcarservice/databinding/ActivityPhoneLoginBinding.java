/*
 * Binds the activity_phone_login layout and holds its fifteen child views as final public fields
 * that are looked up once. The views are checkboxes, text views, images, an input field, a button
 * and a linear layout. inflate builds the tree from the layout resource, optionally attaches it to
 * a parent, and then passes it to bind. bind resolves every ID in a fixed order and builds the
 * binding only when all are found; otherwise it throws. The resulting object does not change
 * afterwards, and getRoot hands back the ConstraintLayout at the top of the tree.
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

public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its declared type requires the layout's root
   * element to be a ConstraintLayout.
   */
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
   * Called only from bind after each lookup has been checked, so no field of a built instance is
   * null.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, which produces a
   * detached tree.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which is what bind needs.
    // Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    // A true flag requires a non-null parent. The view is added after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any subtree that contains these IDs, not only one made by inflate. rootView must
   * itself be a ConstraintLayout.
   */
  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    String missingId;
    // Every failed check breaks out of this block and skips the constructor call, so control
    // reaches the throw below.
    missingId: {
      // Set before the lookup, so a break carries the name of the view that was just searched for.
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

      missingId = "loginPass";
      TextView loginPass = rootView.findViewById(R.id.loginPass);
      if (loginPass == null) {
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

      missingId = "phoneBack";
      ImageView phoneBack = rootView.findViewById(R.id.phoneBack);
      if (phoneBack == null) {
        break missingId;
      }

      missingId = "phoneInput";
      // findViewById takes its generic type from this variable. A view with this ID that is not an
      // EditText throws ClassCastException here rather than giving null.
      EditText phoneInput = rootView.findViewById(R.id.phoneInput);
      if (phoneInput == null) {
        break missingId;
      }

      missingId = "phoneLogin";
      Button phoneLogin = rootView.findViewById(R.id.phoneLogin);
      if (phoneLogin == null) {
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

      // Reached only after all fifteen checks pass. The cast relies on the rootView precondition
      // above.
      return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, check, linePhone, loginPass,
          loginRegister, loginWx, phoneBack, phoneInput, phoneLogin, topImg, tv, tv8, tvPact,
          tvPrivacy, tvTwo, tvtj);
    }
    // Example: a layout without R.id.loginWx passes the first four lookups, then throws with a
    // message ending in "loginWx".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
