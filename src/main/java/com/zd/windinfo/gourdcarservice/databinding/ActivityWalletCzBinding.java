/*
 * Binds the activity_wallet_cz layout, a LinearLayout root, to eleven typed views: an amount
 * EditText, two FrameLayout and ImageView pairs, a Button, a RadioGroup with three RadioButtons,
 * and an ImageTitleBar. inflate creates the tree and passes its root to bind. bind resolves each
 * view by id in field order and returns a binding only when all of them exist; otherwise it throws
 * NullPointerException naming the first absent one. The class holds no state beyond these final
 * references, so one instance belongs to one inflated tree.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityWalletCzBinding implements ViewBinding {
  /**
   * The same object the binding was created from; bind casts it to LinearLayout, so any other root
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputPrice;

  @NonNull
  public final ImageView payAliImg;

  @NonNull
  public final FrameLayout payAliLine;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final ImageView payWxImg;

  @NonNull
  public final FrameLayout payWxLine;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radiot;

  @NonNull
  public final RadioButton radioth;

  @NonNull
  public final ImageTitleBar rechargeTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityWalletCzBinding(@NonNull LinearLayout rootView, @NonNull EditText inputPrice,
      @NonNull ImageView payAliImg, @NonNull FrameLayout payAliLine, @NonNull Button payBtn,
      @NonNull ImageView payWxImg, @NonNull FrameLayout payWxLine, @NonNull RadioButton radio,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radiot, @NonNull RadioButton radioth,
      @NonNull ImageTitleBar rechargeTitle) {
    this.rootView = rootView;
    this.inputPrice = inputPrice;
    this.payAliImg = payAliImg;
    this.payAliLine = payAliLine;
    this.payBtn = payBtn;
    this.payWxImg = payWxImg;
    this.payWxLine = payWxLine;
    this.radio = radio;
    this.radioGroup = radioGroup;
    this.radiot = radiot;
    this.radioth = radioth;
    this.rechargeTitle = rechargeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletCzBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletCzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, and attaching is done separately below only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.activity_wallet_cz, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletCzBinding bind(@NonNull View rootView) {
    // Records which field is being looked up, so the throw at the end can report it.
    String missingId;
    missingId: {
      missingId = "inputPrice";
      EditText inputPrice = rootView.findViewById(R.id.inputPrice);
      if (inputPrice == null) {
        break missingId;
      }

      missingId = "payAliImg";
      // The resource id is pay_ali_img while missingId holds the field name payAliImg, so the
      // exception message names the Java field, not the XML id.
      ImageView payAliImg = rootView.findViewById(R.id.pay_ali_img);
      if (payAliImg == null) {
        break missingId;
      }

      missingId = "payAliLine";
      FrameLayout payAliLine = rootView.findViewById(R.id.pay_ali_line);
      if (payAliLine == null) {
        break missingId;
      }

      missingId = "payBtn";
      Button payBtn = rootView.findViewById(R.id.payBtn);
      if (payBtn == null) {
        break missingId;
      }

      missingId = "payWxImg";
      ImageView payWxImg = rootView.findViewById(R.id.pay_wx_img);
      if (payWxImg == null) {
        break missingId;
      }

      missingId = "payWxLine";
      FrameLayout payWxLine = rootView.findViewById(R.id.pay_wx_line);
      if (payWxLine == null) {
        break missingId;
      }

      missingId = "radio";
      RadioButton radio = rootView.findViewById(R.id.radio);
      if (radio == null) {
        break missingId;
      }

      missingId = "radioGroup";
      // The RadioGroup and the three RadioButtons are looked up independently by id; bind does not
      // check that the buttons sit inside this group.
      RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      missingId = "radiot";
      RadioButton radiot = rootView.findViewById(R.id.radiot);
      if (radiot == null) {
        break missingId;
      }

      missingId = "radioth";
      RadioButton radioth = rootView.findViewById(R.id.radioth);
      if (radioth == null) {
        break missingId;
      }

      missingId = "rechargeTitle";
      ImageTitleBar rechargeTitle = rootView.findViewById(R.id.rechargeTitle);
      if (rechargeTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned a view; the root cast happens here, after
      // the lookups.
      return new ActivityWalletCzBinding((LinearLayout) rootView, inputPrice, payAliImg, payAliLine,
          payBtn, payWxImg, payWxLine, radio, radioGroup, radiot, radioth, rechargeTitle);
    }
    // For example, if pay_wx_line is absent from the tree, the first five checks pass and the
    // message ends with "payWxLine".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
