/*
 * Generated view binding for TableActivity. inject finds the SmartTable by id in the source and
 * stores it in the table field, and reset sets that field back to null.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bin.david.form.core.SmartTable;
import com.obvilor.pigtreat.R;

// Generated code from Butter Knife. Do not modify!
public class TableActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.TableActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.table, "field 'table'");
    target.table = (SmartTable) view;
  }

  public static void reset(com.obvilor.pigtreat.activity.TableActivity target) {
    target.table = null;
  }
}
