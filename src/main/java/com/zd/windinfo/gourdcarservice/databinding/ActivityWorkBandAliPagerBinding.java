/*
 * Binds the activity_work_band_ali_pager layout, a LinearLayout root, to three EditTexts, a
 * Button, a TextView and an ImageTitleBar. inflate builds the tree and delegates to bind. bind
 * resolves every view by its snake_case id in field order and throws on the first one not found.
 * After a successful bind, all six public fields are final and non-null.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityWorkBandAliPagerBinding implements ViewBinding {
  /**
   * The object bind received, cast to LinearLayout; a root of another class makes bind throw
   * ClassCastException after the lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bandAliCode;

  @NonNull
  public final EditText bandAliName;

  @NonNull
  public final EditText bandAliPhone;

  @NonNull
  public final ImageTitleBar bandAliTitle;

  @NonNull
  public final Button bandBtn;

  @NonNull
  public final TextView bandGetCode;

  /**
   * Only bind constructs instances, so no field can hold null.
   */
  private ActivityWorkBandAliPagerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bandAliCode, @NonNull EditText bandAliName, @NonNull EditText bandAliPhone,
      @NonNull ImageTitleBar bandAliTitle, @NonNull Button bandBtn, @NonNull TextView bandGetCode) {
    this.rootView = rootView;
    this.bandAliCode = bandAliCode;
    this.bandAliName = bandAliName;
    this.bandAliPhone = bandAliPhone;
    this.bandAliTitle = bandAliTitle;
    this.bandBtn = bandBtn;
    this.bandGetCode = bandGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBandAliPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBandAliPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false; when attachToParent is true, the root is added below
    // instead, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_work_band_ali_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBandAliPagerBinding bind(@NonNull View rootView) {
    String missingId;
    // A break from any check below lands on the throw with missingId naming that check's field.
    missingId: {
      missingId = "bandAliCode";
      // The id band_ali_code differs from the reported name bandAliCode; every lookup in this
      // method uses the snake_case id but reports the camelCase field name.
      EditText bandAliCode = rootView.findViewById(R.id.band_ali_code);
      if (bandAliCode == null) {
        break missingId;
      }

      missingId = "bandAliName";
      EditText bandAliName = rootView.findViewById(R.id.band_ali_name);
      if (bandAliName == null) {
        break missingId;
      }

      missingId = "bandAliPhone";
      EditText bandAliPhone = rootView.findViewById(R.id.band_ali_phone);
      if (bandAliPhone == null) {
        break missingId;
      }

      missingId = "bandAliTitle";
      ImageTitleBar bandAliTitle = rootView.findViewById(R.id.band_ali_title);
      if (bandAliTitle == null) {
        break missingId;
      }

      missingId = "bandBtn";
      Button bandBtn = rootView.findViewById(R.id.band_btn);
      if (bandBtn == null) {
        break missingId;
      }

      missingId = "bandGetCode";
      TextView bandGetCode = rootView.findViewById(R.id.band_get_code);
      if (bandGetCode == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ActivityWorkBandAliPagerBinding((LinearLayout) rootView, bandAliCode, bandAliName,
          bandAliPhone, bandAliTitle, bandBtn, bandGetCode);
    }
    // For example, if band_btn is absent, the first four checks pass and the message ends with
    // "bandBtn"; bandGetCode is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
