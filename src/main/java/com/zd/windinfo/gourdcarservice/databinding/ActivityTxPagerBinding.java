/*
 * Binds the thirteen views of the activity_tx_pager layout, whose root is a RelativeLayout, to
 * final fields. The layout uses snake_case IDs such as band_name, and these are looked up into
 * camelCase fields such as bandName. Both inflate overloads inflate the layout and pass the tree
 * to bind. bind resolves each view in a fixed order, and the private constructor runs only when
 * none of them is missing.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityTxPagerBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike a ConstraintLayout root, this one is typed RelativeLayout, so bind
   * casts the root view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bandName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAli;

  @NonNull
  public final LinearLayout lineTopTx;

  @NonNull
  public final LinearLayout lineType;

  @NonNull
  public final RelativeLayout payAli;

  @NonNull
  public final RelativeLayout payWx;

  @NonNull
  public final RelativeLayout rlBangding;

  @NonNull
  public final TextView selectAcc;

  @NonNull
  public final Button txBtn;

  @NonNull
  public final TextView txPrice;

  @NonNull
  public final EditText txPriceInput;

  @NonNull
  public final ImageTitleBar txTitle;

  private ActivityTxPagerBinding(@NonNull RelativeLayout rootView, @NonNull TextView bandName,
      @NonNull ImageView img, @NonNull ImageView imgAli, @NonNull LinearLayout lineTopTx,
      @NonNull LinearLayout lineType, @NonNull RelativeLayout payAli,
      @NonNull RelativeLayout payWx, @NonNull RelativeLayout rlBangding,
      @NonNull TextView selectAcc, @NonNull Button txBtn, @NonNull TextView txPrice,
      @NonNull EditText txPriceInput, @NonNull ImageTitleBar txTitle) {
    this.rootView = rootView;
    this.bandName = bandName;
    this.img = img;
    this.imgAli = imgAli;
    this.lineTopTx = lineTopTx;
    this.lineType = lineType;
    this.payAli = payAli;
    this.payWx = payWx;
    this.rlBangding = rlBangding;
    this.selectAcc = selectAcc;
    this.txBtn = txBtn;
    this.txPrice = txPrice;
    this.txPriceInput = txPriceInput;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false so that it returns this layout's root and not the parent.
    // The parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_tx_pager, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxPagerBinding bind(@NonNull View rootView) {
    // Name of the first required view that was not found.
    String missingId;
    // Setting missingId before each lookup means a break leaves it naming the failing view. A
    // successful pass returns inside the block.
    missingId: {
      missingId = "bandName";
      // The name recorded here is the field name, not the resource name: if R.id.band_name is
      // absent, the error message reports "bandName".
      TextView bandName = rootView.findViewById(R.id.band_name);
      if (bandName == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "imgAli";
      ImageView imgAli = rootView.findViewById(R.id.img_ali);
      if (imgAli == null) {
        break missingId;
      }

      missingId = "lineTopTx";
      LinearLayout lineTopTx = rootView.findViewById(R.id.line_top_tx);
      if (lineTopTx == null) {
        break missingId;
      }

      missingId = "lineType";
      LinearLayout lineType = rootView.findViewById(R.id.line_type);
      if (lineType == null) {
        break missingId;
      }

      missingId = "payAli";
      RelativeLayout payAli = rootView.findViewById(R.id.pay_ali);
      if (payAli == null) {
        break missingId;
      }

      missingId = "payWx";
      RelativeLayout payWx = rootView.findViewById(R.id.pay_wx);
      if (payWx == null) {
        break missingId;
      }

      missingId = "rlBangding";
      RelativeLayout rlBangding = rootView.findViewById(R.id.rl_bangding);
      if (rlBangding == null) {
        break missingId;
      }

      missingId = "selectAcc";
      TextView selectAcc = rootView.findViewById(R.id.select_acc);
      if (selectAcc == null) {
        break missingId;
      }

      missingId = "txBtn";
      Button txBtn = rootView.findViewById(R.id.tx_btn);
      if (txBtn == null) {
        break missingId;
      }

      missingId = "txPrice";
      TextView txPrice = rootView.findViewById(R.id.tx_price);
      if (txPrice == null) {
        break missingId;
      }

      missingId = "txPriceInput";
      EditText txPriceInput = rootView.findViewById(R.id.tx_price_input);
      if (txPriceInput == null) {
        break missingId;
      }

      missingId = "txTitle";
      ImageTitleBar txTitle = rootView.findViewById(R.id.tx_title);
      if (txTitle == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded at this point, but a root that is not a RelativeLayout
      // still throws a ClassCastException at this cast.
      return new ActivityTxPagerBinding((RelativeLayout) rootView, bandName, img, imgAli,
          lineTopTx, lineType, payAli, payWx, rlBangding, selectAcc, txBtn, txPrice, txPriceInput,
          txTitle);
    }
    // Reached only through a break. For example, a missing R.id.tx_btn yields a message ending in
    // "txBtn", and txPrice, txPriceInput and txTitle are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
