/*
 * Binds the activity_msg_info layout, whose root is a LinearLayout, to four typed fields for its
 * child views. inflate creates the tree and passes the root to bind, which finds each child in
 * turn and builds the binding only when none are missing.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityMsgInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final ImageTitleBar titleInfo;

  /**
   * Reachable only through bind, so every field is already checked to be non-null.
   */
  private ActivityMsgInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView msgContent,
      @NonNull TextView msgTime, @NonNull TextView msgTitle, @NonNull ImageTitleBar titleInfo) {
    this.rootView = rootView;
    this.msgContent = msgContent;
    this.msgTime = msgTime;
    this.msgTitle = msgTitle;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only lends layout params. The addView below
    // attaches the root when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The first lookup that returns null ends the block, and the exception after it names that
    // view.
    missingId: {
      missingId = "msgContent";
      // The field name and the resource name differ here: msgContent is found under
      // R.id.msg_content, and the error message reports "msgContent".
      TextView msgContent = rootView.findViewById(R.id.msg_content);
      if (msgContent == null) {
        break missingId;
      }

      missingId = "msgTime";
      TextView msgTime = rootView.findViewById(R.id.msg_time);
      if (msgTime == null) {
        break missingId;
      }

      missingId = "msgTitle";
      TextView msgTitle = rootView.findViewById(R.id.msg_title);
      if (msgTitle == null) {
        break missingId;
      }

      missingId = "titleInfo";
      ImageTitleBar titleInfo = rootView.findViewById(R.id.title_info);
      if (titleInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityMsgInfoBinding((LinearLayout) rootView, msgContent, msgTime, msgTitle,
          titleInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
