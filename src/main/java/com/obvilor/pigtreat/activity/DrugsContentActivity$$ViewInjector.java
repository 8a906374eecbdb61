/*
 * Binds DrugsContentActivity's back button, centre title and RecyclerView by resource id, casting
 * each found view to its field's declared widget type. reset sets the same three fields to null,
 * so a field added to one method must be added to the other.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class DrugsContentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.DrugsContentActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = (RecyclerView) view;
  }

  public static void reset(com.obvilor.pigtreat.activity.DrugsContentActivity target) {
    target.backFinish = null;
    target.titleCenter = null;
    target.rvContent = null;
  }
}
