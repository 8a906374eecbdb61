/*
 * Binds SickSecondAIActivity's back button, title, list and refresh layout to views found by
 * resource id in the given source, and reset sets those four fields back to null. inject has to
 * run before the activity uses the fields. A missing id makes findRequiredView fail with a message
 * naming the field.
 */
package com.obvilor.pigtreat.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class SickSecondAIActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.SickSecondAIActivity target, Object source) {
        target.backFinish = (ImageView) finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.titleCenter = (TextView) finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
        target.rvContent = (RecyclerView) finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
        target.swiperefreshlayout = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
    }

    /**
     * Releases the four view references taken by inject.
     */
    public static void reset(com.obvilor.pigtreat.activity.SickSecondAIActivity target) {
        target.backFinish = null;
        target.titleCenter = null;
        target.rvContent = null;
        target.swiperefreshlayout = null;
    }
}
