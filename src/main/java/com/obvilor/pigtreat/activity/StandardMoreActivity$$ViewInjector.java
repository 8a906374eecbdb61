/*
 * Generated view binding for StandardMoreActivity. inject looks up the back button, title and list
 * views by resource id in the source and casts each into the matching activity field. reset sets
 * the same three fields back to null so the activity no longer holds the views.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

// Generated code from Butter Knife. Do not modify!
public class StandardMoreActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.StandardMoreActivity target, Object source) {
    View view;
    // The quoted third argument names the field in the error Butter Knife raises when a required
    // view is missing.
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
    target.rvData = (RecyclerView) view;
  }

  public static void reset(com.obvilor.pigtreat.activity.StandardMoreActivity target) {
    target.backFinish = null;
    target.titleCenter = null;
    target.rvData = null;
  }
}
