/*
 * Binds the views of DefenceListActivity. inject looks up five views by resource id, including the
 * floating action button, through the ButterKnife finder and casts each into the matching field of
 * the activity. reset clears those five fields to null. ButterKnife.inject(this) in onCreate
 * reaches this class after setContentView has built the layout.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.obvilor.pigtreat.R;

public class DefenceListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.DefenceListActivity target, Object source) {
        View view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.backFinish = (ImageView)view;
        view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
        target.titleCenter = (TextView)view;
        view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
        target.rvContent = (RecyclerView)view;
        // The fab id must belong to a com.github.clans.fab FloatingActionButton, otherwise this
        // cast fails.
        view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
        target.fab = (FloatingActionButton)view;
        view = finder.findRequiredView(source, R.id.set, "field 'set'");
        target.set = (TextView)view;
    }

    public static void reset(com.obvilor.pigtreat.activity.DefenceListActivity target) {
        target.backFinish = null;
        target.titleCenter = null;
        target.rvContent = null;
        target.fab = null;
        target.set = null;
    }
}
