/*
 * Binds MainActivity's pager and bottom tab bar fields to their layout widgets through the Finder,
 * and fails if either id is missing. reset clears both fields again.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.views.BottomTabView;
import com.obvilor.pigtreat.views.CustomViewPager;

public class MainActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MainActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        // The cast requires the layout to use CustomViewPager for this id.
        target.viewPager = (CustomViewPager) view;
        view = finder.findRequiredView(source, R.id.bottomTabView, "field 'bottomTabView'");
        target.bottomTabView = (BottomTabView) view;
    }

    public static void reset(MainActivity target) {
        target.viewPager = null;
        target.bottomTabView = null;
    }
}
