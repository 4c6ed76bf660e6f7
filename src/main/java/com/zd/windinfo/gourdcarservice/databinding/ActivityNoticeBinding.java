/*
 * Binds the activity_notice layout, a LinearLayout root holding a title bar and a RecyclerView
 * inside a SmartRefreshLayout, to three typed fields. inflate creates the tree and passes its root
 * to bind, which finds each child and constructs the binding only when all three exist.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

/**
 * Instances come only from bind, so each public field is non-null for the binding's whole life.
 */
public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar noticeTitle;

  @NonNull
  public final RecyclerView recycNotice;

  @NonNull
  public final SmartRefreshLayout refsh;

  private ActivityNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTitleBar noticeTitle, @NonNull RecyclerView recycNotice,
      @NonNull SmartRefreshLayout refsh) {
    this.rootView = rootView;
    this.noticeTitle = noticeTitle;
    this.recycNotice = recycNotice;
    this.refsh = refsh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    // Attaching is done here rather than by the inflater, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "noticeTitle";
      // The reported name equals the resource ID name here, for example "noticeTitle" for
      // R.id.noticeTitle.
      ImageTitleBar noticeTitle = rootView.findViewById(R.id.noticeTitle);
      if (noticeTitle == null) {
        break missingId;
      }

      missingId = "recycNotice";
      RecyclerView recycNotice = rootView.findViewById(R.id.recycNotice);
      if (recycNotice == null) {
        break missingId;
      }

      missingId = "refsh";
      // The list's refresh container. It is looked up last, so it is reported only when the title
      // and list are both present.
      SmartRefreshLayout refsh = rootView.findViewById(R.id.refsh);
      if (refsh == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityNoticeBinding((LinearLayout) rootView, noticeTitle, recycNotice, refsh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
