/*
 * Binds each view field of SickDataActivity to its view in the layout and clears them again.
 * inject looks up every id through the ButterKnife finder and casts the view to the field's type.
 * reset sets the same twelve fields to null so the activity no longer holds those views.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class SickDataActivity$$ViewInjector {
  /**
   * findRequiredView fails with an exception naming the field (the third argument) when the id is
   * absent from source. Each cast throws ClassCastException if the layout declares a different
   * widget type, so layout and field types must change together.
   */
  public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.SickDataActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
    target.rvData = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
    target.swiperefreshlayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.rb_2019, "field 'rb2019'");
    target.rb2019 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_2018, "field 'rb2018'");
    target.rb2018 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_2017, "field 'rb2017'");
    target.rb2017 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_2016, "field 'rb2016'");
    target.rb2016 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_2021, "field 'rb2021'");
    target.rb2021 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_2020, "field 'rb2020'");
    target.rb2020 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_2022, "field 'rb2022'");
    target.rb2022 = (RadioButton) view;
  }

  /**
   * Must list the same fields as inject; a field left out here would keep its view referenced
   * after reset.
   */
  public static void reset(com.obvilor.pigtreat.activity.SickDataActivity target) {
    target.backFinish = null;
    target.etSearch = null;
    target.tvTitle = null;
    target.rvData = null;
    target.swiperefreshlayout = null;
    target.rb2019 = null;
    target.rb2018 = null;
    target.rb2017 = null;
    target.rb2016 = null;
    target.rb2021 = null;
    target.rb2020 = null;
    target.rb2022 = null;
  }
}
