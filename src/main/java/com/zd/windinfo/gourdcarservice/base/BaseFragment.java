/*
 * Base fragment that builds its view once and reuses it. The first onCreateView calls setLayout,
 * initView and setUpView; later calls only detach the cached view from its old parent and return
 * it. onDestroy drops the cache.
 */
package com.zd.windinfo.gourdcarservice.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    private View rootView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls skip the hooks, so initView and setUpView run once per built view, not once
        // per onCreateView.
        if (rootView == null) {
            rootView = setLayout(inflater, container);
            initView();
            setUpView();
        }

        // 因为共用一个Fragment视图，所以当前这个视图可能已被加载到Activity中，所以必须先清除后再加入Activity中
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A view can have only one parent, so returning a view that is still attached would make
        // the container's addView throw.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the cached view; if this instance's onCreateView runs again, the view is built anew.
        rootView = null;

    }

    // 设置layout
    protected abstract View setLayout(LayoutInflater inflater, ViewGroup container);


    protected abstract void initView();

    protected abstract void setUpView();


}
