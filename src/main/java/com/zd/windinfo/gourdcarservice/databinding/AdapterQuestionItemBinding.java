/*
 * Holds typed references to the views of the question-item layout: a LinearLayout root, a TextView
 * and a FrameLayout. Both inflate overloads end in bind, which can also be called directly on a
 * view inflated elsewhere. bind looks each child up once and keeps it in a final field, and it
 * throws rather than return a partly filled object.
 */
package com.zd.windinfo.gourdcarservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.gourdcarservice.R;

/**
 * A view binding class for the XML file "adapter_question_item.xml".
 */
@SuppressWarnings("unused")
public final class AdapterQuestionItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemQuestion;

    @NonNull
    public final FrameLayout lineQuestion;

    private AdapterQuestionItemBinding(@NonNull final LinearLayout rootView, @NonNull final TextView itemQuestion,
            @NonNull final FrameLayout lineQuestion) {
        this.rootView = rootView;
        this.itemQuestion = itemQuestion;
        this.lineQuestion = lineQuestion;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterQuestionItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterQuestionItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is always passed false, so it returns the layout's own root rather than the
        // parent, and bind casts that root. A non-null parent still supplies the root's layout
        // params. Attaching is then done by hand, so attachToParent true with a null parent throws
        // at addView.
        final View root = inflater.inflate(R.layout.adapter_question_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterQuestionItemBinding bind(@NonNull final View rootView) {
        // The first view that cannot be found is named in the exception
        String missingId;
        missingId: {
            final TextView itemQuestion = rootView.findViewById(R.id.item_question);
            if (itemQuestion == null) {
                missingId = "itemQuestion";
                break missingId;
            }

            final FrameLayout lineQuestion = rootView.findViewById(R.id.line_question);
            if (lineQuestion == null) {
                missingId = "lineQuestion";
                break missingId;
            }

            return new AdapterQuestionItemBinding((LinearLayout) rootView, itemQuestion, lineQuestion);
        }
        // Only a break reaches this line. The name reported is the field name, not the resource
        // name: an absent R.id.line_question gives "Missing required view with ID: lineQuestion".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
