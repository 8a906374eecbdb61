/*
 * Binds the settings screen's views to the fields of SettingActivity and wires clicks back into
 * it. inject looks up each view by id in the source, casts it to the field's type and stores it;
 * eight of the views also get a listener that forwards the tapped view to
 * SettingActivity.onViewClicked, which branches on the view id. reset clears the same twelve
 * fields that inject sets. inject has to run after the layout is inflated, so that every id can be
 * found.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.views.roundimg.RoundedImageView;

public class SettingActivity$$ViewInjector {
  /**
   * findRequiredView throws when an id is not in the source, and the quoted text names the field
   * or method in that error. Each cast throws ClassCastException if the layout uses a different
   * widget type for that id.
   */
  public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.SettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish' and method 'onViewClicked'");
    target.backFinish = (ImageView) view;
    // One listener type is shared by every clickable row, so the dispatch on view id happens
    // inside onViewClicked rather than here.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    // These four views (title, title bar, avatar, name) are only stored and get no click handling.
    target.titleCenter = (TextView) finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.rlTitle = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.ivHead = (RoundedImageView) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
    target.llInfo = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_permission, "field 'llPermission' and method 'onViewClicked'");
    target.llPermission = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_notice_setting, "field 'llNoticeSetting' and method 'onViewClicked'");
    target.llNoticeSetting = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_check_update, "field 'llCheckUpdate' and method 'onViewClicked'");
    target.llCheckUpdate = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_logout, "field 'llLogout' and method 'onViewClicked'");
    target.llLogout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_dismiss, "field 'llDismiss' and method 'onViewClicked'");
    target.llDismiss = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Nulls every field that inject assigned, so the activity stops holding the views; a field added
   * to inject needs a matching line here.
   */
  public static void reset(com.obvilor.pigtreat.activity.SettingActivity target) {
    target.backFinish = null;
    target.titleCenter = null;
    target.rlTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.llInfo = null;
    target.llPermission = null;
    target.llNoticeSetting = null;
    target.llAboutUs = null;
    target.llCheckUpdate = null;
    target.llLogout = null;
    target.llDismiss = null;
  }
}
