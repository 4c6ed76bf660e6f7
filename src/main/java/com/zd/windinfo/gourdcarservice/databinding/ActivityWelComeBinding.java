/*
 * Binds the activity_wel_come layout, a LinearLayout holding one ImageView, and throws from bind
 * if that view is absent or the root is not a LinearLayout.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

public final class ActivityWelComeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView welCome;

  private ActivityWelComeBinding(@NonNull LinearLayout rootView, @NonNull ImageView welCome) {
    this.rootView = rootView;
    this.welCome = welCome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelComeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens below, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.activity_wel_come, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelComeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "welCome";
      // Looks up id wel_come, but a failure is reported under the field name welCome held in
      // missingId.
      ImageView welCome = rootView.findViewById(R.id.wel_come);
      if (welCome == null) {
        break missingId;
      }

      return new ActivityWelComeBinding((LinearLayout) rootView, welCome);
    }
    // The only failure path is the single lookup above, so the message is always "Missing required
    // view with ID: welCome".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
