/*
 * Binds the adapter_msg_item layout, exposing its LinearLayout root, an ImageView, three TextViews
 * and one plain View. inflate builds the tree and passes it to bind, which checks each ID in turn
 * and throws naming the first field it cannot find.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

public final class AdapterMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCheckV;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * Typed as plain View, so any view class under R.id.msg_read_v satisfies the lookup.
   */
  @NonNull
  public final View msgReadV;

  private AdapterMsgItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemCheckV,
      @NonNull TextView itemContent, @NonNull TextView itemTime, @NonNull TextView itemTitleTv,
      @NonNull View msgReadV) {
    this.rootView = rootView;
    this.itemCheckV = itemCheckV;
    this.itemContent = itemContent;
    this.itemTime = itemTime;
    this.itemTitleTv = itemTitleTv;
    this.msgReadV = msgReadV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind.
    return rootView;
  }

  @NonNull
  public static AdapterMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMsgItemBinding bind(@NonNull View rootView) {
    // Reports the binding field name of the first required view that is missing.
    String missingId;
    // Checks run itemCheckV, itemContent, itemTime, itemTitleTv, msgReadV; if item_content is
    // absent, the message ends in "itemContent" and the rest are skipped.
    missingId: {
      missingId = "itemCheckV";
      ImageView itemCheckV = rootView.findViewById(R.id.item_check_v);
      if (itemCheckV == null) {
        break missingId;
      }

      missingId = "itemContent";
      TextView itemContent = rootView.findViewById(R.id.item_content);
      if (itemContent == null) {
        break missingId;
      }

      missingId = "itemTime";
      // The resource ID is item_time while the field and message use itemTime.
      TextView itemTime = rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      missingId = "itemTitleTv";
      TextView itemTitleTv = rootView.findViewById(R.id.item_title_tv);
      if (itemTitleTv == null) {
        break missingId;
      }

      missingId = "msgReadV";
      View msgReadV = rootView.findViewById(R.id.msg_read_v);
      if (msgReadV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new AdapterMsgItemBinding((LinearLayout) rootView, itemCheckV, itemContent, itemTime,
          itemTitleTv, msgReadV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
