/*
 * Binds the activity_register layout and holds its thirteen child views as final fields that are
 * looked up once. They include two input fields, a checkbox, a button and a title bar. inflate
 * creates the tree from the layout resource, attaches it to a parent only when asked, and hands it
 * to bind. bind resolves the IDs in a fixed order and throws on the first missing one; otherwise
 * it builds a binding that does not change afterwards. getRoot returns the ConstraintLayout at the
 * top of the tree.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView codeGet;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final LinearLayout linePhonet;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final Button registerBtn;

  /**
   * In the phone login bindings, topImg is an ImageView. Here the same field name holds an
   * ImageTitleBar, so the two fields are not interchangeable.
   */
  @NonNull
  public final ImageTitleBar topImg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvPact;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvtj;

  /**
   * Private; bind has already checked each argument for null.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,
      @NonNull TextView codeGet, @NonNull EditText codeInput, @NonNull LinearLayout linePhone,
      @NonNull LinearLayout linePhonet, @NonNull EditText phoneInput, @NonNull Button registerBtn,
      @NonNull ImageTitleBar topImg, @NonNull TextView tv, @NonNull TextView tv8,
      @NonNull TextView tvPact, @NonNull TextView tvPrivacy, @NonNull TextView tvtj) {
    this.rootView = rootView;
    this.check = check;
    this.codeGet = codeGet;
    this.codeInput = codeInput;
    this.linePhone = linePhone;
    this.linePhonet = linePhonet;
    this.phoneInput = phoneInput;
    this.registerBtn = registerBtn;
    this.topImg = topImg;
    this.tv = tv;
    this.tv8 = tv8;
    this.tvPact = tvPact;
    this.tvPrivacy = tvPrivacy;
    this.tvtj = tvtj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached tree with no parent to supply layout params.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own root, which bind expects. A
    // parent that is given only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree need not come from inflate: any ConstraintLayout whose subtree holds these IDs can be
   * bound.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    String missingId;
    // A break from this block skips the return and leaves missingId as the name of the lookup that
    // failed.
    missingId: {
      missingId = "check";
      CheckBox check = rootView.findViewById(R.id.check);
      if (check == null) {
        break missingId;
      }

      missingId = "codeGet";
      TextView codeGet = rootView.findViewById(R.id.codeGet);
      if (codeGet == null) {
        break missingId;
      }

      missingId = "codeInput";
      EditText codeInput = rootView.findViewById(R.id.codeInput);
      if (codeInput == null) {
        break missingId;
      }

      missingId = "linePhone";
      LinearLayout linePhone = rootView.findViewById(R.id.linePhone);
      if (linePhone == null) {
        break missingId;
      }

      missingId = "linePhonet";
      LinearLayout linePhonet = rootView.findViewById(R.id.linePhonet);
      if (linePhonet == null) {
        break missingId;
      }

      missingId = "phoneInput";
      EditText phoneInput = rootView.findViewById(R.id.phoneInput);
      if (phoneInput == null) {
        break missingId;
      }

      missingId = "registerBtn";
      Button registerBtn = rootView.findViewById(R.id.registerBtn);
      if (registerBtn == null) {
        break missingId;
      }

      missingId = "topImg";
      // findViewById casts to the declared type. A view at R.id.topImg that is not an
      // ImageTitleBar throws ClassCastException instead of breaking out.
      ImageTitleBar topImg = rootView.findViewById(R.id.topImg);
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

      missingId = "tvtj";
      TextView tvtj = rootView.findViewById(R.id.tvtj);
      if (tvtj == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have returned views.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, check, codeGet, codeInput,
          linePhone, linePhonet, phoneInput, registerBtn, topImg, tv, tv8, tvPact, tvPrivacy, tvtj);
    }
    // Example: if R.id.codeGet is absent, check is found first and the exception message ends in
    // "codeGet".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
