/*
 * Agreement dialog with decline and agree buttons and two links. The buttons report onDismiss or
 * onAgree to the registered listener without closing the dialog themselves. Each link opens
 * WebViewActivity with a title passed in a Bundle.
 */
package com.zd.windinfo.gourdcarservice.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.databinding.DialogSplashViewBinding;
import com.zd.windinfo.gourdcarservice.ui.WebViewActivity;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;

public class DialogSplashView extends Dialog {
    private Context mContext;
    onAgreeListener listener;

    DialogSplashViewBinding binding;
    /**
     * The context is kept for the links, which cast it to Activity, so an Activity must be passed
     * here.
     */
    public DialogSplashView(@NonNull Context context) {
        super(context, R.style.custom_dialog2);
        mContext = context;
    }

    public DialogSplashView(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSplashViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Neither button dismisses the dialog, so the listener decides what follows. With no
        // listener set, the buttons do nothing.
        binding.btnCancel.setOnClickListener(v->{
            if(listener != null) listener.onDismiss();
        });
        binding.btnYes.setOnClickListener(v->{
            if(listener != null) listener.onAgree();
        });
        binding.userXiy.setOnClickListener(v->{
            // The Bundle carries only a title string under the key title, and the two links differ
            // only in that string.
            Bundle bundle = new Bundle();
            bundle.putString("title","司机用户协议");
            MyActivityUtil.jumpActivity((Activity) mContext, WebViewActivity.class,bundle);
        });
        binding.yinXiy.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            bundle.putString("title","司机隐私协议");
            MyActivityUtil.jumpActivity((Activity) mContext, WebViewActivity.class,bundle);
        });
    }

    public  void setonAgreeListener(onAgreeListener listener){
        this.listener = listener;
    }

    public  interface onAgreeListener{
        void  onDismiss();
        void  onAgree();
    }
}
