/*
 * Binds the activity_web_view layout: a LinearLayout root holding an ImageTitleBar and a platform
 * WebView, both found by id in bind after inflate creates the tree. If either view is absent, bind
 * throws with the name of the first one checked that is absent; otherwise both fields are non-null
 * for the binding's lifetime.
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

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar webTitle;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTitleBar webTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webTitle = webTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies layout params, and the addView below
    // attaches the root when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "webTitle";
      ImageTitleBar webTitle = rootView.findViewById(R.id.webTitle);
      if (webTitle == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWebViewBinding((LinearLayout) rootView, webTitle, webView);
    }
    // webTitle is checked first, so a tree lacking both views reports "webTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
