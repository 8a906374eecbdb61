/*
 * Binds and unbinds TreatmentActivity's view fields through ButterKnife's Finder. inject looks up
 * each required view by resource id in the given source and casts it into the matching field.
 * reset sets those same fields back to null. inject has to run after the layout is inflated,
 * because a required view that is absent makes the lookup fail.
 */
package com.obvilor.pigtreat.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class TreatmentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TreatmentActivity target, Object source) {
    // The quoted text names the field, and ButterKnife uses it in the error raised when this id is
    // missing from the layout.
    target.backFinish = (ImageView) finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.rvContentLeft = (RecyclerView) finder.findRequiredView(source, R.id.rv_content_left, "field 'rvContentLeft'");
    target.rvContentRight = (RecyclerView) finder.findRequiredView(source, R.id.rv_content_right, "field 'rvContentRight'");
    target.tvGotoNext = (TextView) finder.findRequiredView(source, R.id.tv_goto_next, "field 'tvGotoNext'");
    target.tvTreat = (TextView) finder.findRequiredView(source, R.id.tv_treat, "field 'tvTreat'");
    target.titleCenter = (TextView) finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.tvProgress = (TextView) finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
  }

  public static void reset(TreatmentActivity target) {
    target.backFinish = null;
    target.rvContentLeft = null;
    target.rvContentRight = null;
    target.tvGotoNext = null;
    target.tvTreat = null;
    target.titleCenter = null;
    target.tvProgress = null;
  }
}
