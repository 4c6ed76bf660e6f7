/*
 * Binds the activity_main layout to twenty-eight typed view fields under a DrawerLayout root. The
 * views include a CheckBox, a RecyclerView, a SmartRefreshLayout, two RoundedImageViews and many
 * FrameLayouts and TextViews. The inflate overloads produce the view tree, and bind resolves every
 * field by resource id in declaration order. bind constructs the instance only when none is
 * missing, so callers can use any public field without a null check. getRoot gives back the exact
 * view that was bound.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.gourdcarservice.R;

/**
 * The root is exposed through getRoot as a DrawerLayout, so callers get drawer methods on it
 * without a cast.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CheckBox btnOrder;

  /**
   * Found by R.id.drawerLayout, separately from rootView. findViewById also tests the view it is
   * called on, so this field and rootView hold the same object when the root itself carries that
   * id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout leftAddress;

  @NonNull
  public final FrameLayout leftComplaint;

  @NonNull
  public final FrameLayout leftCoupon;

  @NonNull
  public final RoundedImageView leftHead;

  @NonNull
  public final TextView leftId;

  @NonNull
  public final FrameLayout leftJiangl;

  @NonNull
  public final FrameLayout leftKf;

  @NonNull
  public final TextView leftNum;

  @NonNull
  public final FrameLayout leftOrder;

  @NonNull
  public final ConstraintLayout leftPersonal;

  @NonNull
  public final TextView leftPhone;

  @NonNull
  public final TextView leftPrice;

  @NonNull
  public final FrameLayout leftQuestion;

  @NonNull
  public final FrameLayout leftQuestion1;

  @NonNull
  public final ConstraintLayout leftView;

  @NonNull
  public final RelativeLayout lineSort;

  @NonNull
  public final LinearLayout lineWolet;

  @NonNull
  public final RelativeLayout lineWollet;

  @NonNull
  public final RoundedImageView mainHead;

  @NonNull
  public final ImageView mainMsg;

  @NonNull
  public final ImageView mainOrder;

  @NonNull
  public final RecyclerView recycMain;

  @NonNull
  public final SmartRefreshLayout refesh;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvt;

  /**
   * Parameters are bound by position. With nine FrameLayout and six TextView parameters,
   * exchanging two of one type in the call from bind still compiles but silently mixes up fields.
   * Any new field must be added here, in the field list and in bind, in the same position.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull CheckBox btnOrder,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout leftAddress,
      @NonNull FrameLayout leftComplaint, @NonNull FrameLayout leftCoupon,
      @NonNull RoundedImageView leftHead, @NonNull TextView leftId, @NonNull FrameLayout leftJiangl,
      @NonNull FrameLayout leftKf, @NonNull TextView leftNum, @NonNull FrameLayout leftOrder,
      @NonNull ConstraintLayout leftPersonal, @NonNull TextView leftPhone,
      @NonNull TextView leftPrice, @NonNull FrameLayout leftQuestion,
      @NonNull FrameLayout leftQuestion1, @NonNull ConstraintLayout leftView,
      @NonNull RelativeLayout lineSort, @NonNull LinearLayout lineWolet,
      @NonNull RelativeLayout lineWollet, @NonNull RoundedImageView mainHead,
      @NonNull ImageView mainMsg, @NonNull ImageView mainOrder, @NonNull RecyclerView recycMain,
      @NonNull SmartRefreshLayout refesh, @NonNull FrameLayout top, @NonNull TextView tv,
      @NonNull TextView tvt) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.drawerLayout = drawerLayout;
    this.leftAddress = leftAddress;
    this.leftComplaint = leftComplaint;
    this.leftCoupon = leftCoupon;
    this.leftHead = leftHead;
    this.leftId = leftId;
    this.leftJiangl = leftJiangl;
    this.leftKf = leftKf;
    this.leftNum = leftNum;
    this.leftOrder = leftOrder;
    this.leftPersonal = leftPersonal;
    this.leftPhone = leftPhone;
    this.leftPrice = leftPrice;
    this.leftQuestion = leftQuestion;
    this.leftQuestion1 = leftQuestion1;
    this.leftView = leftView;
    this.lineSort = lineSort;
    this.lineWolet = lineWolet;
    this.lineWollet = lineWollet;
    this.mainHead = mainHead;
    this.mainMsg = mainMsg;
    this.mainOrder = mainOrder;
    this.recycMain = recycMain;
    this.refesh = refesh;
    this.top = top;
    this.tv = tv;
    this.tvt = tvt;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the view passed to bind, not a fresh lookup. For inflate callers this is the top of
    // the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root has no container layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs for
    // its cast. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaches only on request. parent is @Nullable in the signature, but this path calls it
      // directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before every lookup, so the label break leaves the name of the first
    // view not found. If the layout lacked only refesh, the first twenty-three lookups would
    // succeed and the exception would name "refesh". top, tv and tvt would not be searched at all.
    missingId: {
      missingId = "btnOrder";
      CheckBox btnOrder = rootView.findViewById(R.id.btnOrder);
      if (btnOrder == null) {
        break missingId;
      }

      missingId = "drawerLayout";
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawerLayout);
      if (drawerLayout == null) {
        break missingId;
      }

      missingId = "leftAddress";
      FrameLayout leftAddress = rootView.findViewById(R.id.leftAddress);
      if (leftAddress == null) {
        break missingId;
      }

      missingId = "leftComplaint";
      FrameLayout leftComplaint = rootView.findViewById(R.id.leftComplaint);
      if (leftComplaint == null) {
        break missingId;
      }

      missingId = "leftCoupon";
      FrameLayout leftCoupon = rootView.findViewById(R.id.leftCoupon);
      if (leftCoupon == null) {
        break missingId;
      }

      missingId = "leftHead";
      RoundedImageView leftHead = rootView.findViewById(R.id.leftHead);
      if (leftHead == null) {
        break missingId;
      }

      missingId = "leftId";
      TextView leftId = rootView.findViewById(R.id.leftId);
      if (leftId == null) {
        break missingId;
      }

      missingId = "leftJiangl";
      FrameLayout leftJiangl = rootView.findViewById(R.id.leftJiangl);
      if (leftJiangl == null) {
        break missingId;
      }

      missingId = "leftKf";
      FrameLayout leftKf = rootView.findViewById(R.id.leftKf);
      if (leftKf == null) {
        break missingId;
      }

      missingId = "leftNum";
      TextView leftNum = rootView.findViewById(R.id.leftNum);
      if (leftNum == null) {
        break missingId;
      }

      missingId = "leftOrder";
      FrameLayout leftOrder = rootView.findViewById(R.id.leftOrder);
      if (leftOrder == null) {
        break missingId;
      }

      missingId = "leftPersonal";
      ConstraintLayout leftPersonal = rootView.findViewById(R.id.leftPersonal);
      if (leftPersonal == null) {
        break missingId;
      }

      missingId = "leftPhone";
      TextView leftPhone = rootView.findViewById(R.id.leftPhone);
      if (leftPhone == null) {
        break missingId;
      }

      missingId = "leftPrice";
      TextView leftPrice = rootView.findViewById(R.id.leftPrice);
      if (leftPrice == null) {
        break missingId;
      }

      missingId = "leftQuestion";
      FrameLayout leftQuestion = rootView.findViewById(R.id.leftQuestion);
      if (leftQuestion == null) {
        break missingId;
      }

      missingId = "leftQuestion1";
      FrameLayout leftQuestion1 = rootView.findViewById(R.id.leftQuestion1);
      if (leftQuestion1 == null) {
        break missingId;
      }

      missingId = "leftView";
      ConstraintLayout leftView = rootView.findViewById(R.id.leftView);
      if (leftView == null) {
        break missingId;
      }

      missingId = "lineSort";
      RelativeLayout lineSort = rootView.findViewById(R.id.lineSort);
      if (lineSort == null) {
        break missingId;
      }

      missingId = "lineWolet";
      // The reported name is the field name, not the resource name. A missing R.id.line_wolet is
      // reported as "lineWolet", and a missing R.id.recyc_main further down as "recycMain".
      LinearLayout lineWolet = rootView.findViewById(R.id.line_wolet);
      if (lineWolet == null) {
        break missingId;
      }

      missingId = "lineWollet";
      // Different id and type from lineWolet above: a LinearLayout there, a RelativeLayout here.
      // Each is looked up on its own and both must exist.
      RelativeLayout lineWollet = rootView.findViewById(R.id.lineWollet);
      if (lineWollet == null) {
        break missingId;
      }

      missingId = "mainHead";
      RoundedImageView mainHead = rootView.findViewById(R.id.mainHead);
      if (mainHead == null) {
        break missingId;
      }

      missingId = "mainMsg";
      ImageView mainMsg = rootView.findViewById(R.id.mainMsg);
      if (mainMsg == null) {
        break missingId;
      }

      missingId = "mainOrder";
      ImageView mainOrder = rootView.findViewById(R.id.mainOrder);
      if (mainOrder == null) {
        break missingId;
      }

      missingId = "recycMain";
      RecyclerView recycMain = rootView.findViewById(R.id.recyc_main);
      if (recycMain == null) {
        break missingId;
      }

      missingId = "refesh";
      SmartRefreshLayout refesh = rootView.findViewById(R.id.refesh);
      if (refesh == null) {
        break missingId;
      }

      missingId = "top";
      FrameLayout top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tvt";
      TextView tvt = rootView.findViewById(R.id.tvt);
      if (tvt == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups found a view. The cast then requires the bound
      // view to be a DrawerLayout, otherwise ClassCastException.
      return new ActivityMainBinding((DrawerLayout) rootView, btnOrder, drawerLayout, leftAddress,
          leftComplaint, leftCoupon, leftHead, leftId, leftJiangl, leftKf, leftNum, leftOrder,
          leftPersonal, leftPhone, leftPrice, leftQuestion, leftQuestion1, leftView, lineSort,
          lineWolet, lineWollet, mainHead, mainMsg, mainOrder, recycMain, refesh, top, tv, tvt);
    }
    // Only a break from the labeled block lands here. The message names exactly one missing view
    // even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
