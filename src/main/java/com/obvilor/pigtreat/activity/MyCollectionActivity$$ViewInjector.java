/*
 * Binds MyCollectionActivity's six view fields from the layout in inject and sets every one back
 * to null in reset: the title bar, empty-state image, list, scroll-to-top button and refresh
 * layout. inject has to follow setContentView, since each lookup is required and fails when its id
 * is missing from the layout.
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

public class MyCollectionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.MyCollectionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_no_data, "field 'ivNoData'");
    target.ivNoData = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = (FloatingActionButton) view;
    // The refresh layout is cast to the AndroidX SwipeRefreshLayout, so the layout file must use
    // that class for this id.
    view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
    target.swiperefreshlayout = (SwipeRefreshLayout) view;
  }

  public static void reset(com.obvilor.pigtreat.activity.MyCollectionActivity target) {
    target.backFinish = null;
    target.titleCenter = null;
    target.ivNoData = null;
    target.rvContent = null;
    target.fab = null;
    target.swiperefreshlayout = null;
  }
}
