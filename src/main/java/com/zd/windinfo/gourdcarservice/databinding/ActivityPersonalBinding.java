/*
 * Wraps an inflated activity_personal layout and holds its thirteen child views as final fields,
 * so callers look each one up only once. Either inflate overload builds the view tree and passes
 * it to bind. bind resolves each child by ID, throws on the first one that is absent, and
 * otherwise constructs the binding. A caller that already has an inflated tree can call bind
 * directly. A built instance never changes, and getRoot returns the top view of the tree.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityPersonalBinding implements ViewBinding {
  /**
   * bind casts whatever view it receives to this type, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final FrameLayout line3;

  @NonNull
  public final FrameLayout lineBandCar;

  @NonNull
  public final FrameLayout lineRz;

  @NonNull
  public final FrameLayout linet;

  @NonNull
  public final FrameLayout lineth;

  @NonNull
  public final RoundedImageView perAvatar;

  @NonNull
  public final TextView perId;

  @NonNull
  public final TextView perNick;

  @NonNull
  public final TextView perPhone;

  @NonNull
  public final ImageTitleBar titleBack;

  @NonNull
  public final TextView tvBand;

  @NonNull
  public final TextView tvRez;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before this runs.
   */
  private ActivityPersonalBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout line,
      @NonNull FrameLayout line3, @NonNull FrameLayout lineBandCar, @NonNull FrameLayout lineRz,
      @NonNull FrameLayout linet, @NonNull FrameLayout lineth,
      @NonNull RoundedImageView perAvatar, @NonNull TextView perId, @NonNull TextView perNick,
      @NonNull TextView perPhone, @NonNull ImageTitleBar titleBack, @NonNull TextView tvBand,
      @NonNull TextView tvRez) {
    this.rootView = rootView;
    this.line = line;
    this.line3 = line3;
    this.lineBandCar = lineBandCar;
    this.lineRz = lineRz;
    this.linet = linet;
    this.lineth = lineth;
    this.perAvatar = perAvatar;
    this.perId = perId;
    this.perNick = perNick;
    this.perPhone = perPhone;
    this.titleBack = titleBack;
    this.tvBand = tvBand;
    this.tvRez = tvRez;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent, so the tree gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A parent that is given still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    // Attaching happens by hand after inflation. A true flag with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same tree either way.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these IDs, including one inflated elsewhere. rootView
   * itself must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    String missingId;
    // The labeled block gives one exit for every failure. Any break skips the return and falls
    // through to the throw, with missingId still naming the lookup that failed.
    missingId: {
      // The name is set before each lookup, so it is already correct when a null result breaks
      // out.
      missingId = "line";
      FrameLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "line3";
      FrameLayout line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      missingId = "lineBandCar";
      FrameLayout lineBandCar = rootView.findViewById(R.id.lineBandCar);
      if (lineBandCar == null) {
        break missingId;
      }

      missingId = "lineRz";
      FrameLayout lineRz = rootView.findViewById(R.id.lineRz);
      if (lineRz == null) {
        break missingId;
      }

      missingId = "linet";
      FrameLayout linet = rootView.findViewById(R.id.linet);
      if (linet == null) {
        break missingId;
      }

      missingId = "lineth";
      FrameLayout lineth = rootView.findViewById(R.id.lineth);
      if (lineth == null) {
        break missingId;
      }

      missingId = "perAvatar";
      // Field names and resource IDs differ here: perAvatar reads R.id.per_avatar. The error
      // message reports the field name, not the XML ID.
      RoundedImageView perAvatar = rootView.findViewById(R.id.per_avatar);
      if (perAvatar == null) {
        break missingId;
      }

      missingId = "perId";
      TextView perId = rootView.findViewById(R.id.per_id);
      if (perId == null) {
        break missingId;
      }

      missingId = "perNick";
      TextView perNick = rootView.findViewById(R.id.per_nick);
      if (perNick == null) {
        break missingId;
      }

      missingId = "perPhone";
      TextView perPhone = rootView.findViewById(R.id.per_phone);
      if (perPhone == null) {
        break missingId;
      }

      missingId = "titleBack";
      ImageTitleBar titleBack = rootView.findViewById(R.id.titleBack);
      if (titleBack == null) {
        break missingId;
      }

      missingId = "tvBand";
      TextView tvBand = rootView.findViewById(R.id.tvBand);
      if (tvBand == null) {
        break missingId;
      }

      missingId = "tvRez";
      TextView tvRez = rootView.findViewById(R.id.tvRez);
      if (tvRez == null) {
        break missingId;
      }

      return new ActivityPersonalBinding((ConstraintLayout) rootView, line, line3, lineBandCar,
          lineRz, linet, lineth, perAvatar, perId, perNick, perPhone, titleBack, tvBand, tvRez);
    }
    // Example: if only R.id.tvRez is absent, the twelve earlier lookups succeed and the message
    // ends with "tvRez".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
