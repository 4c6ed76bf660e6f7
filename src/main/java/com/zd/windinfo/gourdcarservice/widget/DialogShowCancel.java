/*
 * Two-button confirmation dialog using the DialogShow style. Callers set the title, the body and
 * both button labels through the setters, and onCreate copies them into the views once. The
 * confirm button only reports onCofirm to the listener and leaves the dialog open, while the
 * cancel button dismisses it.
 */
package com.zd.windinfo.gourdcarservice.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.zd.windinfo.gourdcarservice.R;

public class DialogShowCancel extends Dialog {
    private String titleMsg;
    private String contentTitle;
    private String btnText;
    private String btnCancel;
    private TextView title;
    private TextView  content;
    private TextView btnCofirm;
    private TextView btnCancle;
    private OnClickCofirmListener clickCofirmListener;
    public DialogShowCancel(Context context) {
        super(context, R.style.DialogShow);
    }

    public DialogShowCancel(Context context, int themeResId,TextView btnCofirm) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_cofirm);
        // dialog_cancle gets a dismiss listener here and gets one again through btnCancle below.
        // The later call replaces this listener with one that behaves the same.
        findViewById(R.id.dialog_cancle).setOnClickListener(view -> {
            dismiss();
        });
        title = findViewById(R.id.dialog_title);
        content =  findViewById(R.id.dialog_content);
        btnCofirm = findViewById(R.id.dialog_yes);
        btnCancle = findViewById(R.id.dialog_cancle);
        findViewById(R.id.dialog_yes).setOnClickListener(view -> {
           if(clickCofirmListener != null) clickCofirmListener.onCofirm();
        });
        btnCancle.setOnClickListener(view -> {
            dismiss();
        });
        // The labels are read only here, so every setter must be called before the dialog is first
        // shown. A null value leaves that view empty instead of keeping the layout's text.
        title.setText(titleMsg);
        content.setText(contentTitle);
        btnCofirm.setText(btnText);
        btnCancle.setText(btnCancel);
    }

    public void setDialogTitle(String msg){
        this.titleMsg = msg;

    }
    public void setDialogContent(String msg){
        this.contentTitle = msg;

    }
    public void setDialogBtnText(String msg){
        this.btnText = msg;

    }
    public void setDialogBtnCancelText(String msg){
        this.btnCancel = msg;

    }
    public void setOnClickCofirmListener(OnClickCofirmListener onClickCofirmListener){
        this.clickCofirmListener = onClickCofirmListener;
    }

    public interface  OnClickCofirmListener{
        void  onCofirm();
    }
}
