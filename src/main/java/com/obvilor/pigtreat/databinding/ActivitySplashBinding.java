/*
 * Binds the activity_splash layout, exposing a CountDownView, an ad image and a logo image. Both
 * inflate overloads inflate the layout detached, add it to the parent on request, and pass it to
 * bind. bind looks up cd_time, iv_ad and logo in that order and returns a holder only when all
 * three exist. The first missing id is named in a NullPointerException.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.views.CountDownView;

/**
 * Holds typed references to the views in R.layout.activity_splash. The root is a RelativeLayout.
 */
public final class ActivitySplashBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Cast to the app's CountDownView, so the cd_time view must be of that class or a subclass, or
     * bind throws ClassCastException.
     */
    public final CountDownView cdTime;

    public final ImageView ivAd;

    public final ImageView logo;

    /**
     * Private; bind calls it only after every lookup returned a view.
     */
    private ActivitySplashBinding(RelativeLayout rootView,
            CountDownView cdTime, ImageView ivAd, ImageView logo) {
        this.rootView = rootView;
        this.cdTime = cdTime;
        this.ivAd = ivAd;
        this.logo = logo;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout params; attaching is false here and done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        // On the first missing view, jump out and report its resource name.
        int id;
        // id is set before each lookup, so it names the missing view after a break.
        missingId: {
            id = R.id.cd_time;
            CountDownView cdTime = (CountDownView) rootView.findViewById(id);
            if (cdTime == null) {
                break missingId;
            }

            id = R.id.iv_ad;
            ImageView ivAd = (ImageView) rootView.findViewById(id);
            if (ivAd == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = (ImageView) rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            // A root of any other class throws ClassCastException here even when all three
            // children exist.
            return new ActivitySplashBinding((RelativeLayout) rootView, cdTime, ivAd, logo);
        }
        // Example: if iv_ad is absent, cd_time passes, the break leaves id at R.id.iv_ad, and logo
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
