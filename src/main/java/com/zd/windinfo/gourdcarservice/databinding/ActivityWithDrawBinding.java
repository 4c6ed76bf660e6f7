/*
 * Binds the activity_with_draw layout, a LinearLayout root, to thirteen typed views: several
 * TextViews, an amount EditText, two FrameLayout and ImageView pairs, a Button and an
 * ImageTitleBar. Each inflate overload inflates the layout and passes the root to bind. bind looks
 * up each view by id in field order and constructs the binding only after all thirteen are found.
 * On the first absent view it throws NullPointerException carrying that view's field name, so a
 * caller never receives a partly filled binding.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityWithDrawBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts its argument to that class; getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliName;

  @NonNull
  public final EditText inputPrice;

  @NonNull
  public final TextView lineBandAli;

  @NonNull
  public final TextView lineBandWx;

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
  public final TextView priceTx;

  @NonNull
  public final ImageTitleBar rechargeTitle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView wxName;

  /**
   * Private; all instances come from bind, which has already rejected null for every argument.
   */
  private ActivityWithDrawBinding(@NonNull LinearLayout rootView, @NonNull TextView aliName,
      @NonNull EditText inputPrice, @NonNull TextView lineBandAli, @NonNull TextView lineBandWx,
      @NonNull ImageView payAliImg, @NonNull FrameLayout payAliLine, @NonNull Button payBtn,
      @NonNull ImageView payWxImg, @NonNull FrameLayout payWxLine, @NonNull TextView priceTx,
      @NonNull ImageTitleBar rechargeTitle, @NonNull TextView tv, @NonNull TextView wxName) {
    this.rootView = rootView;
    this.aliName = aliName;
    this.inputPrice = inputPrice;
    this.lineBandAli = lineBandAli;
    this.lineBandWx = lineBandWx;
    this.payAliImg = payAliImg;
    this.payAliLine = payAliLine;
    this.payBtn = payBtn;
    this.payWxImg = payWxImg;
    this.payWxLine = payWxLine;
    this.priceTx = priceTx;
    this.rechargeTitle = rechargeTitle;
    this.tv = tv;
    this.wxName = wxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded to false so that the root is added at most once, by the addView
    // below.
    View root = inflater.inflate(R.layout.activity_with_draw, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break leaves the block it holds the field name of the
    // view that failed.
    String missingId;
    missingId: {
      missingId = "aliName";
      TextView aliName = rootView.findViewById(R.id.aliName);
      if (aliName == null) {
        break missingId;
      }

      missingId = "inputPrice";
      EditText inputPrice = rootView.findViewById(R.id.inputPrice);
      if (inputPrice == null) {
        break missingId;
      }

      missingId = "lineBandAli";
      TextView lineBandAli = rootView.findViewById(R.id.lineBandAli);
      if (lineBandAli == null) {
        break missingId;
      }

      missingId = "lineBandWx";
      TextView lineBandWx = rootView.findViewById(R.id.lineBandWx);
      if (lineBandWx == null) {
        break missingId;
      }

      missingId = "payAliImg";
      // The XML ids here are pay_ali_img, pay_ali_line, pay_wx_img and pay_wx_line, but the
      // message uses the camelCase field names stored in missingId.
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

      missingId = "priceTx";
      TextView priceTx = rootView.findViewById(R.id.priceTx);
      if (priceTx == null) {
        break missingId;
      }

      missingId = "rechargeTitle";
      ImageTitleBar rechargeTitle = rootView.findViewById(R.id.rechargeTitle);
      if (rechargeTitle == null) {
        break missingId;
      }

      missingId = "tv";
      // findViewById returns the first match in rootView or its descendants, so if the id appears
      // twice in the tree, the first match found is bound.
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "wxName";
      TextView wxName = rootView.findViewById(R.id.wxName);
      if (wxName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned a view; the root cast here can still
      // throw ClassCastException.
      return new ActivityWithDrawBinding((LinearLayout) rootView, aliName, inputPrice, lineBandAli,
          lineBandWx, payAliImg, payAliLine, payBtn, payWxImg, payWxLine, priceTx, rechargeTitle,
          tv, wxName);
    }
    // aliName is checked first, so a tree lacking both aliName and wxName throws "Missing required
    // view with ID: aliName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
