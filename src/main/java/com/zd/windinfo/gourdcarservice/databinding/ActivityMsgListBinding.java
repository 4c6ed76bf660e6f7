/*
 * Binds the activity_msg_list layout to nine typed child fields: a SmartRefreshLayout wrapping a
 * RecyclerView, a header FrameLayout with its back image and two title texts, and a bottom bar
 * with two text actions. inflate creates the view tree and passes the root to bind. bind resolves
 * every child by resource ID and constructs the binding only when all nine are present, otherwise
 * it throws with the first missing field's name. The root must be a LinearLayout.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.gourdcarservice.R;

public final class ActivityMsgListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final TextView imageTitleRight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final RecyclerView recycMsg;

  @NonNull
  public final SmartRefreshLayout refsh;

  /**
   * The header is a plain FrameLayout, so its back image and both title texts are bound as
   * separate fields instead of through a title widget.
   */
  @NonNull
  public final FrameLayout titleMsg;

  private ActivityMsgListBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteTv,
      @NonNull ImageView imageBack, @NonNull TextView imageTitle, @NonNull TextView imageTitleRight,
      @NonNull LinearLayout llBottom, @NonNull TextView readTv, @NonNull RecyclerView recycMsg,
      @NonNull SmartRefreshLayout refsh, @NonNull FrameLayout titleMsg) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.imageBack = imageBack;
    this.imageTitle = imageTitle;
    this.imageTitleRight = imageTitleRight;
    this.llBottom = llBottom;
    this.readTv = readTv;
    this.recycMsg = recycMsg;
    this.refsh = refsh;
    this.titleMsg = titleMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root. Attaching happens in the
    // next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Lookups run in field-name order. If both read_tv and refsh are absent, the exception names
    // "readTv", because that lookup comes first.
    missingId: {
      missingId = "deleteTv";
      // Resource IDs use underscores while the reported names use the field names, for example
      // R.id.delete_tv is reported as "deleteTv".
      TextView deleteTv = rootView.findViewById(R.id.delete_tv);
      if (deleteTv == null) {
        break missingId;
      }

      missingId = "imageBack";
      ImageView imageBack = rootView.findViewById(R.id.image_back);
      if (imageBack == null) {
        break missingId;
      }

      missingId = "imageTitle";
      TextView imageTitle = rootView.findViewById(R.id.image_title);
      if (imageTitle == null) {
        break missingId;
      }

      missingId = "imageTitleRight";
      TextView imageTitleRight = rootView.findViewById(R.id.image_title_right);
      if (imageTitleRight == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "readTv";
      TextView readTv = rootView.findViewById(R.id.read_tv);
      if (readTv == null) {
        break missingId;
      }

      missingId = "recycMsg";
      RecyclerView recycMsg = rootView.findViewById(R.id.recyc_msg);
      if (recycMsg == null) {
        break missingId;
      }

      missingId = "refsh";
      SmartRefreshLayout refsh = rootView.findViewById(R.id.refsh);
      if (refsh == null) {
        break missingId;
      }

      missingId = "titleMsg";
      FrameLayout titleMsg = rootView.findViewById(R.id.title_msg);
      if (titleMsg == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityMsgListBinding((LinearLayout) rootView, deleteTv, imageBack, imageTitle,
          imageTitleRight, llBottom, readTv, recycMsg, refsh, titleMsg);
    }
    // missingId always holds the name of the lookup that broke the block, because it is assigned
    // just before each lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
