/*
 * Binds the adapter_notice_item layout, exposing its RelativeLayout root, a RoundedImageView and
 * two TextViews. inflate creates the tree from the layout resource and bind looks up each child,
 * returning a binding only when all three are present.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.gourdcarservice.R;

public final class AdapterNoticeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under R.id.itemPic must be a RoundedImageView or subclass; any other class fails the
   * lookup in bind.
   */
  @NonNull
  public final RoundedImageView itemPic;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  private AdapterNoticeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView itemPic, @NonNull TextView itemTime,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemPic = itemPic;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the add below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoticeItemBinding bind(@NonNull View rootView) {
    // Reports the binding field name of the first required view that is missing.
    String missingId;
    // Lookups run itemPic, itemTime, itemTitle; if itemTime and itemTitle are both absent, only
    // itemTime is reported.
    missingId: {
      missingId = "itemPic";
      RoundedImageView itemPic = rootView.findViewById(R.id.itemPic);
      if (itemPic == null) {
        break missingId;
      }

      missingId = "itemTime";
      TextView itemTime = rootView.findViewById(R.id.itemTime);
      if (itemTime == null) {
        break missingId;
      }

      missingId = "itemTitle";
      TextView itemTitle = rootView.findViewById(R.id.itemTitle);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new AdapterNoticeItemBinding((RelativeLayout) rootView, itemPic, itemTime, itemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
