/*
 * Loading dialog styled with DialogLoad and built by view binding in onCreate. setTitle can
 * replace its title text.
 */
package com.zd.windinfo.gourdcarservice.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.databinding.WidgetDialogLoadingBinding;

public class DialogLoading extends Dialog {

    WidgetDialogLoadingBinding binding;

    public DialogLoading(@NonNull Context context) {
        super(context, R.style.DialogLoad);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WidgetDialogLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Clearing FLAG_DIM_BEHIND keeps the screen behind the loading indicator from being
        // darkened.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 设置标题内容
     *
     * @param title
     */
    public void setTitle(String title) {
        // binding is assigned only in onCreate, so call this after the dialog has been shown. A
        // null or empty title keeps the text already in the layout.
        if (!TextUtils.isEmpty(title)) {
            binding.title.setText(title);
        }
    }

}
