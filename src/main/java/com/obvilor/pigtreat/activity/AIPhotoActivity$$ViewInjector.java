package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

/**
 * Binds the views of AIPhotoActivity's layout to its fields: inject looks up each required ID in
 * source and casts the view to the field's type, and reset sets the same four fields back to null.
 */
public class AIPhotoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AIPhotoActivity target, Object source) {
    View view;
    // The quoted string names the field in the error raised when the ID is absent from the layout.
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_table_info, "field 'tvTableInfo'");
    target.tvTableInfo = (TextView) view;
  }

  public static void reset(AIPhotoActivity target) {
    target.backFinish = null;
    target.titleCenter = null;
    target.rvContent = null;
    target.tvTableInfo = null;
  }
}
