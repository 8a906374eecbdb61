/*
 * Binds the four view fields of SickDataSerachActivity to the views found by id in a source
 * object, and nulls them again in reset. Each id is looked up with ButterKnife's required-view
 * lookup, so the layout must hold all four ids before inject runs.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class SickDataSerachActivity$$ViewInjector {
  /**
   * The description string names the field for ButterKnife's error on a missing id; each cast
   * assumes the layout's widget type matches.
   */
  public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.SickDataSerachActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
    target.rvData = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
    target.swiperefreshlayout = (SwipeRefreshLayout) view;
  }

  public static void reset(com.obvilor.pigtreat.activity.SickDataSerachActivity target) {
    target.backFinish = null;
    target.titleCenter = null;
    target.rvData = null;
    target.swiperefreshlayout = null;
  }
}
