/*
 * Gives typed access to the views of the activity_band_car layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id and passes all of them to the private constructor in one
 * call. If any lookup fails, bind throws instead of returning, so a caller holding an instance can
 * use every public field without null checks. The instance only holds references and adds no
 * behavior to the views.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityBandCarBinding implements ViewBinding {
  /**
   * The same View object that bind received; getRoot returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor. bind calls the constructor only after
   * all of its lookups succeed, so none of these fields is null in a constructed instance.
   */
  @NonNull
  public final Button bandBtn;

  @NonNull
  public final TextView carColor;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView carStatus;

  @NonNull
  public final TextView carTime;

  @NonNull
  public final EditText inputCarNum;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final FrameLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final FrameLayout lineBand;

  @NonNull
  public final ConstraintLayout lineNoBand;

  @NonNull
  public final ImageTitleBar rechargeTitle;

  @NonNull
  public final RoundedImageView selectCarFirm;

  @NonNull
  public final RoundedImageView selectCarPic;

  @NonNull
  public final RoundedImageView selectDriveServicePic;

  @NonNull
  public final RoundedImageView selectcarnum;

  @NonNull
  public final RoundedImageView selectyuny;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv8;

  /**
   * Private so that bind is the only way to create an instance; it stores its arguments unchanged
   * and checks none of them, relying on bind having rejected nulls.
   */
  private ActivityBandCarBinding(@NonNull ConstraintLayout rootView, @NonNull Button bandBtn,
      @NonNull TextView carColor, @NonNull TextView carNum, @NonNull TextView carStatus,
      @NonNull TextView carTime, @NonNull EditText inputCarNum, @NonNull RelativeLayout line,
      @NonNull FrameLayout line1, @NonNull LinearLayout line2, @NonNull LinearLayout line3,
      @NonNull LinearLayout line4, @NonNull FrameLayout lineBand,
      @NonNull ConstraintLayout lineNoBand, @NonNull ImageTitleBar rechargeTitle,
      @NonNull RoundedImageView selectCarFirm, @NonNull RoundedImageView selectCarPic,
      @NonNull RoundedImageView selectDriveServicePic, @NonNull RoundedImageView selectcarnum,
      @NonNull RoundedImageView selectyuny, @NonNull TextView tv, @NonNull TextView tv8) {
    this.rootView = rootView;
    this.bandBtn = bandBtn;
    this.carColor = carColor;
    this.carNum = carNum;
    this.carStatus = carStatus;
    this.carTime = carTime;
    this.inputCarNum = inputCarNum;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.lineBand = lineBand;
    this.lineNoBand = lineNoBand;
    this.rechargeTitle = rechargeTitle;
    this.selectCarFirm = selectCarFirm;
    this.selectCarPic = selectCarPic;
    this.selectDriveServicePic = selectDriveServicePic;
    this.selectcarnum = selectcarnum;
    this.selectyuny = selectyuny;
    this.tv = tv;
    this.tv8 = tv8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBandCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to create layout parameters for
    // the layout's root element, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBandCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent still
    // supplies layout parameters, and attaching is done separately below, so the value inflate
    // returns is always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_band_car, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; with
    // false the parent is only consulted for layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBandCarBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out to the exception below.
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first failure, so only one name is reported
      // even when several views are absent. For example, if bandBtn and carColor are found but
      // carNum is not, missingId is "carNum" at the break and the exception reads "Missing
      // required view with ID: carNum".
      missingId = "bandBtn";
      Button bandBtn = rootView.findViewById(R.id.bandBtn);
      if (bandBtn == null) {
        break missingId;
      }

      missingId = "carColor";
      TextView carColor = rootView.findViewById(R.id.carColor);
      if (carColor == null) {
        break missingId;
      }

      missingId = "carNum";
      TextView carNum = rootView.findViewById(R.id.carNum);
      if (carNum == null) {
        break missingId;
      }

      missingId = "carStatus";
      TextView carStatus = rootView.findViewById(R.id.carStatus);
      if (carStatus == null) {
        break missingId;
      }

      missingId = "carTime";
      TextView carTime = rootView.findViewById(R.id.carTime);
      if (carTime == null) {
        break missingId;
      }

      missingId = "inputCarNum";
      EditText inputCarNum = rootView.findViewById(R.id.inputCarNum);
      if (inputCarNum == null) {
        break missingId;
      }

      missingId = "line";
      RelativeLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "line1";
      FrameLayout line1 = rootView.findViewById(R.id.line1);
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

      missingId = "lineBand";
      FrameLayout lineBand = rootView.findViewById(R.id.lineBand);
      if (lineBand == null) {
        break missingId;
      }

      missingId = "lineNoBand";
      ConstraintLayout lineNoBand = rootView.findViewById(R.id.lineNoBand);
      if (lineNoBand == null) {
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

      missingId = "selectDriveServicePic";
      RoundedImageView selectDriveServicePic = rootView.findViewById(R.id.selectDriveServicePic);
      if (selectDriveServicePic == null) {
        break missingId;
      }

      missingId = "selectcarnum";
      RoundedImageView selectcarnum = rootView.findViewById(R.id.selectcarnum);
      if (selectcarnum == null) {
        break missingId;
      }

      missingId = "selectyuny";
      RoundedImageView selectyuny = rootView.findViewById(R.id.selectyuny);
      if (selectyuny == null) {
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

      // The cast requires the root to be a ConstraintLayout; a View of another type passes every
      // id check and then fails here with ClassCastException rather than the NullPointerException
      // below.
      return new ActivityBandCarBinding((ConstraintLayout) rootView, bandBtn, carColor, carNum,
          carStatus, carTime, inputCarNum, line, line1, line2, line3, line4, lineBand, lineNoBand,
          rechargeTitle, selectCarFirm, selectCarPic, selectDriveServicePic, selectcarnum,
          selectyuny, tv, tv8);
    }
    // Reached only through a break, since the block ends in a return; missingId then holds the
    // name of the first view that findViewById did not find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
