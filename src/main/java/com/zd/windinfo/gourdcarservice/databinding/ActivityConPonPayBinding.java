/*
 * Provides typed access to the activity_con_pon_pay layout: an ImageTitleBar, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. Both inflate overloads delegate to bind. bind
 * resolves the three ids in order and either constructs the binding or throws, naming the first
 * missing view.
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

public final class ActivityConPonPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar rechargeTitle;

  @NonNull
  public final RecyclerView recycMain;

  @NonNull
  public final SmartRefreshLayout refesh;

  private ActivityConPonPayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTitleBar rechargeTitle, @NonNull RecyclerView recycMain,
      @NonNull SmartRefreshLayout refesh) {
    this.rootView = rootView;
    this.rechargeTitle = rechargeTitle;
    this.recycMain = recycMain;
    this.refesh = refesh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConPonPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConPonPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the layout's own root. Attaching is left
    // to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_con_pon_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConPonPayBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out to the exception below.
    String missingId;
    missingId: {
      missingId = "rechargeTitle";
      ImageTitleBar rechargeTitle = rootView.findViewById(R.id.rechargeTitle);
      if (rechargeTitle == null) {
        break missingId;
      }

      // The reported name is the field name, not the resource name: a missing recyc_main view
      // produces "Missing required view with ID: recycMain".
      missingId = "recycMain";
      RecyclerView recycMain = rootView.findViewById(R.id.recyc_main);
      if (recycMain == null) {
        break missingId;
      }

      missingId = "refesh";
      SmartRefreshLayout refesh = rootView.findViewById(R.id.refesh);
      if (refesh == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other View type fails this cast with ClassCastException.
      return new ActivityConPonPayBinding((LinearLayout) rootView, rechargeTitle, recycMain,
          refesh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
