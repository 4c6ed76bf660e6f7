/*
 * Binds the fragment_income layout, which has the same shape as the expenses binding: a
 * FrameLayout root holding recyclerView and the SmartRefreshLayout refsh. inflate creates the tree
 * and calls bind, which looks up both children once and returns an instance whose fields are never
 * null.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.gourdcarservice.R;

/**
 * 收益
 *
 * */
public final class FragmentIncomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refsh;

    private FragmentIncomeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refsh) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refsh = refsh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Supplies no parent, so the root comes back unattached and without layout params from a
     * container.
     */
    @NonNull
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root itself.
        // Attachment, when requested, happens through addView on a parent that must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIncomeBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                missingId = "recyclerView";
                break missingId;
            }

            SmartRefreshLayout refsh = rootView.findViewById(R.id.refsh);
            if (refsh == null) {
                missingId = "refsh";
                break missingId;
            }

            // The cast assumes the root is a FrameLayout; another root type throws
            // ClassCastException.
            return new FragmentIncomeBinding((FrameLayout) rootView, recyclerView, refsh);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
