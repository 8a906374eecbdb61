/*
 * Binds the activity_sick_second layout, exposing a RecyclerView and a SwipeRefreshLayout under a
 * LinearLayout root. Both inflate overloads inflate without attaching, add the view to the parent
 * on request, and pass it to bind. bind checks rv_content then swiperefreshlayout and throws with
 * the name of the first absent id.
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

public final class ActivitySickSecondBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvContent;

    public final SwipeRefreshLayout swiperefreshlayout;

    /**
     * Private; reached only from bind after both lookups succeed.
     */
    private ActivitySickSecondBinding(LinearLayout rootView,
            RecyclerView rvContent, SwipeRefreshLayout swiperefreshlayout) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.swiperefreshlayout = swiperefreshlayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySickSecondBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySickSecondBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is always false here and handled
        // below.
        View root = inflater.inflate(R.layout.activity_sick_second, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySickSecondBinding bind(View rootView) {
        // On the first missing view, jump out and report its resource name.
        int id;
        // id is assigned before each lookup, so a break leaves it at the missing id.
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

            // The cast requires the layout root to be a LinearLayout.
            return new ActivitySickSecondBinding((LinearLayout) rootView, rvContent,
                    swiperefreshlayout);
        }
        // Example: if only swiperefreshlayout is absent, id is R.id.swiperefreshlayout here and
        // its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
