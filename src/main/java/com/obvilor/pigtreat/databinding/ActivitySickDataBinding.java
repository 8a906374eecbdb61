/*
 * Wraps the inflated activity_sick_data layout and exposes its back icon, search box, seven year
 * radio buttons, list, refresh container and title as typed final fields. A holder is obtained
 * either through one of the two inflate methods, which both end in bind, or by calling bind
 * directly on a view tree that already exists. bind looks up every required id under the root in a
 * fixed order and builds the holder only when all twelve lookups succeed. Otherwise it throws, so
 * a returned instance never carries a null view.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

/**
 * Instances can come only from bind, because the constructor is private.
 */
public final class ActivitySickDataBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts it to LinearLayout, so the layout root must be of that
     * class.
     */
    private final LinearLayout rootView;

    public final ImageView backFinish;

    public final EditText etSearch;

    /**
     * rb2016 through rb2022 are each looked up separately, so removing any one of these ids from
     * the layout makes bind throw even if the rest are present.
     */
    public final RadioButton rb2016;

    public final RadioButton rb2017;

    public final RadioButton rb2018;

    public final RadioButton rb2019;

    public final RadioButton rb2020;

    public final RadioButton rb2021;

    public final RadioButton rb2022;

    public final RecyclerView rvData;

    public final SwipeRefreshLayout swiperefreshlayout;

    public final TextView tvTitle;

    /**
     * Only stores references; all lookups and null checks have already happened in bind before
     * this runs.
     */
    private ActivitySickDataBinding(LinearLayout rootView, ImageView backFinish,
            EditText etSearch, RadioButton rb2016, RadioButton rb2017,
            RadioButton rb2018, RadioButton rb2019, RadioButton rb2020,
            RadioButton rb2021, RadioButton rb2022, RecyclerView rvData,
            SwipeRefreshLayout swiperefreshlayout, TextView tvTitle) {
        this.rootView = rootView;
        this.backFinish = backFinish;
        this.etSearch = etSearch;
        this.rb2016 = rb2016;
        this.rb2017 = rb2017;
        this.rb2018 = rb2018;
        this.rb2019 = rb2019;
        this.rb2020 = rb2020;
        this.rb2021 = rb2021;
        this.rb2022 = rb2022;
        this.rvData = rvData;
        this.swiperefreshlayout = swiperefreshlayout;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySickDataBinding inflate(LayoutInflater inflater) {
        // With no parent the inflater has no container to build layout params from, and the view
        // is left detached.
        return inflate(inflater, null, false);
    }

    public static ActivitySickDataBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is always false here and done by hand below, so the same path serves both
        // cases.
        View root = inflater.inflate(R.layout.activity_sick_data, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails on this call with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySickDataBinding bind(View rootView) {
        // On the first missing view, jump out and report its resource name.
        int id;
        // Each step sets id before its lookup, so when a break leaves the block, id still holds
        // the first id that was not found.
        missingId: {
            id = R.id.back_finish;
            // findViewById checks rootView itself and its descendants; a match of another class
            // makes the cast throw ClassCastException instead of reaching the null check.
            ImageView backFinish = (ImageView) rootView.findViewById(id);
            if (backFinish == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = (EditText) rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            // Example: if rb_2018 and tv_title are both absent, back_finish through rb_2017
            // succeed, the break happens here, and only rb_2018 is named.
            id = R.id.rb_2016;
            RadioButton rb2016 = (RadioButton) rootView.findViewById(id);
            if (rb2016 == null) {
                break missingId;
            }

            id = R.id.rb_2017;
            RadioButton rb2017 = (RadioButton) rootView.findViewById(id);
            if (rb2017 == null) {
                break missingId;
            }

            id = R.id.rb_2018;
            RadioButton rb2018 = (RadioButton) rootView.findViewById(id);
            if (rb2018 == null) {
                break missingId;
            }

            id = R.id.rb_2019;
            RadioButton rb2019 = (RadioButton) rootView.findViewById(id);
            if (rb2019 == null) {
                break missingId;
            }

            id = R.id.rb_2020;
            RadioButton rb2020 = (RadioButton) rootView.findViewById(id);
            if (rb2020 == null) {
                break missingId;
            }

            id = R.id.rb_2021;
            RadioButton rb2021 = (RadioButton) rootView.findViewById(id);
            if (rb2021 == null) {
                break missingId;
            }

            id = R.id.rb_2022;
            RadioButton rb2022 = (RadioButton) rootView.findViewById(id);
            if (rb2022 == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned views.
            return new ActivitySickDataBinding((LinearLayout) rootView, backFinish, etSearch, rb2016,
                    rb2017, rb2018, rb2019, rb2020, rb2021, rb2022, rvData, swiperefreshlayout,
                    tvTitle);
        }
        // getResourceName turns the integer id into its package:type/entry name, so the crash
        // message shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
