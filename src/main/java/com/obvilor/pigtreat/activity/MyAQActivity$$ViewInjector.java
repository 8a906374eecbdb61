/*
 * Binds MyAQActivity's six view fields from its layout in inject and nulls each of them in reset:
 * the title bar, the refreshable list, its empty-state image and the scroll-to-top button. inject
 * must come after the layout is inflated, because every lookup is required and fails when its id
 * is not found.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.obvilor.pigtreat.R;

public class MyAQActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.MyAQActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = (RecyclerView) view;
    // The button is the third-party FloatingActionButton type, so the fab id in the layout must be
    // that widget for this cast to succeed.
    view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = (FloatingActionButton) view;
    view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
    target.swiperefreshlayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_no_data, "field 'ivNoData'");
    target.ivNoData = (ImageView) view;
  }

  public static void reset(com.obvilor.pigtreat.activity.MyAQActivity target) {
    target.backFinish = null;
    target.titleCenter = null;
    target.rvContent = null;
    target.fab = null;
    target.swiperefreshlayout = null;
    target.ivNoData = null;
  }
}
