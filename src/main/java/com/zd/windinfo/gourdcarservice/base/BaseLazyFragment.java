/*
 * Reuses one root view per instance and runs lzayLoad once, after the view exists and the page has
 * been marked visible. onCreateView and setUserVisibleHint each set their own flag and call
 * isCanLoadData, so whichever arrives second triggers the load. It also provides a single loading
 * dialog, an empty-state view and a forced re-login dialog.
 */
package com.zd.windinfo.gourdcarservice.base;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.ui.LoginPassActivity;
import com.zd.windinfo.gourdcarservice.utils.ActivityManager;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.widget.DialogLoading;

/**
 * 懒加载--
 * 视图已创建且对用户可见时，首次调用 lzayLoad()
 */
public abstract class BaseLazyFragment extends Fragment {
    /**
     * Built on the first onCreateView and returned again by later calls; onDestroy leaves it set.
     */
    View rootVeiw;

    private boolean isInitView = false;
    private boolean isVisibily = false;
    /**
     * Once this is false, no later combination of flags can run lzayLoad again on this instance.
     */
    private boolean isFirstload = true;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootVeiw == null) {
            rootVeiw = setLayout(inflater, container);
            initView();
            setUpView();
        }
        // 因为共用一个Fragment视图，所以当前这个视图可能已被加载到Activity中，所以必须先清除后再加入Activity中
        ViewGroup parent = (ViewGroup) rootVeiw.getParent();
        if (parent != null) {
            parent.removeView(rootVeiw);
        }
        // Set on every onCreateView, so the order of events does not matter. For example, when
        // setUserVisibleHint(true) arrives first, isVisibily is true and isInitView is false, so
        // nothing loads until this line makes both true.
        isInitView = true;
        isCanLoadData();
        return rootVeiw;
    }

    /**
     * description  实现延迟加载
     **/
    public abstract void lzayLoad();

    private void isCanLoadData() {
        // All three flags must hold. After the load, the two readiness flags are also reset, but
        // isFirstload alone already blocks any repeat.
        if (isVisibily && isInitView && isFirstload) {
            lzayLoad();
            isFirstload = false;
            isVisibily = false;
            isInitView = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A false hint clears visibility, so a page that was shown and then hidden before its view
        // existed does not load when the view is created.
        isVisibily = isVisibleToUser;
        if (isVisibleToUser) {
            isCanLoadData();
        } else {
            isVisibily = false;
        }
    }

    // 设置layout
    protected abstract View setLayout(LayoutInflater inflater, ViewGroup container);


    protected abstract void initView();

    protected abstract void setUpView();


    /**
     * Needs an attached fragment, because getContext() supplies the inflater.
     */
    public View setEmpty() {
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
    }

    private DialogLoading dialogLoading;

    /**
     * Needs the fragment to be attached, because the dialog is built on getActivity(). A dialog
     * still showing from an earlier call is dismissed first, so only one is ever up.
     */
    public void showProgressWaite(boolean cancelable) {
        dissProgressWaite();
        dialogLoading = new DialogLoading(getActivity());
        dialogLoading.show();
        if (cancelable) {
            dialogLoading.setCancelable(true);
        } else {
            dialogLoading.setCancelable(false);
        }
    }

    /**
     * Same flow as the activity version except for the message. It needs an attached fragment,
     * because the builder uses getContext() and the final jump uses getActivity().
     */
    public void showDialogOut() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(false);
        builder.setMessage("您的账号在另一台设备登录");
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
            SPUtils.getInstance().clear();
            ActivityManager.getAppManager().finishAllActivity();
            MyActivityUtil.jumpActivity(getActivity(), LoginPassActivity.class);
        });
        builder.show();
    }


    public void dissProgressWaite() {
        if (dialogLoading != null) {
            dialogLoading.dismiss();
            dialogLoading = null;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any open dialog so it is not left showing once the fragment is gone.
        dissProgressWaite();
    }


}
