/*
 * Wraps the activity_drivering_map layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate method builds the view tree and hands its root to bind,
 * which finds every required view by id and passes them all to the private constructor. bind can
 * also be given a tree that was inflated elsewhere. An instance only holds final references into
 * one tree, and getRoot returns the RelativeLayout at its top.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zd.windinfo.gourdcarservice.R;

public final class ActivityDriveringMapBinding implements ViewBinding {
  /**
   * Top view of the tree, reached only through getRoot; bind casts the root it receives to
   * RelativeLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once by the constructor and is never null, because bind throws
   * rather than build an instance when any lookup fails.
   */
  @NonNull
  public final TextView addresUpdata;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final TextView imageTitleRight;

  @NonNull
  public final ImageView imgMoreHide;

  @NonNull
  public final ImageView imgMoreShow;

  @NonNull
  public final LinearLayout lineBtom;

  @NonNull
  public final RelativeLayout lineEnd;

  @NonNull
  public final RelativeLayout lineMore;

  @NonNull
  public final LinearLayout lineStart;

  /**
   * The lookup in bind assigns into a MapView variable, so the view with id map_nav must be that
   * class or a subclass, otherwise bind throws ClassCastException instead of reporting it as
   * missing.
   */
  @NonNull
  public final MapView mapNav;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final TextView orderEndDesc;

  @NonNull
  public final TextView orderMsgEnd;

  @NonNull
  public final TextView orderMsgPhone;

  @NonNull
  public final TextView orderMsgPrice;

  @NonNull
  public final TextView orderMsgStart;

  @NonNull
  public final TextView orderMsgTime;

  @NonNull
  public final TextView orderMsgType;

  @NonNull
  public final TextView orderStartDesc;

  @NonNull
  public final FrameLayout titleMsg;

  @NonNull
  public final TextView tvConcat;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointEnd;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to create an instance and every argument has already passed
   * its null check; the arguments follow the field declaration order.
   */
  private ActivityDriveringMapBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addresUpdata, @NonNull Button btnStart, @NonNull ImageView callPhone,
      @NonNull ImageView imageBack, @NonNull TextView imageTitle, @NonNull TextView imageTitleRight,
      @NonNull ImageView imgMoreHide, @NonNull ImageView imgMoreShow,
      @NonNull LinearLayout lineBtom, @NonNull RelativeLayout lineEnd,
      @NonNull RelativeLayout lineMore, @NonNull LinearLayout lineStart, @NonNull MapView mapNav,
      @NonNull ImageView navigation, @NonNull TextView orderEndDesc, @NonNull TextView orderMsgEnd,
      @NonNull TextView orderMsgPhone, @NonNull TextView orderMsgPrice,
      @NonNull TextView orderMsgStart, @NonNull TextView orderMsgTime,
      @NonNull TextView orderMsgType, @NonNull TextView orderStartDesc,
      @NonNull FrameLayout titleMsg, @NonNull TextView tvConcat, @NonNull TextView tvPoint,
      @NonNull TextView tvPointEnd, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.addresUpdata = addresUpdata;
    this.btnStart = btnStart;
    this.callPhone = callPhone;
    this.imageBack = imageBack;
    this.imageTitle = imageTitle;
    this.imageTitleRight = imageTitleRight;
    this.imgMoreHide = imgMoreHide;
    this.imgMoreShow = imgMoreShow;
    this.lineBtom = lineBtom;
    this.lineEnd = lineEnd;
    this.lineMore = lineMore;
    this.lineStart = lineStart;
    this.mapNav = mapNav;
    this.navigation = navigation;
    this.orderEndDesc = orderEndDesc;
    this.orderMsgEnd = orderMsgEnd;
    this.orderMsgPhone = orderMsgPhone;
    this.orderMsgPrice = orderMsgPrice;
    this.orderMsgStart = orderMsgStart;
    this.orderMsgTime = orderMsgTime;
    this.orderMsgType = orderMsgType;
    this.orderStartDesc = orderStartDesc;
    this.titleMsg = titleMsg;
    this.tvConcat = tvConcat;
    this.tvPoint = tvPoint;
    this.tvPointEnd = tvPointEnd;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Returns the exact root view bind received, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes on the root are not
   * resolved against any container and the caller must add getRoot to a window or parent itself.
   */
  @NonNull
  public static ActivityDriveringMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from the parent's type even
   * when not attaching; attachToParent true requires a non-null parent, since addView is then
   * called on it.
   */
  @NonNull
  public static ActivityDriveringMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, because with true
    // LayoutInflater returns the parent rather than the layout root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_drivering_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids one by one in a fixed order and either returns a complete binding or
   * throws. It reads the tree as it stands, so it also works on a root inflated elsewhere, as long
   * as that root is this layout's RelativeLayout.
   */
  @NonNull
  public static ActivityDriveringMapBinding bind(@NonNull View rootView) {
    // Name of the first view that is not found, reported in the exception
    String missingId;
    // The labeled block gives one exit for failure: every failed lookup breaks out to the throw
    // below, while success returns from inside, so the throw runs only when a view is missing.
    missingId: {
      // missingId is set before each lookup, so at a break it names the view that was absent; the
      // search stops at the first gap. For example, if both tv_point and tv_type are absent, only
      // tvPoint is reported and the later ids are never checked.
      missingId = "addresUpdata";
      // The reported name is the Java field name, not the resource id: addresUpdata here stands
      // for R.id.addres_updata, so search the layout XML for the snake-case form.
      TextView addresUpdata = rootView.findViewById(R.id.addres_updata);
      if (addresUpdata == null) {
        break missingId;
      }

      missingId = "btnStart";
      Button btnStart = rootView.findViewById(R.id.btnStart);
      if (btnStart == null) {
        break missingId;
      }

      missingId = "callPhone";
      ImageView callPhone = rootView.findViewById(R.id.call_phone);
      if (callPhone == null) {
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

      missingId = "imgMoreHide";
      ImageView imgMoreHide = rootView.findViewById(R.id.img_more_hide);
      if (imgMoreHide == null) {
        break missingId;
      }

      missingId = "imgMoreShow";
      ImageView imgMoreShow = rootView.findViewById(R.id.img_more_show);
      if (imgMoreShow == null) {
        break missingId;
      }

      missingId = "lineBtom";
      LinearLayout lineBtom = rootView.findViewById(R.id.lineBtom);
      if (lineBtom == null) {
        break missingId;
      }

      missingId = "lineEnd";
      RelativeLayout lineEnd = rootView.findViewById(R.id.line_end);
      if (lineEnd == null) {
        break missingId;
      }

      missingId = "lineMore";
      RelativeLayout lineMore = rootView.findViewById(R.id.line_more);
      if (lineMore == null) {
        break missingId;
      }

      missingId = "lineStart";
      LinearLayout lineStart = rootView.findViewById(R.id.line_start);
      if (lineStart == null) {
        break missingId;
      }

      missingId = "mapNav";
      MapView mapNav = rootView.findViewById(R.id.map_nav);
      if (mapNav == null) {
        break missingId;
      }

      missingId = "navigation";
      ImageView navigation = rootView.findViewById(R.id.navigation);
      if (navigation == null) {
        break missingId;
      }

      missingId = "orderEndDesc";
      TextView orderEndDesc = rootView.findViewById(R.id.order_end_desc);
      if (orderEndDesc == null) {
        break missingId;
      }

      missingId = "orderMsgEnd";
      TextView orderMsgEnd = rootView.findViewById(R.id.order_msg_end);
      if (orderMsgEnd == null) {
        break missingId;
      }

      missingId = "orderMsgPhone";
      TextView orderMsgPhone = rootView.findViewById(R.id.order_msg_phone);
      if (orderMsgPhone == null) {
        break missingId;
      }

      missingId = "orderMsgPrice";
      TextView orderMsgPrice = rootView.findViewById(R.id.order_msg_price);
      if (orderMsgPrice == null) {
        break missingId;
      }

      missingId = "orderMsgStart";
      TextView orderMsgStart = rootView.findViewById(R.id.order_msg_start);
      if (orderMsgStart == null) {
        break missingId;
      }

      missingId = "orderMsgTime";
      TextView orderMsgTime = rootView.findViewById(R.id.order_msg_time);
      if (orderMsgTime == null) {
        break missingId;
      }

      missingId = "orderMsgType";
      TextView orderMsgType = rootView.findViewById(R.id.order_msg_type);
      if (orderMsgType == null) {
        break missingId;
      }

      missingId = "orderStartDesc";
      TextView orderStartDesc = rootView.findViewById(R.id.order_start_desc);
      if (orderStartDesc == null) {
        break missingId;
      }

      missingId = "titleMsg";
      FrameLayout titleMsg = rootView.findViewById(R.id.title_msg);
      if (titleMsg == null) {
        break missingId;
      }

      missingId = "tvConcat";
      TextView tvConcat = rootView.findViewById(R.id.tv_concat);
      if (tvConcat == null) {
        break missingId;
      }

      missingId = "tvPoint";
      TextView tvPoint = rootView.findViewById(R.id.tv_point);
      if (tvPoint == null) {
        break missingId;
      }

      missingId = "tvPointEnd";
      TextView tvPointEnd = rootView.findViewById(R.id.tv_point_end);
      if (tvPointEnd == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Last check; once it passes, all the lookups above have returned non-null views.
      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of another type, such as a
      // parent returned by an inflate that attached.
      return new ActivityDriveringMapBinding((RelativeLayout) rootView, addresUpdata, btnStart,
          callPhone, imageBack, imageTitle, imageTitleRight, imgMoreHide, imgMoreShow, lineBtom,
          lineEnd, lineMore, lineStart, mapNav, navigation, orderEndDesc, orderMsgEnd,
          orderMsgPhone, orderMsgPrice, orderMsgStart, orderMsgTime, orderMsgType, orderStartDesc,
          titleMsg, tvConcat, tvPoint, tvPointEnd, tvPrice, tvTime, tvType);
    }
    // Reached only through a break; for example, a tree without tv_type yields "Missing required
    // view with ID: tvType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
