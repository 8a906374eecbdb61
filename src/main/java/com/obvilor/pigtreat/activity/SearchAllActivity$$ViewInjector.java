/*
 * Binds the six widget fields of SearchAllActivity to views looked up by id, and clears them all
 * in reset. The fields include the list, its pull-to-refresh container and the scroll-to-top
 * button.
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

public class SearchAllActivity$$ViewInjector {
  /**
   * Every lookup is required, so a layout missing any of these ids fails injection with the quoted
   * field description. The casts must match the layout's widget classes, including the androidx
   * RecyclerView and SwipeRefreshLayout and the clans FloatingActionButton.
   */
  public static void inject(ButterKnife.Finder finder, final SearchAllActivity target, Object source) {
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
    view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
    target.swiperefreshlayout = (SwipeRefreshLayout) view;
  }

  public static void reset(SearchAllActivity target) {
    target.backFinish = null;
    target.titleCenter = null;
    target.ivNoData = null;
    target.rvContent = null;
    target.fab = null;
    target.swiperefreshlayout = null;
  }
}
