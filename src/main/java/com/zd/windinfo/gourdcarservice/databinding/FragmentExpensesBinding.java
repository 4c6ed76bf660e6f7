/*
 * Binds the fragment_expenses layout: a FrameLayout root with a RecyclerView and a
 * SmartRefreshLayout from com.scwang.smartrefresh, stored as refsh. Both inflate overloads inflate
 * the layout and pass the root to bind, which finds the two children and fails on the first one
 * that is absent.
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
 * 支出
 *
 * */
public final class FragmentExpensesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as the library's SmartRefreshLayout, so the layout must declare that class under the
     * refsh id, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refsh;

    private FragmentExpensesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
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

    @NonNull
    public static FragmentExpensesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExpensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached and added to parent only when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_expenses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExpensesBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // recyclerView is checked first, so when both ids are missing the message names only
            // recyclerView.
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

            return new FragmentExpensesBinding((FrameLayout) rootView, recyclerView, refsh);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
