/*
 * Attaches TreatmentResultActivity's back button, title, progress text and result list to its
 * fields, looking each one up by layout id and casting it. reset sets those four fields back to
 * null. The activity calls inject right after setContentView, so every id must exist in that
 * layout.
 */
package com.obvilor.pigtreat.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class TreatmentResultActivity$$ViewInjector {
    public TreatmentResultActivity$$ViewInjector() {
    }

    public static void inject(ButterKnife.Finder finder, TreatmentResultActivity target, Object source) {
        target.backFinish = (ImageView)finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.titleCenter = (TextView)finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
        target.tvProgress = (TextView)finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
        target.rvContent = (RecyclerView)finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    }

    public static void reset(TreatmentResultActivity target) {
        target.backFinish = null;
        target.titleCenter = null;
        target.tvProgress = null;
        target.rvContent = null;
    }
}
