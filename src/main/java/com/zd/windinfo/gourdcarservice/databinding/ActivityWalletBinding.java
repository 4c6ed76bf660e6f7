/*
 * Binds the activity_wallet layout, whose root is a ConstraintLayout, to eleven typed fields.
 * These are a Material TabLayout, an androidx ViewPager, two layout containers, several TextViews
 * and an ImageTitleBar from the app's widget package. Both inflate overloads inflate the layout
 * and pass the root to bind. bind finds each view by id in field order and either constructs the
 * binding or throws, naming the first id that returned nothing. The fields are public final, so
 * after a successful bind they can be read directly and cannot be reassigned.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class; a tree rooted in
   * any other class throws ClassCastException once the lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout lineTop;

  @NonNull
  public final RelativeLayout lineTwo;

  @NonNull
  public final TextView priceTx;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageTitleBar wallet;

  @NonNull
  public final TextView walletCz;

  @NonNull
  public final TextView walletPrice;

  @NonNull
  public final TextView walletXsPrice;

  @NonNull
  public final TextView walletYhPrice;

  /**
   * Called only from bind, so all twelve arguments have already been checked for null when it
   * runs.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout lineTop,
      @NonNull RelativeLayout lineTwo, @NonNull TextView priceTx, @NonNull TabLayout tabLayout,
      @NonNull TextView tv1, @NonNull ViewPager viewPager, @NonNull ImageTitleBar wallet,
      @NonNull TextView walletCz, @NonNull TextView walletPrice, @NonNull TextView walletXsPrice,
      @NonNull TextView walletYhPrice) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.lineTwo = lineTwo;
    this.priceTx = priceTx;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.viewPager = viewPager;
    this.wallet = wallet;
    this.walletCz = walletCz;
    this.walletPrice = walletPrice;
    this.walletXsPrice = walletXsPrice;
    this.walletYhPrice = walletYhPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attaching the returned getRoot() to a window or container is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, whatever the caller passes; the parent is used only so
    // the inflater can build layout params for the root.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // With attachToParent true and parent null, this call throws NullPointerException before any
    // view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step assigns missingId before its lookup, so the string always matches the view being
    // checked when a break happens.
    missingId: {
      missingId = "lineTop";
      // findViewById searches rootView and all its descendants, so each view is found wherever it
      // is nested in the layout.
      FrameLayout lineTop = rootView.findViewById(R.id.lineTop);
      if (lineTop == null) {
        break missingId;
      }

      missingId = "lineTwo";
      RelativeLayout lineTwo = rootView.findViewById(R.id.lineTwo);
      if (lineTwo == null) {
        break missingId;
      }

      missingId = "priceTx";
      TextView priceTx = rootView.findViewById(R.id.priceTx);
      if (priceTx == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      missingId = "wallet";
      ImageTitleBar wallet = rootView.findViewById(R.id.wallet);
      if (wallet == null) {
        break missingId;
      }

      missingId = "walletCz";
      TextView walletCz = rootView.findViewById(R.id.walletCz);
      if (walletCz == null) {
        break missingId;
      }

      missingId = "walletPrice";
      TextView walletPrice = rootView.findViewById(R.id.walletPrice);
      if (walletPrice == null) {
        break missingId;
      }

      missingId = "walletXsPrice";
      TextView walletXsPrice = rootView.findViewById(R.id.walletXsPrice);
      if (walletXsPrice == null) {
        break missingId;
      }

      missingId = "walletYhPrice";
      TextView walletYhPrice = rootView.findViewById(R.id.walletYhPrice);
      if (walletYhPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityWalletBinding((ConstraintLayout) rootView, lineTop, lineTwo, priceTx,
          tabLayout, tv1, viewPager, wallet, walletCz, walletPrice, walletXsPrice, walletYhPrice);
    }
    // For example, if only walletYhPrice is absent, the ten earlier checks pass and the message is
    // "Missing required view with ID: walletYhPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
