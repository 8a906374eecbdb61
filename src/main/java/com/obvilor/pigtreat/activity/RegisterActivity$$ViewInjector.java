/*
 * Binds the eight widget fields of RegisterActivity to views looked up by id in the source, and
 * nulls them all again in reset. inject must run once the layout is in place, since every lookup
 * is required; after reset the activity holds no widget references.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class RegisterActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted field description if
   * the id is absent. Each cast must match the widget class in the layout, or the assignment
   * throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final RegisterActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_verifyCode, "field 'etVerifyCode'");
    target.etVerifyCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_get_verifyCode, "field 'btnGetVerifyCode'");
    target.btnGetVerifyCode = (Button) view;
    view = finder.findRequiredView(source, R.id.login, "field 'login'");
    target.login = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree'");
    target.tvAgree = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'cbAgree'");
    target.cbAgree = (CheckBox) view;
  }

  public static void reset(RegisterActivity target) {
    target.backFinish = null;
    target.etPhone = null;
    target.etVerifyCode = null;
    target.btnGetVerifyCode = null;
    target.login = null;
    target.tvAgree = null;
    target.etPassword = null;
    target.cbAgree = null;
  }
}
