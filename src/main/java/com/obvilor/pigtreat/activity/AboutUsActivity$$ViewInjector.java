/*
 * Binds the About screen's views to AboutUsActivity's fields and routes back-button taps to its
 * onViewClicked, so the activity sets no click listener on backFinish itself. reset nulls the five
 * fields but does not remove the listener from the view.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class AboutUsActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AboutUsActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish' and method 'onViewClicked'");
        target.backFinish = (ImageView) view;
        // The listener calls target.onViewClicked, so that method must stay reachable from this
        // package and take no parameters.
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(
                    View p0
            ) {
                target.onViewClicked();
            }
        });
        // The remaining four views are only looked up and cast; click handling for the two rows is
        // set in the activity.
        target.titleCenter = (TextView) finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
        target.tvVersion = (TextView) finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
        target.llPrivate = (LinearLayout) finder.findRequiredView(source, R.id.ll_private, "field 'llPrivate'");
        target.llAgreement = (LinearLayout) finder.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement'");
    }

    public static void reset(AboutUsActivity target) {
        target.backFinish = null;
        target.titleCenter = null;
        target.tvVersion = null;
        target.llPrivate = null;
        target.llAgreement = null;
    }
}
