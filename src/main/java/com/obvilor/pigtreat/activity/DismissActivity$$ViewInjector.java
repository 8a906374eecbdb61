/*
 * Binds the eight view fields of DismissActivity to their views by resource id, and clears them
 * again. inject looks up each id through the given finder on the source object. It casts each
 * result to the field's declared widget type, so a layout whose view under an id has another type
 * fails with a ClassCastException at that cast. reset sets the same eight fields to null, so a
 * field added to or removed from one method must change in the other too.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class DismissActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.DismissActivity target, Object source) {
    View view;
    // The description string names the field, so the finder can report which binding failed when
    // the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_verifyCode, "field 'etVerifyCode'");
    target.etVerifyCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_get_verifyCode, "field 'btnGetVerifyCode'");
    target.btnGetVerifyCode = (Button) view;
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
    target.llPhone = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.login, "field 'login'");
    target.login = (Button) view;
  }

  public static void reset(com.obvilor.pigtreat.activity.DismissActivity target) {
    target.backFinish = null;
    target.rlTitle = null;
    target.etPhone = null;
    target.etVerifyCode = null;
    target.btnGetVerifyCode = null;
    target.etPassword = null;
    target.llPhone = null;
    target.login = null;
  }
}
