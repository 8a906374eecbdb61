/*
 * Binds the activity_standard_more layout, whose only required child is the rv_data RecyclerView
 * under a LinearLayout root, and throws naming that id from bind when it is absent.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ActivityStandardMoreBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvData;

    /**
     * Private; bind calls it only when rv_data was found.
     */
    private ActivityStandardMoreBinding(LinearLayout rootView,
            RecyclerView rvData) {
        this.rootView = rootView;
        this.rvData = rvData;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityStandardMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStandardMoreBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is false here and done below.
        View root = inflater.inflate(R.layout.activity_standard_more, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityStandardMoreBinding bind(View rootView) {
        // On the first missing view, jump out and report its resource name.
        int id;
        // With one lookup the break can only leave id at R.id.rv_data.
        missingId: {
            id = R.id.rv_data;
            RecyclerView rvData = (RecyclerView) rootView.findViewById(id);
            if (rvData == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ActivityStandardMoreBinding((LinearLayout) rootView, rvData);
        }
        // The message ends with the resource name of rv_data, the only id checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
