/*
 * Binds the activity_forget_pass_word layout and keeps typed references to its views. Inflating
 * creates the tree with the layout root as its top, bind looks up every required id in order and
 * fails on the first one absent, and the constructor stores the results with the LinearLayout
 * root. Callers read the public fields after either inflate or bind returns.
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

/**
 * Holds only final references, so it stays tied to the one tree that bind searched.
 */
public final class ActivityForgetPassWordBinding implements ViewBinding {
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
   * Private, so an instance exists only when bind has found every view; the argument order matches
   * the field order.
   */
  private ActivityForgetPassWordBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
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
  public static ActivityForgetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view equal to the layout root that bind expects;
    // addView below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassWordBinding bind(@NonNull View rootView) {
    // Name of the first view that is not found, reported in the exception
    String missingId;
    // Each lookup sets missingId first, so a null result breaks out naming that view; later ids
    // are not checked once one fails.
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

      // linePhone and linePhonet are separate ids, and each one must be present for bind to
      // succeed.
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

      // title is the app's ImageTitleBar; a view of another class under this id raises
      // ClassCastException at this assignment.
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

      // The cast to LinearLayout fails if the given root is not this layout's top element.
      return new ActivityForgetPassWordBinding((LinearLayout) rootView, btnNext, codeGet, codeInput,
          linePhone, linePhonet, phoneInput, title, tv, tv8);
    }
    // Reached only after a break; a tree lacking tv8 gives "Missing required view with ID: tv8".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
