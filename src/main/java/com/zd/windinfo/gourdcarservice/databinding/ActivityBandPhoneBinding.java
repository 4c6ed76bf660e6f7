/*
 * Binds the views of the activity_band_phone layout, rooted in a ConstraintLayout, to nine public
 * fields. Both inflate overloads build the tree and delegate to bind. bind resolves every id in a
 * fixed order and constructs the object only when all of them exist; otherwise it throws, so no
 * field of a returned instance is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityBandPhoneBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot exposes it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final Button setPhone;

  @NonNull
  public final ImageTitleBar topImg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv8;

  /**
   * Reachable only from bind, which has already null-checked every argument.
   */
  private ActivityBandPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeGet,
      @NonNull EditText codeInput, @NonNull LinearLayout linePhone, @NonNull LinearLayout linePhonet,
      @NonNull EditText phoneInput, @NonNull Button setPhone, @NonNull ImageTitleBar topImg,
      @NonNull TextView tv, @NonNull TextView tv8) {
    this.rootView = rootView;
    this.codeGet = codeGet;
    this.codeInput = codeInput;
    this.linePhone = linePhone;
    this.linePhonet = linePhonet;
    this.phoneInput = phoneInput;
    this.setPhone = setPhone;
    this.topImg = topImg;
    this.tv = tv;
    this.tv8 = tv8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBandPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBandPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach even when attachToParent is true; the explicit addView below
    // attaches instead, which keeps root pointing at the layout's own root view.
    View root = inflater.inflate(R.layout.activity_band_phone, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBandPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out to the exception below.
    String missingId;
    missingId: {
      // Checks follow the order of the fields. If codeGet and codeInput are present but linePhone
      // is absent, the block stops at linePhone and the message ends in "linePhone"; later views
      // such as setPhone are never looked up.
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

      missingId = "setPhone";
      Button setPhone = rootView.findViewById(R.id.setPhone);
      if (setPhone == null) {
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

      missingId = "tv8";
      TextView tv8 = rootView.findViewById(R.id.tv8);
      if (tv8 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // id was found.
      return new ActivityBandPhoneBinding((ConstraintLayout) rootView, codeGet, codeInput,
          linePhone, linePhonet, phoneInput, setPhone, topImg, tv, tv8);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
