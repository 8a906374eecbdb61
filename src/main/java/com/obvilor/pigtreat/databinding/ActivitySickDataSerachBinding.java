/*
 * Binds the activity_sick_data_serach layout and exposes its RecyclerView and SwipeRefreshLayout
 * beneath a LinearLayout root. Either inflate overload creates the tree and passes it to bind,
 * which can also be called on an existing view. bind checks rv_data and then swiperefreshlayout,
 * and throws with the resource name of whichever is missing first.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ActivitySickDataSerachBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvData;

    public final SwipeRefreshLayout swiperefreshlayout;

    /**
     * Private; bind is the only caller, after both views are confirmed non-null.
     */
    private ActivitySickDataSerachBinding(LinearLayout rootView,
            RecyclerView rvData, SwipeRefreshLayout swiperefreshlayout) {
        this.rootView = rootView;
        this.rvData = rvData;
        this.swiperefreshlayout = swiperefreshlayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySickDataSerachBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySickDataSerachBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is false here and done by hand below.
        View root = inflater.inflate(R.layout.activity_sick_data_serach, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySickDataSerachBinding bind(View rootView) {
        // On the first missing view, jump out and report its resource name.
        int id;
        // id is set before each lookup, so a break leaves it holding the missing id.
        missingId: {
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

            // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException
            // is thrown.
            return new ActivitySickDataSerachBinding((LinearLayout) rootView, rvData,
                    swiperefreshlayout);
        }
        // Example: with rv_data present and swiperefreshlayout absent, id is
        // R.id.swiperefreshlayout here and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
