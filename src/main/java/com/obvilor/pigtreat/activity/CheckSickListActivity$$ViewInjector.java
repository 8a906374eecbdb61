/*
 * Binds the views of CheckSickListActivity. inject looks up five views by resource id through the
 * ButterKnife finder and stores each one, cast to its widget type, in the matching package-level
 * field of the activity. reset sets those same five fields back to null. The activity reaches this
 * class through ButterKnife.inject(this), which runs after setContentView so that the ids exist in
 * the view tree.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class CheckSickListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.CheckSickListActivity target, Object source) {
        // The third argument names the field in the finder's error text if the id is missing from
        // the layout.
        View view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.backFinish = (ImageView)view;
        view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
        target.titleCenter = (TextView)view;
        view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
        target.rvContent = (RecyclerView)view;
        view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
        target.swiperefreshlayout = (SwipeRefreshLayout)view;
        view = finder.findRequiredView(source, R.id.set, "field 'set'");
        target.set = (TextView)view;
    }

    public static void reset(com.obvilor.pigtreat.activity.CheckSickListActivity target) {
        target.backFinish = null;
        target.titleCenter = null;
        target.rvContent = null;
        target.swiperefreshlayout = null;
        target.set = null;
    }
}
