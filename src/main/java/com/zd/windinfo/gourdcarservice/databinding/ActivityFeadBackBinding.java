/*
 * Binds the activity_fead_back layout: inflate builds the tree, bind finds its required views by
 * id in a fixed order, and the private constructor stores them with the LinearLayout root that
 * getRoot returns.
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
 * 意见反馈
 */
public final class ActivityFeadBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputBack;

  @NonNull
  public final Button passLogin;

  @NonNull
  public final ImageTitleBar setTitle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private ActivityFeadBackBinding(@NonNull LinearLayout rootView, @NonNull EditText inputBack,
      @NonNull Button passLogin, @NonNull ImageTitleBar setTitle, @NonNull TextView tv,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.inputBack = inputBack;
    this.passLogin = passLogin;
    this.setTitle = setTitle;
    this.tv = tv;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeadBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeadBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches itself, so the returned
    // view stays the layout root; attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fead_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeadBackBinding bind(@NonNull View rootView) {
    // Name of the first view that is not found, reported in the exception
    String missingId;
    // Any lookup that returns null breaks out of this block to the throw, with missingId naming
    // that view; the first gap stops the search.
    missingId: {
      missingId = "inputBack";
      EditText inputBack = rootView.findViewById(R.id.inputBack);
      if (inputBack == null) {
        break missingId;
      }

      missingId = "passLogin";
      Button passLogin = rootView.findViewById(R.id.passLogin);
      if (passLogin == null) {
        break missingId;
      }

      missingId = "setTitle";
      // setTitle is the app's own ImageTitleBar; a view of another class with this id makes the
      // assignment throw ClassCastException rather than count as missing.
      ImageTitleBar setTitle = rootView.findViewById(R.id.setTitle);
      if (setTitle == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tvTwo";
      TextView tvTwo = rootView.findViewById(R.id.tvTwo);
      if (tvTwo == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ActivityFeadBackBinding((LinearLayout) rootView, inputBack, passLogin, setTitle, tv,
          tvTwo);
    }
    // Example: a tree without tvTwo gives "Missing required view with ID: tvTwo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
