/*
 * Assigns CheckSickActivity's four views from their resource ids during inject and clears them in
 * reset. ButterKnife.inject(this) in the activity relies on this before initViews runs.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class CheckSickActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.CheckSickActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_all_sick, "field 'tvAllSick'");
    target.tvAllSick = (TextView) view;
    // findRequiredView throws if the layout has no view with this id, and the cast throws if the
    // view is not a SwipeRefreshLayout.
    view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
    target.swiperefreshlayout = (SwipeRefreshLayout) view;
  }

  /**
   * Nulls the four fields that inject set.
   */
  public static void reset(com.obvilor.pigtreat.activity.CheckSickActivity target) {
    target.rvContent = null;
    target.backFinish = null;
    target.tvAllSick = null;
    target.swiperefreshlayout = null;
  }
}
