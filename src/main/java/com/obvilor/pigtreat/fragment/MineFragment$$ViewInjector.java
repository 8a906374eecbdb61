/*
 * Binds the views of MineFragment's inflated layout to its fields and sends their clicks to its
 * one click handler. inject looks up each id in source through the Finder, casts the view into the
 * matching field, and gives the ids that onViewClicked handles a listener that forwards the
 * clicked view. reset nulls the fields again. inject has to run after the layout is inflated, and
 * reset when the view is torn down, which MineFragment does in onCreateView and onDestroyView.
 */
package com.obvilor.pigtreat.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.views.roundimg.RoundedImageView;

public class MineFragment$$ViewInjector {
  /**
   * Each findRequiredView call passes the id and a description naming the field and method bound
   * to it. The Finder reports that description when the id is absent from source, so a layout
   * change that drops an id fails here and does not leave a null field.
   */
  public static void inject(ButterKnife.Finder finder, final MineFragment target, Object source) {
    View view;
    // The same view both fills a field and gets a listener. Its cast must match the widget type in
    // the layout, or a ClassCastException is raised during injection.
    view = finder.findRequiredView(source, R.id.set, "field 'set' and method 'onViewClicked'");
    target.set = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          // Every listener calls the same onViewClicked with the clicked view, and the fragment
          // tells them apart with getId.
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
    target.llInfo = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // Descriptions without a method, like this one, bind only the field and attach no click
    // listener.
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = (RoundedImageView) view;
    view = finder.findRequiredView(source, R.id.ll_head_back, "field 'llHeadBack'");
    target.llHeadBack = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_vip_title, "field 'tvVipTitle'");
    target.tvVipTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_vip_content, "field 'tvVipContent'");
    target.tvVipContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_login_vip, "field 'btnLoginVip' and method 'onViewClicked'");
    target.btnLoginVip = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_login_vip, "field 'llLoginVip'");
    target.llLoginVip = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_my_aq, "field 'llMyAq' and method 'onViewClicked'");
    target.llMyAq = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_bind, "field 'tvBind'");
    target.tvBind = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) view;
    // From here on, the ids get a click listener but no field, because the fragment keeps no
    // reference to these views.
    view = finder.findRequiredView(source, R.id.ll_my_mess, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_my_collection, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_user_info, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_bind, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_recharge, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
  }

  /**
   * Nulls exactly the thirteen fields assigned in inject. Listener-only ids have no field to
   * clear, and the listeners themselves are left on their views.
   */
  public static void reset(MineFragment target) {
    target.set = null;
    target.llInfo = null;
    target.rlTitle = null;
    target.ivHead = null;
    target.llHeadBack = null;
    target.tvVipTitle = null;
    target.tvVipContent = null;
    target.btnLoginVip = null;
    target.llLoginVip = null;
    target.llMyAq = null;
    target.tvUserName = null;
    target.tvBind = null;
    target.tvMoney = null;
  }
}
