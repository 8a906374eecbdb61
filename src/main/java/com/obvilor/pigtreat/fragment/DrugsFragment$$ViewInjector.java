/*
 * Binds the three views of DrugsFragment by resource id into its fields and nulls them again. The
 * fragment calls inject after inflating its layout and reset when its view is destroyed.
 */
package com.obvilor.pigtreat.fragment;

import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class DrugsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, DrugsFragment target, Object source) {
    // Each lookup searches source by id; the quoted field name labels the failure if that id is
    // missing.
    target.rvContentLeft = (RecyclerView) finder.findRequiredView(source, R.id.rv_content_left, "field 'rvContentLeft'");
    target.rvContentRight = (RecyclerView) finder.findRequiredView(source, R.id.rv_content_right, "field 'rvContentRight'");
    target.etSearch = (AutoCompleteTextView) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
  }

  public static void reset(DrugsFragment target) {
    target.rvContentLeft = null;
    target.rvContentRight = null;
    target.etSearch = null;
  }
}
