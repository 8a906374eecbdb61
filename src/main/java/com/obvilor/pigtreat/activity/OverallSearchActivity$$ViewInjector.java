/*
 * Binds OverallSearchActivity's three view fields. inject finds back_finish, title_center and
 * atv_content through the ButterKnife finder and casts each to its field's type, and reset nulls
 * the same three. The fields are assigned directly, so they must remain non-private.
 */
package com.obvilor.pigtreat.activity;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class OverallSearchActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.OverallSearchActivity target, Object source) {
        target.backFinish = (ImageView) finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.titleCenter = (TextView) finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
        target.atvContent = (AutoCompleteTextView) finder.findRequiredView(source, R.id.atv_content, "field 'atvContent'");
    }

    public static void reset(com.obvilor.pigtreat.activity.OverallSearchActivity target) {
        target.backFinish = null;
        target.titleCenter = null;
        target.atvContent = null;
    }
}
