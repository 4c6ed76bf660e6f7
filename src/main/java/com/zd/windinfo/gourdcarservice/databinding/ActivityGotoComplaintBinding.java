/*
 * Binds the activity_goto_complaint layout: inflate builds the tree, bind finds its required views
 * by id and throws on the first one absent, and the private constructor stores them with the
 * ConstraintLayout root that getRoot returns.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

public final class ActivityGotoComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comint;

  @NonNull
  public final EditText inputContent;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final ImageView titleLeftImg;

  /**
   * Private, so only bind creates an instance, after all views have been found.
   */
  private ActivityGotoComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comint, @NonNull EditText inputContent, @NonNull FrameLayout line,
      @NonNull ImageView titleLeftImg) {
    this.rootView = rootView;
    this.comint = comint;
    this.inputContent = inputContent;
    this.line = line;
    this.titleLeftImg = titleLeftImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGotoComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGotoComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root; addView
    // attaches afterwards when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goto_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGotoComplaintBinding bind(@NonNull View rootView) {
    // Name of the first view that is not found, reported in the exception
    String missingId;
    // A null lookup breaks out to the throw with missingId naming that view; ids after it are not
    // checked.
    missingId: {
      missingId = "comint";
      TextView comint = rootView.findViewById(R.id.comint);
      if (comint == null) {
        break missingId;
      }

      missingId = "inputContent";
      EditText inputContent = rootView.findViewById(R.id.inputContent);
      if (inputContent == null) {
        break missingId;
      }

      missingId = "line";
      FrameLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      // The reported name is the field name titleLeftImg, while the layout uses the id
      // title_left_img.
      missingId = "titleLeftImg";
      ImageView titleLeftImg = rootView.findViewById(R.id.title_left_img);
      if (titleLeftImg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the tree's top view is a ConstraintLayout.
      return new ActivityGotoComplaintBinding((ConstraintLayout) rootView, comint, inputContent,
          line, titleLeftImg);
    }
    // Example: a tree lacking comint gives "Missing required view with ID: comint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
