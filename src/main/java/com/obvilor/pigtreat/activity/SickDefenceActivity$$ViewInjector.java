/*
 * Binds the four view fields of SickDefenceActivity to views looked up by resource id in the given
 * source, and reset sets them back to null. inject has to run before the activity touches those
 * fields. If an id is missing from the layout, findRequiredView fails and its message names the
 * quoted field.
 */
package com.obvilor.pigtreat.activity;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class SickDefenceActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.SickDefenceActivity target, Object source) {
        target.etSearch = (AutoCompleteTextView) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.rvContent = (RecyclerView) finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
        target.backFinish = (ImageView) finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.tvTableInfo = (TextView) finder.findRequiredView(source, R.id.tv_table_info, "field 'tvTableInfo'");
    }

    /**
     * Drops the activity's references to the views, undoing inject field by field.
     */
    public static void reset(com.obvilor.pigtreat.activity.SickDefenceActivity target) {
        target.etSearch = null;
        target.rvContent = null;
        target.backFinish = null;
        target.tvTableInfo = null;
    }
}
