/*
 * Wraps the view tree inflated from the activity_updata_phone_next layout and keeps typed,
 * non-null references to nine of its views. Callers get an instance through either inflate
 * overload, which inflates the layout and hands the root to bind, or by calling bind on a tree
 * they already hold. bind looks each view up by resource id in a fixed order and then either
 * builds the binding or throws an exception naming the first view it could not find. As a result,
 * every public field is set exactly once and is never null afterwards.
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

public final class ActivityUpdataPhoneNextBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout, so a tree with any
   * other root class fails with ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView codeGet;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final LinearLayout linePhonet;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageTitleBar title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv8;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityUpdataPhoneNextBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull TextView codeGet, @NonNull EditText codeInput, @NonNull LinearLayout linePhone,
      @NonNull LinearLayout linePhonet, @NonNull EditText phoneInput,
      @NonNull ImageTitleBar title, @NonNull TextView tv, @NonNull TextView tv8) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.codeGet = codeGet;
    this.codeInput = codeInput;
    this.linePhone = linePhone;
    this.linePhonet = linePhonet;
    this.phoneInput = phoneInput;
    this.title = title;
    this.tv = tv;
    this.tv8 = tv8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdataPhoneNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument overload with no parent and no attaching, so the root gets
    // no layout params from a parent and placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdataPhoneNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from the parent without adding the root; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_updata_phone_next, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called directly
    // and a null parent throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdataPhoneNextBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress, so after a break it names the view that was
    // not found.
    String missingId;
    // The labeled block is left either by the return at its end or by a break; only a break
    // reaches the throw below it.
    missingId: {
      missingId = "btnNext";
      Button btnNext = rootView.findViewById(R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "codeGet";
      TextView codeGet = rootView.findViewById(R.id.codeGet);
      if (codeGet == null) {
        break missingId;
      }

      missingId = "codeInput";
      EditText codeInput = rootView.findViewById(R.id.codeInput);
      if (codeInput == null) {
        break missingId;
      }

      missingId = "linePhone";
      LinearLayout linePhone = rootView.findViewById(R.id.linePhone);
      if (linePhone == null) {
        break missingId;
      }

      missingId = "linePhonet";
      LinearLayout linePhonet = rootView.findViewById(R.id.linePhonet);
      if (linePhonet == null) {
        break missingId;
      }

      missingId = "phoneInput";
      EditText phoneInput = rootView.findViewById(R.id.phoneInput);
      if (phoneInput == null) {
        break missingId;
      }

      missingId = "title";
      ImageTitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tv8";
      TextView tv8 = rootView.findViewById(R.id.tv8);
      if (tv8 == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ActivityUpdataPhoneNextBinding((LinearLayout) rootView, btnNext, codeGet,
          codeInput, linePhone, linePhonet, phoneInput, title, tv, tv8);
    }
    // For example, a tree that has btnNext but no codeGet breaks at the second check and throws
    // "Missing required view with ID: codeGet"; the lookups after the first failure are never
    // attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
