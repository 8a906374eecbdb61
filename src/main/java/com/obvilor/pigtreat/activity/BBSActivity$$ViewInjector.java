/*
 * Binds the seven view fields of BBSActivity to views looked up by id through ButterKnife's
 * Finder, and sets them to null again in reset.
 */
package com.obvilor.pigtreat.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.obvilor.pigtreat.R;

public class BBSActivity$$ViewInjector {

    /**
     * BBSActivity.onCreate calls ButterKnife.inject after setContentView, so these ids are looked
     * up in activity_bbs. Each found view is cast to the type of its field, and the quoted field
     * name lets a missing required view be reported against that field.
     */
    public static void inject(final ButterKnife.Finder finder, final BBSActivity target, final Object source) {
        target.backFinish = (ImageView) finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.titleCenter = (TextView) finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
        target.ivAdd = (ImageView) finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
        target.rvContent = (RecyclerView) finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
        target.fab = (FloatingActionButton) finder.findRequiredView(source, R.id.fab, "field 'fab'");
        target.swiperefreshlayout = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
        target.ivNoData = (ImageView) finder.findRequiredView(source, R.id.iv_no_data, "field 'ivNoData'");
    }

    /**
     * Clears all seven references that inject assigned.
     */
    public static void reset(BBSActivity target) {
        target.backFinish = null;
        target.titleCenter = null;
        target.ivAdd = null;
        target.rvContent = null;
        target.fab = null;
        target.swiperefreshlayout = null;
        target.ivNoData = null;
    }
}
