/*
 * Holds typed references to the views of R.layout.widget_dialog_loading: a FrameLayout root
 * containing a ProgressBar and a TextView. inflate builds the view tree and forwards its root to
 * bind, which finds pro, then title. bind throws on the first one absent, otherwise it returns a
 * holder whose fields are all non-null.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

public final class WidgetDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final TextView title;

  private WidgetDialogLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pro,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.pro = pro;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment. The root's XML layout
    // params are therefore not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_dialog_loading, parent, false);
    // attachToParent is honoured by hand after inflating, so a null parent with attachToParent
    // true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogLoadingBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    String missingId;
    missingId: {
      ProgressBar pro = rootView.findViewById(R.id.pro);
      if (pro == null) {
        missingId = "pro";
        break missingId;
      }
      // Reached only when pro exists, so a root missing both views reports "pro".
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      return new WidgetDialogLoadingBinding((FrameLayout) rootView, pro, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
