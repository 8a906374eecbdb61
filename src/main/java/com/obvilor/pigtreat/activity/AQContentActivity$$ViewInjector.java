/*
 * Binds the views of AQContentActivity's layout to its package-private fields. inject looks up
 * each id in source through the ButterKnife finder and casts the result to the field's widget
 * type, and reset nulls the same eight fields. AQContentActivity calls ButterKnife.inject(this)
 * right after setContentView, so every field is set before initViews uses it.
 */
package com.obvilor.pigtreat.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.obvilor.pigtreat.R;

public class AQContentActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AQContentActivity target, Object source) {
        // findRequiredView fails when the id is absent from the layout, and the quoted text names
        // the field in that error. Each cast must match the widget type declared in the layout.
        target.backFinish = (ImageView) finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.titleCenter = (TextView) finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
        target.set = (TextView) finder.findRequiredView(source, R.id.set, "field 'set'");
        target.rlTitle = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.tabLayout = (TabLayout) finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        target.rvContent = (RecyclerView) finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
        target.swiperefreshlayout = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
        target.tvQuestion = (TextView) finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'");
    }

    public static void reset(AQContentActivity target) {
        target.backFinish = null;
        target.titleCenter = null;
        target.set = null;
        target.rlTitle = null;
        target.tabLayout = null;
        target.rvContent = null;
        target.swiperefreshlayout = null;
        target.tvQuestion = null;
    }
}
