/*
 * Gives typed access to the eight views of the activity_order_end_sucess layout under a
 * ConstraintLayout root. The inflate overloads create the tree and pass its root to bind. bind
 * looks up each view in turn, throws on the first one it cannot find, and otherwise builds the
 * instance that getRoot and the public fields expose.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityOrderEndSucessBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout must have one at the top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linePl;

  @NonNull
  public final MapView mapNav;

  @NonNull
  public final SimpleRatingBar ratingpl;

  @NonNull
  public final ImageTitleBar rechargeTitle;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLookOrder;

  @NonNull
  public final TextView tvt;

  /**
   * Only bind calls this, after it has confirmed every view is present, so the public fields are
   * never null.
   */
  private ActivityOrderEndSucessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linePl, @NonNull MapView mapNav, @NonNull SimpleRatingBar ratingpl,
      @NonNull ImageTitleBar rechargeTitle, @NonNull RecyclerView recyc,
      @NonNull TextView tvDistance, @NonNull TextView tvLookOrder, @NonNull TextView tvt) {
    this.rootView = rootView;
    this.linePl = linePl;
    this.mapNav = mapNav;
    this.ratingpl = ratingpl;
    this.rechargeTitle = rechargeTitle;
    this.recyc = recyc;
    this.tvDistance = tvDistance;
    this.tvLookOrder = tvLookOrder;
    this.tvt = tvt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEndSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEndSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the result is the layout root and not parent. With
    // attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_order_end_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEndSucessBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup. A break therefore carries the name of the first
    // absent view in the order linePl, mapNav, ratingpl, rechargeTitle, recyc, tvDistance,
    // tvLookOrder, tvt.
    missingId: {
      missingId = "linePl";
      LinearLayout linePl = rootView.findViewById(R.id.linePl);
      if (linePl == null) {
        break missingId;
      }

      missingId = "mapNav";
      // Looked up through the map_nav id, but reported as mapNav if absent, because the message
      // uses the field name.
      MapView mapNav = rootView.findViewById(R.id.map_nav);
      if (mapNav == null) {
        break missingId;
      }

      missingId = "ratingpl";
      SimpleRatingBar ratingpl = rootView.findViewById(R.id.ratingpl);
      if (ratingpl == null) {
        break missingId;
      }

      missingId = "rechargeTitle";
      ImageTitleBar rechargeTitle = rootView.findViewById(R.id.rechargeTitle);
      if (rechargeTitle == null) {
        break missingId;
      }

      missingId = "recyc";
      RecyclerView recyc = rootView.findViewById(R.id.recyc);
      if (recyc == null) {
        break missingId;
      }

      missingId = "tvDistance";
      TextView tvDistance = rootView.findViewById(R.id.tvDistance);
      if (tvDistance == null) {
        break missingId;
      }

      missingId = "tvLookOrder";
      TextView tvLookOrder = rootView.findViewById(R.id.tvLookOrder);
      if (tvLookOrder == null) {
        break missingId;
      }

      missingId = "tvt";
      TextView tvt = rootView.findViewById(R.id.tvt);
      if (tvt == null) {
        break missingId;
      }

      // The cast happens only after all eight views are found. A root of another type throws
      // ClassCastException here instead of a missing-view error.
      return new ActivityOrderEndSucessBinding((ConstraintLayout) rootView, linePl, mapNav,
          ratingpl, rechargeTitle, recyc, tvDistance, tvLookOrder, tvt);
    }
    // Only reached by a break, e.g. an absent tvLookOrder gives "Missing required view with ID:
    // tvLookOrder".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
