/*
 * Binds DocListActivity's back button, list and empty-state image by resource id, casting each
 * found view to its field's type. reset sets the same three fields to null, so both methods must
 * name the same fields.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class DocListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.DocListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.iv_no_data, "field 'ivNoData'");
    target.ivNoData = (ImageView) view;
  }

  public static void reset(com.obvilor.pigtreat.activity.DocListActivity target) {
    target.backFinish = null;
    target.rvContent = null;
    target.ivNoData = null;
  }
}
