/*
 * Binds the five views AQListActivity uses (back button, title texts, title bar and list) to its
 * fields by id, and reset nulls them again. ButterKnife.inject(this) in onCreate runs inject right
 * after setContentView.
 */
package com.obvilor.pigtreat.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class AQListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AQListActivity target, Object source) {
        target.backFinish = (ImageView) finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.titleCenter = (TextView) finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
        target.set = (TextView) finder.findRequiredView(source, R.id.set, "field 'set'");
        target.rlTitle = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        // findRequiredView fails with the quoted field name if rv_content is missing, so the
        // layout must contain every one of these ids.
        target.rvContent = (RecyclerView) finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    }

    public static void reset(AQListActivity target) {
        target.backFinish = null;
        target.titleCenter = null;
        target.set = null;
        target.rlTitle = null;
        target.rvContent = null;
    }
}
