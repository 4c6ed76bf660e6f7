/*
 * Binds the activity_phone_login_next layout and holds its eight child views as final fields,
 * resolved once; they include a code input field and a button. Each inflate overload creates the
 * tree, attaches it only when asked, and hands it to bind. bind checks the IDs in order and throws
 * on the first one that is absent. Otherwise it returns a binding that never changes, whose
 * getRoot is the top ConstraintLayout.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

public final class ActivityPhoneLoginNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ImageView phoneBack;

  @NonNull
  public final EditText phoneCodeInput;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView yzm;

  /**
   * Only bind calls this, and only after every view below has been found.
   */
  private ActivityPhoneLoginNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeTv, @NonNull Button loginBtn, @NonNull ImageView phoneBack,
      @NonNull EditText phoneCodeInput, @NonNull TextView phoneTv, @NonNull ImageView topImg,
      @NonNull TextView tv, @NonNull TextView yzm) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.loginBtn = loginBtn;
    this.phoneBack = phoneBack;
    this.phoneCodeInput = phoneCodeInput;
    this.phoneTv = phoneTv;
    this.topImg = topImg;
    this.tv = tv;
    this.yzm = yzm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static ActivityPhoneLoginNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_phone_login_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated by other means, as long as its root is a ConstraintLayout and
   * all eight IDs are present.
   */
  @NonNull
  public static ActivityPhoneLoginNextBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    String missingId;
    // A break anywhere in this block lands on the throw and bypasses the return.
    missingId: {
      missingId = "codeTv";
      TextView codeTv = rootView.findViewById(R.id.codeTv);
      if (codeTv == null) {
        break missingId;
      }

      missingId = "loginBtn";
      Button loginBtn = rootView.findViewById(R.id.loginBtn);
      if (loginBtn == null) {
        break missingId;
      }

      missingId = "phoneBack";
      ImageView phoneBack = rootView.findViewById(R.id.phoneBack);
      if (phoneBack == null) {
        break missingId;
      }

      missingId = "phoneCodeInput";
      EditText phoneCodeInput = rootView.findViewById(R.id.phoneCodeInput);
      if (phoneCodeInput == null) {
        break missingId;
      }

      missingId = "phoneTv";
      TextView phoneTv = rootView.findViewById(R.id.phoneTv);
      if (phoneTv == null) {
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

      missingId = "yzm";
      TextView yzm = rootView.findViewById(R.id.yzm);
      if (yzm == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new ActivityPhoneLoginNextBinding((ConstraintLayout) rootView, codeTv, loginBtn,
          phoneBack, phoneCodeInput, phoneTv, topImg, tv, yzm);
    }
    // Example: if R.id.phoneCodeInput is absent, codeTv, loginBtn and phoneBack are found first,
    // then the message ends in "phoneCodeInput".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
