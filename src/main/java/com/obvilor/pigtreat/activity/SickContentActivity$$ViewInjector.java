/*
 * Looks up each of the thirteen view fields of SickContentActivity by its layout id and stores it
 * on the activity, and can clear them again. inject must run after the activity's layout is set,
 * because every lookup goes through the finder against the given source. reset sets the same
 * thirteen fields back to null.
 */
package com.obvilor.pigtreat.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class SickContentActivity$$ViewInjector {
  /**
   * The string passed with each id names the field, and ButterKnife uses it in the error it raises
   * when that id is missing from source. A layout lacking any of these ids therefore fails during
   * inject instead of leaving a null field for later code to hit.
   */
  public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.SickContentActivity target, Object source) {
    target.backFinish = (ImageView) finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.titleCenter = (TextView) finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.rvContent = (RecyclerView) finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvImg = (RecyclerView) finder.findRequiredView(source, R.id.rv_img, "field 'rvImg'");
    target.rvCheck = (RecyclerView) finder.findRequiredView(source, R.id.rv_check, "field 'rvCheck'");
    target.rvEq = (RecyclerView) finder.findRequiredView(source, R.id.rv_eq, "field 'rvEq'");
    target.tvCheckContent = (TextView) finder.findRequiredView(source, R.id.tv_check_content, "field 'tvCheckContent'");
    target.tvCheckMore = (TextView) finder.findRequiredView(source, R.id.tv_check_more, "field 'tvCheckMore'");
    target.tvEqMore = (TextView) finder.findRequiredView(source, R.id.tv_eq_more, "field 'tvEqMore'");
    target.llImg = (LinearLayout) finder.findRequiredView(source, R.id.ll_img, "field 'llImg'");
    target.llCheck = (LinearLayout) finder.findRequiredView(source, R.id.ll_check, "field 'llCheck'");
    target.llEq = (LinearLayout) finder.findRequiredView(source, R.id.ll_eq, "field 'llEq'");
    target.rlToDefence = (RelativeLayout) finder.findRequiredView(source, R.id.rl_to_defence, "field 'rlToDefence'");
  }

  /**
   * Clears exactly the fields that inject sets. Any later use of them in the activity would throw
   * a NullPointerException.
   */
  public static void reset(com.obvilor.pigtreat.activity.SickContentActivity target) {
    target.backFinish = null;
    target.titleCenter = null;
    target.rvContent = null;
    target.rvImg = null;
    target.rvCheck = null;
    target.rvEq = null;
    target.tvCheckContent = null;
    target.tvCheckMore = null;
    target.tvEqMore = null;
    target.llImg = null;
    target.llCheck = null;
    target.llEq = null;
    target.rlToDefence = null;
  }
}
