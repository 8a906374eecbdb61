/*
 * Binds the views of DefenceSecondActivity. inject looks up four views by resource id through the
 * ButterKnife finder and casts each into the matching field of the activity, and reset sets the
 * same four fields to null. ButterKnife.inject(this) reaches this class after setContentView.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class DefenceSecondActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.DefenceSecondActivity target, Object source) {
        View view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.backFinish = (ImageView)view;
        view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
        target.titleCenter = (TextView)view;
        view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
        target.rvContent = (RecyclerView)view;
        view = finder.findRequiredView(source, R.id.set, "field 'set'");
        target.set = (TextView)view;
    }

    public static void reset(com.obvilor.pigtreat.activity.DefenceSecondActivity target) {
        target.backFinish = null;
        target.titleCenter = null;
        target.rvContent = null;
        target.set = null;
    }
}
