/*
 * Binds the six view fields of TreatmentPartActivity to their layout ids, and clears them again in
 * reset.
 */
package com.obvilor.pigtreat.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class TreatmentPartActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TreatmentPartActivity target, Object source) {
    // findRequiredView looks up each id in source and fails with the quoted field name if the id
    // is absent, and each cast must match the view type in the layout.
    target.backFinish = (ImageView) finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.titleCenter = (TextView) finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.tvProgress = (TextView) finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
    target.rvContentLeft = (RecyclerView) finder.findRequiredView(source, R.id.rv_content_left, "field 'rvContentLeft'");
    target.rvContentRight = (RecyclerView) finder.findRequiredView(source, R.id.rv_content_right, "field 'rvContentRight'");
    target.tvTreat = (TextView) finder.findRequiredView(source, R.id.tv_treat, "field 'tvTreat'");
  }

  public static void reset(TreatmentPartActivity target) {
    // Setting every field to null drops the activity's references to the views once they are no
    // longer used.
    target.backFinish = null;
    target.titleCenter = null;
    target.tvProgress = null;
    target.rvContentLeft = null;
    target.rvContentRight = null;
    target.tvTreat = null;
  }
}
