/*
 * Binds the views of the activity_driver_rz layout to typed final fields, so callers reach each
 * widget through one object instead of their own lookups. Both inflate overloads end in the
 * three-argument one, which inflates the layout, attaches it to a parent if asked, and hands the
 * root to bind. bind searches the root for each required id in a fixed order and stops at the
 * first one absent, throwing a NullPointerException that names it. Only when every lookup succeeds
 * does it call the private constructor, so a built instance never holds a null view. The root must
 * be a LinearLayout, because bind casts it.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityDriverRzBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a LinearLayout after the cast there; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button comint;

  /**
   * The seven EditText fields from inputCarColor to inputPhone are the text inputs found by bind;
   * their current text is read through these references.
   */
  @NonNull
  public final EditText inputCarColor;

  @NonNull
  public final EditText inputCarNum;

  @NonNull
  public final EditText inputCarType;

  @NonNull
  public final EditText inputCard;

  @NonNull
  public final EditText inputLastName;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPhone;

  /**
   * line through line4 are five LinearLayout containers; bind requires each of them, so removing
   * one from the layout makes every bind of this layout throw.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final ImageTitleBar rechargeTitle;

  /**
   * The eight RoundedImageView fields, selectCarFirm to selectYunPic, are rounded image views from
   * the makeramen library, each required by bind like the others.
   */
  @NonNull
  public final RoundedImageView selectCarFirm;

  @NonNull
  public final RoundedImageView selectCarPic;

  @NonNull
  public final RoundedImageView selectCardBack;

  @NonNull
  public final RoundedImageView selectCardFace;

  @NonNull
  public final RoundedImageView selectDriveBack;

  @NonNull
  public final RoundedImageView selectDriveFace;

  @NonNull
  public final RoundedImageView selectDriveServicePic;

  @NonNull
  public final RoundedImageView selectYunPic;

  /**
   * The TextView fields follow the order bind looks them up in, which is why tv17 and tv18 come
   * before tv2.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Bound from R.id.tv_desc, so the field name differs from the resource id; the error message
   * reports "tvDesc", not "tv_desc".
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvt;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all 34
   * lookups returned non-null views.
   */
  private ActivityDriverRzBinding(@NonNull LinearLayout rootView, @NonNull Button comint,
      @NonNull EditText inputCarColor, @NonNull EditText inputCarNum,
      @NonNull EditText inputCarType, @NonNull EditText inputCard, @NonNull EditText inputLastName,
      @NonNull EditText inputName, @NonNull EditText inputPhone, @NonNull LinearLayout line,
      @NonNull LinearLayout line1, @NonNull LinearLayout line2, @NonNull LinearLayout line3,
      @NonNull LinearLayout line4, @NonNull ImageTitleBar rechargeTitle,
      @NonNull RoundedImageView selectCarFirm, @NonNull RoundedImageView selectCarPic,
      @NonNull RoundedImageView selectCardBack, @NonNull RoundedImageView selectCardFace,
      @NonNull RoundedImageView selectDriveBack, @NonNull RoundedImageView selectDriveFace,
      @NonNull RoundedImageView selectDriveServicePic, @NonNull RoundedImageView selectYunPic,
      @NonNull TextView tv, @NonNull TextView tv17, @NonNull TextView tv18, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tv9, @NonNull TextView tvDesc,
      @NonNull TextView tvt) {
    this.rootView = rootView;
    this.comint = comint;
    this.inputCarColor = inputCarColor;
    this.inputCarNum = inputCarNum;
    this.inputCarType = inputCarType;
    this.inputCard = inputCard;
    this.inputLastName = inputLastName;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.rechargeTitle = rechargeTitle;
    this.selectCarFirm = selectCarFirm;
    this.selectCarPic = selectCarPic;
    this.selectCardBack = selectCardBack;
    this.selectCardFace = selectCardFace;
    this.selectDriveBack = selectDriveBack;
    this.selectDriveFace = selectDriveFace;
    this.selectDriveServicePic = selectDriveServicePic;
    this.selectYunPic = selectYunPic;
    this.tv = tv;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvDesc = tvDesc;
    this.tvt = tvt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverRzBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent, so the layout_ attributes on the layout's root
    // element are not turned into LayoutParams until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverRzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: the parent only supplies LayoutParams, and inflate then returns
    // the layout's own root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_driver_rz, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverRzBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be named in the error.
    String missingId;
    // A labeled block: every failed lookup breaks out to the throw below, and only the return at
    // the end of the block skips it.
    missingId: {
      // missingId is set before each lookup, so at a break it holds the failing field's name; e.g.
      // if comint is found but inputCarColor is not, the message ends in "inputCarColor".
      missingId = "comint";
      Button comint = rootView.findViewById(R.id.comint);
      if (comint == null) {
        break missingId;
      }

      missingId = "inputCarColor";
      EditText inputCarColor = rootView.findViewById(R.id.inputCarColor);
      if (inputCarColor == null) {
        break missingId;
      }

      missingId = "inputCarNum";
      EditText inputCarNum = rootView.findViewById(R.id.inputCarNum);
      if (inputCarNum == null) {
        break missingId;
      }

      missingId = "inputCarType";
      EditText inputCarType = rootView.findViewById(R.id.inputCarType);
      if (inputCarType == null) {
        break missingId;
      }

      missingId = "inputCard";
      EditText inputCard = rootView.findViewById(R.id.inputCard);
      if (inputCard == null) {
        break missingId;
      }

      missingId = "inputLastName";
      EditText inputLastName = rootView.findViewById(R.id.inputLastName);
      if (inputLastName == null) {
        break missingId;
      }

      missingId = "inputName";
      EditText inputName = rootView.findViewById(R.id.inputName);
      if (inputName == null) {
        break missingId;
      }

      missingId = "inputPhone";
      EditText inputPhone = rootView.findViewById(R.id.inputPhone);
      if (inputPhone == null) {
        break missingId;
      }

      missingId = "line";
      LinearLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "line1";
      LinearLayout line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "line2";
      LinearLayout line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "line3";
      LinearLayout line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      missingId = "line4";
      LinearLayout line4 = rootView.findViewById(R.id.line4);
      if (line4 == null) {
        break missingId;
      }

      missingId = "rechargeTitle";
      ImageTitleBar rechargeTitle = rootView.findViewById(R.id.rechargeTitle);
      if (rechargeTitle == null) {
        break missingId;
      }

      missingId = "selectCarFirm";
      RoundedImageView selectCarFirm = rootView.findViewById(R.id.selectCarFirm);
      if (selectCarFirm == null) {
        break missingId;
      }

      missingId = "selectCarPic";
      RoundedImageView selectCarPic = rootView.findViewById(R.id.selectCarPic);
      if (selectCarPic == null) {
        break missingId;
      }

      missingId = "selectCardBack";
      RoundedImageView selectCardBack = rootView.findViewById(R.id.selectCardBack);
      if (selectCardBack == null) {
        break missingId;
      }

      missingId = "selectCardFace";
      RoundedImageView selectCardFace = rootView.findViewById(R.id.selectCardFace);
      if (selectCardFace == null) {
        break missingId;
      }

      missingId = "selectDriveBack";
      RoundedImageView selectDriveBack = rootView.findViewById(R.id.selectDriveBack);
      if (selectDriveBack == null) {
        break missingId;
      }

      missingId = "selectDriveFace";
      RoundedImageView selectDriveFace = rootView.findViewById(R.id.selectDriveFace);
      if (selectDriveFace == null) {
        break missingId;
      }

      missingId = "selectDriveServicePic";
      RoundedImageView selectDriveServicePic = rootView.findViewById(R.id.selectDriveServicePic);
      if (selectDriveServicePic == null) {
        break missingId;
      }

      missingId = "selectYunPic";
      RoundedImageView selectYunPic = rootView.findViewById(R.id.selectYunPic);
      if (selectYunPic == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tv17";
      TextView tv17 = rootView.findViewById(R.id.tv17);
      if (tv17 == null) {
        break missingId;
      }

      missingId = "tv18";
      TextView tv18 = rootView.findViewById(R.id.tv18);
      if (tv18 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tv3";
      TextView tv3 = rootView.findViewById(R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      missingId = "tv4";
      TextView tv4 = rootView.findViewById(R.id.tv4);
      if (tv4 == null) {
        break missingId;
      }

      missingId = "tv5";
      TextView tv5 = rootView.findViewById(R.id.tv5);
      if (tv5 == null) {
        break missingId;
      }

      missingId = "tv7";
      TextView tv7 = rootView.findViewById(R.id.tv7);
      if (tv7 == null) {
        break missingId;
      }

      missingId = "tv8";
      TextView tv8 = rootView.findViewById(R.id.tv8);
      if (tv8 == null) {
        break missingId;
      }

      missingId = "tv9";
      TextView tv9 = rootView.findViewById(R.id.tv9);
      if (tv9 == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvt";
      TextView tvt = rootView.findViewById(R.id.tvt);
      if (tvt == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a LinearLayout; a root of another type raises
      // ClassCastException here, after all lookups have already passed.
      return new ActivityDriverRzBinding((LinearLayout) rootView, comint, inputCarColor, inputCarNum,
          inputCarType, inputCard, inputLastName, inputName, inputPhone, line, line1, line2, line3,
          line4, rechargeTitle, selectCarFirm, selectCarPic, selectCardBack, selectCardFace,
          selectDriveBack, selectDriveFace, selectDriveServicePic, selectYunPic, tv, tv17, tv18,
          tv2, tv3, tv4, tv5, tv7, tv8, tv9, tvDesc, tvt);
    }
    // Reached only through a break, so missingId is always the name of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
