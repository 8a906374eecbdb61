/*
 * Binds NewsActivity's view fields to views in a layout and later clears them. inject looks up
 * each id through the ButterKnife finder on the given source, casts the result to the field's
 * declared type and stores it on the target. reset sets the same twelve fields back to null.
 * NewsActivity calls ButterKnife.inject(this) after setContentView, so the lookups run against the
 * inflated layout.
 */
package com.obvilor.pigtreat.activity;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.obvilor.pigtreat.R;

public class NewsActivity$$ViewInjector {
    /**
     * Writes the target's fields directly, so they must stay non-private in NewsActivity, which
     * shares this package. The quoted text names the field for the finder's report when a required
     * id is absent. Each cast must match the view type the layout declares for that id, or a
     * ClassCastException results.
     */
    public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.NewsActivity target, Object source) {
        target.backFinish = (ImageView) finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.titleCenter = (TextView) finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
        target.rbLaws = (RadioButton) finder.findRequiredView(source, R.id.rb_laws, "field 'rbLaws'");
        target.rbDynamics = (RadioButton) finder.findRequiredView(source, R.id.rb_dynamics, "field 'rbDynamics'");
        target.rbNews = (RadioButton) finder.findRequiredView(source, R.id.rb_news, "field 'rbNews'");
        target.rvContent = (RecyclerView) finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
        target.swiperefreshlayout = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
        target.tvLaws = (ImageView) finder.findRequiredView(source, R.id.tv_laws, "field 'tvLaws'");
        target.tvDynamics = (ImageView) finder.findRequiredView(source, R.id.tv_dynamics, "field 'tvDynamics'");
        target.tvNews = (ImageView) finder.findRequiredView(source, R.id.tv_news, "field 'tvNews'");
        target.fab = (FloatingActionButton) finder.findRequiredView(source, R.id.fab, "field 'fab'");
        target.tabLayout = (TabLayout) finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    }

    /**
     * Nulls every field that inject set, dropping the activity's references to its views; any
     * field added to inject needs a matching line here.
     */
    public static void reset(com.obvilor.pigtreat.activity.NewsActivity target) {
        target.backFinish = null;
        target.titleCenter = null;
        target.rbLaws = null;
        target.rbDynamics = null;
        target.rbNews = null;
        target.rvContent = null;
        target.swiperefreshlayout = null;
        target.tvLaws = null;
        target.tvDynamics = null;
        target.tvNews = null;
        target.fab = null;
        target.tabLayout = null;
    }
}
