/*
 * Binds MyMessageActivity's seven view fields, including the title bar container, from its layout
 * in inject, and nulls the same seven in reset. inject must run after the content view exists,
 * because each lookup is required and fails when its id is absent.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.obvilor.pigtreat.R;

public class MyMessageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.MyMessageActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = (TextView) view;
    // Every id here is required, so the layout must contain rl_title as a RelativeLayout or inject
    // fails.
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = (FloatingActionButton) view;
    view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
    target.swiperefreshlayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_no_data, "field 'ivNoData'");
    target.ivNoData = (ImageView) view;
  }

  /**
   * Clears every field set in inject, so the activity no longer holds the views once it is done
   * with them.
   */
  public static void reset(com.obvilor.pigtreat.activity.MyMessageActivity target) {
    target.backFinish = null;
    target.titleCenter = null;
    target.rlTitle = null;
    target.rvContent = null;
    target.fab = null;
    target.swiperefreshlayout = null;
    target.ivNoData = null;
  }
}
