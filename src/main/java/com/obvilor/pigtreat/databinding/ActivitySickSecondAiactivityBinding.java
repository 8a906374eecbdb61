/*
 * Binds the activity_sick_second_aiactivity layout, exposing a RecyclerView and a
 * SwipeRefreshLayout under a LinearLayout root. Both inflate overloads end in bind, which can also
 * wrap an already inflated view. bind checks rv_content and then swiperefreshlayout, and throws
 * naming the first id it cannot find.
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

public final class ActivitySickSecondAiactivityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvContent;

    public final SwipeRefreshLayout swiperefreshlayout;

    /**
     * Private; bind calls it only once both views are non-null.
     */
    private ActivitySickSecondAiactivityBinding(LinearLayout rootView,
            RecyclerView rvContent, SwipeRefreshLayout swiperefreshlayout) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.swiperefreshlayout = swiperefreshlayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySickSecondAiactivityBinding inflate(LayoutInflater inflater) {
        // No parent, so no layout params come from a container and the view stays detached.
        return inflate(inflater, null, false);
    }

    public static ActivitySickSecondAiactivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attaching is false here and done by hand below.
        View root = inflater.inflate(R.layout.activity_sick_second_aiactivity, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySickSecondAiactivityBinding bind(View rootView) {
        // On the first missing view, jump out and report its resource name.
        int id;
        // id is set before each lookup so it names the missing view after a break.
        missingId: {
            id = R.id.rv_content;
            RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.swiperefreshlayout;
            SwipeRefreshLayout swiperefreshlayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swiperefreshlayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
            return new ActivitySickSecondAiactivityBinding((LinearLayout) rootView, rvContent,
                    swiperefreshlayout);
        }
        // Example: with rv_content missing, the first check breaks, id stays R.id.rv_content, and
        // swiperefreshlayout is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
