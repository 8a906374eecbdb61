package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

/**
 * Binds the six views of AQClassActivity's layout to its fields: inject looks up each required ID
 * in source, fails with the quoted field name when one is absent, and casts the view to the
 * field's type; reset nulls the same six fields.
 */
public class AQClassActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AQClassActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = (TextView) view;
    view = finder.findRequiredView(source, R.id.set, "field 'set'");
    target.set = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) view;
    // The left and right lists are separate views, and the activity gives each its own layout
    // manager and adapter.
    view = finder.findRequiredView(source, R.id.rv_content_left, "field 'rvContentLeft'");
    target.rvContentLeft = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rv_content_right, "field 'rvContentRight'");
    target.rvContentRight = (RecyclerView) view;
  }

  public static void reset(AQClassActivity target) {
    target.backFinish = null;
    target.titleCenter = null;
    target.set = null;
    target.rlTitle = null;
    target.rvContentLeft = null;
    target.rvContentRight = null;
  }
}
