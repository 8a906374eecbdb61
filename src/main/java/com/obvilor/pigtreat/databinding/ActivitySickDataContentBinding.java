/*
 * Binds the activity_sick_data_content layout: a scroll container, six text views and a WebView,
 * held under a LinearLayout root. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent when asked, and hand the tree to bind. bind fetches the eight views in a
 * fixed order and either returns a fully filled holder or throws with the name of the first id it
 * could not find.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ActivitySickDataContentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the top view to LinearLayout, so a root of any other class
     * throws ClassCastException.
     */
    private final LinearLayout rootView;

    public final NestedScrollView nslContent;

    public final TextView tvAbstract;

    public final TextView tvAuthor;

    public final TextView tvAuthorCompany;

    public final TextView tvContent;

    public final TextView tvKeyword;

    public final TextView tvTitle;

    /**
     * bind only checks that this view exists and does not configure it; any WebView setup is left
     * to the caller.
     */
    public final WebView wvContent;

    /**
     * Private, so every instance has passed the null checks in bind.
     */
    private ActivitySickDataContentBinding(LinearLayout rootView,
            NestedScrollView nslContent, TextView tvAbstract,
            TextView tvAuthor, TextView tvAuthorCompany,
            TextView tvContent, TextView tvKeyword, TextView tvTitle,
            WebView wvContent) {
        this.rootView = rootView;
        this.nslContent = nslContent;
        this.tvAbstract = tvAbstract;
        this.tvAuthor = tvAuthor;
        this.tvAuthorCompany = tvAuthorCompany;
        this.tvContent = tvContent;
        this.tvKeyword = tvKeyword;
        this.tvTitle = tvTitle;
        this.wvContent = wvContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySickDataContentBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching; the view gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static ActivitySickDataContentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater; attaching is done separately
        // below so both overloads share one path.
        View root = inflater.inflate(R.layout.activity_sick_data_content, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySickDataContentBinding bind(View rootView) {
        // On the first missing view, jump out and report its resource name.
        int id;
        // id is assigned before each lookup, so after a break it names the view that was missing.
        missingId: {
            id = R.id.nsl_content;
            // If a view with this id exists but is not a NestedScrollView, the cast throws before
            // the null check.
            NestedScrollView nslContent = (NestedScrollView) rootView.findViewById(id);
            if (nslContent == null) {
                break missingId;
            }

            id = R.id.tv_Abstract;
            TextView tvAbstract = (TextView) rootView.findViewById(id);
            if (tvAbstract == null) {
                break missingId;
            }

            id = R.id.tv_Author;
            TextView tvAuthor = (TextView) rootView.findViewById(id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_AuthorCompany;
            TextView tvAuthorCompany = (TextView) rootView.findViewById(id);
            if (tvAuthorCompany == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_Keyword;
            TextView tvKeyword = (TextView) rootView.findViewById(id);
            if (tvKeyword == null) {
                break missingId;
            }

            // The lookup is limited to this rootView, so a tv_title elsewhere in the app cannot be
            // picked up.
            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wv_content;
            WebView wvContent = (WebView) rootView.findViewById(id);
            if (wvContent == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded.
            return new ActivitySickDataContentBinding((LinearLayout) rootView, nslContent, tvAbstract,
                    tvAuthor, tvAuthorCompany, tvContent, tvKeyword, tvTitle, wvContent);
        }
        // Example: if tv_Keyword is absent, the steps before it pass, the break leaves id at
        // R.id.tv_Keyword, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
