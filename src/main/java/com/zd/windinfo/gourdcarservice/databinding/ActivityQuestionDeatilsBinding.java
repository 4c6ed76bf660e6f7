/*
 * Gives typed access to three views of the activity_question_deatils layout: a title bar, a text
 * view and a WebView, each resolved once by bind. inflate creates the tree, attaches it only when
 * asked, and passes it to bind. bind throws on the first missing ID and otherwise builds the
 * binding.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

/**
 * Holds the views of the activity_question_deatils layout, whose root is a LinearLayout.
 */
public final class ActivityQuestionDeatilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar quesTitle;

  @NonNull
  public final TextView questionDes;

  @NonNull
  public final WebView web;

  /**
   * Private; bind passes in only views it has confirmed are non-null.
   */
  private ActivityQuestionDeatilsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTitleBar quesTitle, @NonNull TextView questionDes, @NonNull WebView web) {
    this.rootView = rootView;
    this.quesTitle = quesTitle;
    this.questionDes = questionDes;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the LinearLayout root as the return value. Attaching
    // happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_deatils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the ConstraintLayout-rooted bindings, rootView here must be a LinearLayout, or the cast
   * below throws ClassCastException.
   */
  @NonNull
  public static ActivityQuestionDeatilsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "quesTitle";
      // The field name and resource ID differ: quesTitle comes from R.id.ques_title, and the error
      // message uses the field name.
      ImageTitleBar quesTitle = rootView.findViewById(R.id.ques_title);
      if (quesTitle == null) {
        break missingId;
      }

      missingId = "questionDes";
      TextView questionDes = rootView.findViewById(R.id.question_des);
      if (questionDes == null) {
        break missingId;
      }

      missingId = "web";
      WebView web = rootView.findViewById(R.id.web);
      if (web == null) {
        break missingId;
      }

      return new ActivityQuestionDeatilsBinding((LinearLayout) rootView, quesTitle, questionDes,
          web);
    }
    // Example: if R.id.web is absent, the first two views are found and the message ends in "web".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
