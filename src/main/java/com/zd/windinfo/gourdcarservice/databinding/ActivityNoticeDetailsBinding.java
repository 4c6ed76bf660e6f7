/*
 * Binds the activity_notice_details layout, a LinearLayout root holding a title bar and a WebView,
 * to two typed fields. inflate creates the tree and bind checks both children before building the
 * binding.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityNoticeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar detailsTitle;

  /**
   * The WebView is only referenced here, and nothing in this class loads content into it or
   * configures it.
   */
  @NonNull
  public final WebView web;

  private ActivityNoticeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTitleBar detailsTitle, @NonNull WebView web) {
    this.rootView = rootView;
    this.detailsTitle = detailsTitle;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root. The addView that follows
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_notice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // A missing detailsTitle is reported before web is looked up, so at most one missing view is
    // named per failure.
    missingId: {
      missingId = "detailsTitle";
      ImageTitleBar detailsTitle = rootView.findViewById(R.id.detailsTitle);
      if (detailsTitle == null) {
        break missingId;
      }

      missingId = "web";
      WebView web = rootView.findViewById(R.id.web);
      if (web == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a LinearLayout.
      return new ActivityNoticeDetailsBinding((LinearLayout) rootView, detailsTitle, web);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
