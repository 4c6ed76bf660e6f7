/*
 * Title bar view that inflates widget_img_titlebar into itself and styles its centered text and
 * left image from the ImageTitleBar XML attributes. setOnClickLeftListener makes the left image
 * finish a given Activity, and setImageTitle replaces the text at runtime.
 */
package com.zd.windinfo.gourdcarservice.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zd.windinfo.gourdcarservice.R;

public class ImageTitleBar extends LinearLayout {
    ImageView imgLeft;
    TextView title;

    public ImageTitleBar(Context context) {
        super(context);
        init(context,null);
    }

    public ImageTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    private void init(Context context,AttributeSet attrs) {
       // Inflating with this as the root attaches the layout's views directly to this
       // LinearLayout, so the lookups below can find them.
       View view = LayoutInflater.from(context).inflate(R.layout.widget_img_titlebar,this);
       title = view.findViewById(R.id.title_center_tv);
       imgLeft = view.findViewById(R.id.title_left_img);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ImageTitleBar);
        if (t != null) {
            String texts = t.getString(R.styleable.ImageTitleBar_titleBarText);
            if (!TextUtils.isEmpty(texts)) {
                title.setText(texts);
            }
            // When titleBarTextColor is not set, getColor returns the fallback -1, and that value
            // is still applied to the text.
            int color = t.getColor(R.styleable.ImageTitleBar_titleBarTextColor,-1);
            title.setTextColor(color);
            // The icon is set as a background, so it is scaled to the view's bounds. With no icon,
            // the layout's own image stays.
            Drawable drawable =  t.getDrawable(R.styleable.ImageTitleBar_titleBarIcon);
            if (drawable != null){
                imgLeft.setBackground(drawable);
            }
        }
        t.recycle();
    }

    public void setOnClickLeftListener(Activity activity){
        imgLeft.setOnClickListener(view -> activity.finish());
    }

    public void setImageTitle(String titlestr){
        title.setText(titlestr);
    }
}
