/*
 * Assigns TableInfoActivity's three view fields from views looked up by id in the given source,
 * and reset sets the same three fields back to null.
 */
package com.obvilor.pigtreat.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bin.david.form.core.SmartTable;
import com.obvilor.pigtreat.R;

public class TableInfoActivity$$ViewInjector {
    public TableInfoActivity$$ViewInjector() {
    }

    /**
     * Every lookup is required, so a layout without any one of these ids fails here; the quoted
     * field name only labels that failure.
     */
    public static void inject(ButterKnife.Finder finder, TableInfoActivity target, Object source) {
        target.backFinish = (ImageView)finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.titleCenter = (TextView)finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
        target.table = (SmartTable)finder.findRequiredView(source, R.id.table, "field 'table'");
    }

    public static void reset(TableInfoActivity target) {
        target.backFinish = null;
        target.titleCenter = null;
        target.table = null;
    }
}
