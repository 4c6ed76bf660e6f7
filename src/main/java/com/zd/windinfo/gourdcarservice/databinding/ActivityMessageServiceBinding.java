/*
 * Binds the views of the activity_message_service layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each of the eleven child views by resource ID and calls the private
 * constructor only after all of them are found, so no binding exists with a null child. The root
 * has to be a ConstraintLayout, because bind casts it to that type and getRoot returns it as one.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.widget.ImageTitleBar;

public final class ActivityMessageServiceBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which satisfies ViewBinding with the root's concrete
   * layout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final LinearLayout lineBuy;

  @NonNull
  public final ConstraintLayout linebuyDesc;

  @NonNull
  public final Button payBtn;

  /**
   * radio, radiot and radioth are bound as fields of their own beside radioGroup, so each button
   * can be used directly without going through the group.
   */
  @NonNull
  public final RadioButton radio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radiot;

  @NonNull
  public final RadioButton radioth;

  @NonNull
  public final ImageTitleBar rechargeTitle;

  @NonNull
  public final TextView tv;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityMessageServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPrice, @NonNull TextView itemTime, @NonNull LinearLayout lineBuy,
      @NonNull ConstraintLayout linebuyDesc, @NonNull Button payBtn, @NonNull RadioButton radio,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radiot, @NonNull RadioButton radioth,
      @NonNull ImageTitleBar rechargeTitle, @NonNull TextView tv) {
    this.rootView = rootView;
    this.itemPrice = itemPrice;
    this.itemTime = itemTime;
    this.lineBuy = lineBuy;
    this.linebuyDesc = linebuyDesc;
    this.payBtn = payBtn;
    this.radio = radio;
    this.radioGroup = radioGroup;
    this.radiot = radiot;
    this.radioth = radioth;
    this.rechargeTitle = rechargeTitle;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params
    // during inflation and the addView below does the attaching. The value passed to bind is
    // therefore always the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_message_service, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Each failed lookup breaks out to the throw below with missingId holding the first absent
    // view. For example, a layout without payBtn stops there, and radio and the later views are
    // never looked up.
    missingId: {
      missingId = "itemPrice";
      TextView itemPrice = rootView.findViewById(R.id.itemPrice);
      if (itemPrice == null) {
        break missingId;
      }

      missingId = "itemTime";
      TextView itemTime = rootView.findViewById(R.id.itemTime);
      if (itemTime == null) {
        break missingId;
      }

      missingId = "lineBuy";
      LinearLayout lineBuy = rootView.findViewById(R.id.lineBuy);
      if (lineBuy == null) {
        break missingId;
      }

      missingId = "linebuyDesc";
      ConstraintLayout linebuyDesc = rootView.findViewById(R.id.linebuyDesc);
      if (linebuyDesc == null) {
        break missingId;
      }

      missingId = "payBtn";
      Button payBtn = rootView.findViewById(R.id.payBtn);
      if (payBtn == null) {
        break missingId;
      }

      missingId = "radio";
      RadioButton radio = rootView.findViewById(R.id.radio);
      if (radio == null) {
        break missingId;
      }

      missingId = "radioGroup";
      RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      missingId = "radiot";
      RadioButton radiot = rootView.findViewById(R.id.radiot);
      if (radiot == null) {
        break missingId;
      }

      missingId = "radioth";
      RadioButton radioth = rootView.findViewById(R.id.radioth);
      if (radioth == null) {
        break missingId;
      }

      missingId = "rechargeTitle";
      ImageTitleBar rechargeTitle = rootView.findViewById(R.id.rechargeTitle);
      if (rechargeTitle == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityMessageServiceBinding((ConstraintLayout) rootView, itemPrice, itemTime,
          lineBuy, linebuyDesc, payBtn, radio, radioGroup, radiot, radioth, rechargeTitle, tv);
    }
    // The message carries the Java field name, such as "itemPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
