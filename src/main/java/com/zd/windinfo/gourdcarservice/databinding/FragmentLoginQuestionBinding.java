/*
 * Holds typed references to the views of the question-list layout: a LinearLayout root and one
 * RecyclerView. Both inflate methods inflate R.layout.fragment_login_question and pass the root to
 * bind. bind looks the view up by id and either builds the holder or throws, so a holder never
 * exists with a null field.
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

import com.zd.windinfo.gourdcarservice.R;

public final class FragmentLoginQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyc;

  private FragmentLoginQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyc) {
    this.rootView = rootView;
    this.recyc = recyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done by hand below, so calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_login_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginQuestionBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    String missingId;
    missingId: {
      RecyclerView recyc = rootView.findViewById(R.id.recyc);
      if (recyc == null) {
        missingId = "recyc";
        break missingId;
      }
      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentLoginQuestionBinding((LinearLayout) rootView, recyc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
