/*
 * Holds typed references to the views of the activity_complaint_info layout, whose root is a
 * LinearLayout and which contains a RecyclerView and an ImageTitleBar among its children. Both
 * inflate overloads end in bind. bind finds each view by id and throws a NullPointerException
 * naming the first one it cannot find; otherwise it passes all eleven child views, with the root,
 * to the private constructor. Because of that check, no public field is null in any instance.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityComplaintInfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSh;

  @NonNull
  public final TextView comClDed;

  @NonNull
  public final TextView comClReason;

  @NonNull
  public final TextView comClResult;

  @NonNull
  public final TextView comClTime;

  @NonNull
  public final TextView comReason;

  @NonNull
  public final TextView comTime;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout lineResult;

  @NonNull
  public final ImageTitleBar rechargeTitle;

  @NonNull
  public final RecyclerView recyc;

  /**
   * Stores the references as given; instances come only from bind.
   */
  private ActivityComplaintInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSh,
      @NonNull TextView comClDed, @NonNull TextView comClReason, @NonNull TextView comClResult,
      @NonNull TextView comClTime, @NonNull TextView comReason, @NonNull TextView comTime,
      @NonNull TextView desc, @NonNull LinearLayout lineResult, @NonNull ImageTitleBar rechargeTitle,
      @NonNull RecyclerView recyc) {
    this.rootView = rootView;
    this.btnSh = btnSh;
    this.comClDed = comClDed;
    this.comClReason = comClReason;
    this.comClResult = comClResult;
    this.comClTime = comClTime;
    this.comReason = comReason;
    this.comTime = comTime;
    this.desc = desc;
    this.lineResult = lineResult;
    this.rechargeTitle = rechargeTitle;
    this.recyc = recyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this call returns the layout's root rather than the parent.
    // Attaching, if requested, happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_complaint_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out to the exception below.
    String missingId;
    missingId: {
      // The first id that findViewById cannot resolve decides the message. If btnSh through
      // comTime are found but desc is not, the exception reads "Missing required view with ID:
      // desc", and lineResult, rechargeTitle and recyc are never looked up.
      missingId = "btnSh";
      Button btnSh = rootView.findViewById(R.id.btnSh);
      if (btnSh == null) {
        break missingId;
      }

      missingId = "comClDed";
      TextView comClDed = rootView.findViewById(R.id.comClDed);
      if (comClDed == null) {
        break missingId;
      }

      missingId = "comClReason";
      TextView comClReason = rootView.findViewById(R.id.comClReason);
      if (comClReason == null) {
        break missingId;
      }

      missingId = "comClResult";
      TextView comClResult = rootView.findViewById(R.id.comClResult);
      if (comClResult == null) {
        break missingId;
      }

      missingId = "comClTime";
      TextView comClTime = rootView.findViewById(R.id.comClTime);
      if (comClTime == null) {
        break missingId;
      }

      missingId = "comReason";
      TextView comReason = rootView.findViewById(R.id.comReason);
      if (comReason == null) {
        break missingId;
      }

      missingId = "comTime";
      TextView comTime = rootView.findViewById(R.id.comTime);
      if (comTime == null) {
        break missingId;
      }

      missingId = "desc";
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      missingId = "lineResult";
      LinearLayout lineResult = rootView.findViewById(R.id.lineResult);
      if (lineResult == null) {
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

      // rootView must be a LinearLayout; any other View type fails this cast with
      // ClassCastException after all lookups have passed.
      return new ActivityComplaintInfoBinding((LinearLayout) rootView, btnSh, comClDed,
          comClReason, comClResult, comClTime, comReason, comTime, desc, lineResult, rechargeTitle,
          recyc);
    }
    // Only reachable by break, because the block ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
