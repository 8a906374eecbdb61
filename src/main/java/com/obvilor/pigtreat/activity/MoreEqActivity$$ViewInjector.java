/*
 * Fills MoreEqActivity's three view fields from its inflated layout in inject and nulls them in
 * reset, so inject has to run after setContentView and before the fields are used.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class MoreEqActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.MoreEqActivity target, Object source) {
    View view;
    // Each lookup is required: the quoted field name labels the error when the id is absent, and
    // the cast on the next line fails if the layout widget has another type.
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_eq, "field 'rvEq'");
    target.rvEq = (RecyclerView) view;
  }

  public static void reset(com.obvilor.pigtreat.activity.MoreEqActivity target) {
    target.backFinish = null;
    target.titleCenter = null;
    target.rvEq = null;
  }
}
