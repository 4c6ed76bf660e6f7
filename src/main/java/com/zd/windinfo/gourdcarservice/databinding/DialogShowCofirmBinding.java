/*
 * Binds the dialog_show_cofirm layout, whose LinearLayout root holds the text views dialogCancle,
 * dialogContent, dialogTitle and dialogYes. inflate produces the tree and delegates to bind, which
 * resolves all four before calling the private constructor, so a returned instance never holds a
 * null field.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

public final class DialogShowCofirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogCancle;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView dialogYes;

    private DialogShowCofirmBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancle,
            @NonNull TextView dialogContent, @NonNull TextView dialogTitle, @NonNull TextView dialogYes) {
        this.rootView = rootView;
        this.dialogCancle = dialogCancle;
        this.dialogContent = dialogContent;
        this.dialogTitle = dialogTitle;
        this.dialogYes = dialogYes;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is returned detached and without layout params from a container.
     */
    @NonNull
    public static DialogShowCofirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowCofirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_show_cofirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShowCofirmBinding bind(@NonNull View rootView) {
        String missingId;
        // Resource ids are snake_case while the error names use the field spelling, so a missing
        // dialog_cancle is reported as "Missing required view with ID: dialogCancle". Checking
        // stops at the first failure and leaves later ids unchecked.
        missingId: {
            TextView dialogCancle = rootView.findViewById(R.id.dialog_cancle);
            if (dialogCancle == null) {
                missingId = "dialogCancle";
                break missingId;
            }

            TextView dialogContent = rootView.findViewById(R.id.dialog_content);
            if (dialogContent == null) {
                missingId = "dialogContent";
                break missingId;
            }

            TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
            if (dialogTitle == null) {
                missingId = "dialogTitle";
                break missingId;
            }

            TextView dialogYes = rootView.findViewById(R.id.dialog_yes);
            if (dialogYes == null) {
                missingId = "dialogYes";
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new DialogShowCofirmBinding((LinearLayout) rootView, dialogCancle, dialogContent, dialogTitle,
                    dialogYes);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
