/*
 * Binds the activity_sick_defence layout, exposing a back icon, an auto-complete search field, a
 * list and an info text under a LinearLayout root. Both inflate overloads inflate without
 * attaching, add the view to the parent when asked, and pass the tree to bind. bind checks the
 * four ids in order and returns a holder only when all are present. When one is absent it throws,
 * naming the first missing id.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ActivitySickDefenceBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView backFinish;

    /**
     * Typed as AutoCompleteTextView, so the et_search view in this layout must be that class or a
     * subclass, or the cast in bind throws.
     */
    public final AutoCompleteTextView etSearch;

    public final RecyclerView rvContent;

    public final TextView tvTableInfo;

    /**
     * Only stores references; the checks are done in bind.
     */
    private ActivitySickDefenceBinding(LinearLayout rootView,
            ImageView backFinish, AutoCompleteTextView etSearch,
            RecyclerView rvContent, TextView tvTableInfo) {
        this.rootView = rootView;
        this.backFinish = backFinish;
        this.etSearch = etSearch;
        this.rvContent = rvContent;
        this.tvTableInfo = tvTableInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySickDefenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySickDefenceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is always false here and handled
        // below.
        View root = inflater.inflate(R.layout.activity_sick_defence, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySickDefenceBinding bind(View rootView) {
        // On the first missing view, jump out and report its resource name.
        int id;
        // Each lookup first stores its id, so the label's break leaves id at the missing view.
        missingId: {
            id = R.id.back_finish;
            ImageView backFinish = (ImageView) rootView.findViewById(id);
            if (backFinish == null) {
                break missingId;
            }

            id = R.id.et_search;
            AutoCompleteTextView etSearch = (AutoCompleteTextView) rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
            // A view of another class under rv_content throws ClassCastException here rather than
            // being reported as missing.
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_table_info;
            TextView tvTableInfo = (TextView) rootView.findViewById(id);
            if (tvTableInfo == null) {
                break missingId;
            }

            // Reached only after all four lookups succeeded; the root must be a LinearLayout for
            // this cast.
            return new ActivitySickDefenceBinding((LinearLayout) rootView, backFinish, etSearch,
                    rvContent, tvTableInfo);
        }
        // Example: if rv_content is absent, back_finish and et_search pass, the break leaves id at
        // R.id.rv_content, and its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
