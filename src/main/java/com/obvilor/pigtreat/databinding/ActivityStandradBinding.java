/*
 * Binds the activity_standrad layout, exposing a back icon, a search field, a list and a refresh
 * container under a LinearLayout root. Either inflate overload inflates without attaching, adds
 * the view to the parent when asked, and hands it to bind. bind checks the four ids in order and
 * builds the holder only when all of them are present. If any one is missing it throws with the
 * name of the first absent id.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ActivityStandradBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Like every field here it is final and set once in the constructor, and bind has already
     * ensured it is non-null.
     */
    public final ImageView backFinish;

    public final EditText etSearch;

    public final RecyclerView rvData;

    public final SwipeRefreshLayout swiperefreshlayout;

    /**
     * Private; reached only from bind after all four checks pass.
     */
    private ActivityStandradBinding(LinearLayout rootView, ImageView backFinish,
            EditText etSearch, RecyclerView rvData,
            SwipeRefreshLayout swiperefreshlayout) {
        this.rootView = rootView;
        this.backFinish = backFinish;
        this.etSearch = etSearch;
        this.rvData = rvData;
        this.swiperefreshlayout = swiperefreshlayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityStandradBinding inflate(LayoutInflater inflater) {
        // No parent, so the view gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    public static ActivityStandradBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent gives the inflater layout params only; attaching is always false here and
        // handled below.
        View root = inflater.inflate(R.layout.activity_standrad, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityStandradBinding bind(View rootView) {
        // On the first missing view, jump out and report its resource name.
        int id;
        // Each step stores its id before the lookup, so a break leaves id at the missing view.
        missingId: {
            id = R.id.back_finish;
            ImageView backFinish = (ImageView) rootView.findViewById(id);
            if (backFinish == null) {
                break missingId;
            }

            id = R.id.et_search;
            // A view of another class under et_search makes this cast throw ClassCastException
            // instead of being reported as missing.
            EditText etSearch = (EditText) rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = (RecyclerView) rootView.findViewById(id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.swiperefreshlayout;
            SwipeRefreshLayout swiperefreshlayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swiperefreshlayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityStandradBinding((LinearLayout) rootView, backFinish, etSearch,
                    rvData, swiperefreshlayout);
        }
        // Example: if et_search and rv_data are both absent, the break happens at et_search, so
        // only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
