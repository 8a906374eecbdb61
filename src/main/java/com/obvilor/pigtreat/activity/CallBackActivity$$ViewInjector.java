/*
 * Binds the views of CallBackActivity's layout to its fields and clears them again.
 * ButterKnife.inject(this) in the activity leads to inject here, which looks up each view by
 * resource id in source and casts it to the field's type. reset sets the same eight fields back to
 * null.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class CallBackActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.CallBackActivity target, Object source) {
    View view;
    // findRequiredView throws when source has no view with this id, and it names the field from
    // the third argument in the message. A layout missing one of these ids therefore fails during
    // inject instead of leaving a null field. A view of another type makes the cast throw.
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = (TextView) view;
    view = finder.findRequiredView(source, R.id.set, "field 'set'");
    target.set = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.et_old_pass, "field 'etOldPass'");
    target.etOldPass = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_password1, "field 'etPassword1'");
    target.etPassword1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_password2, "field 'etPassword2'");
    target.etPassword2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_change, "field 'btnChange'");
    target.btnChange = (Button) view;
  }

  /**
   * Nulls all eight fields that inject set, so the target no longer refers to the old views.
   */
  public static void reset(com.obvilor.pigtreat.activity.CallBackActivity target) {
    target.backFinish = null;
    target.titleCenter = null;
    target.set = null;
    target.rlTitle = null;
    target.etOldPass = null;
    target.etPassword1 = null;
    target.etPassword2 = null;
    target.btnChange = null;
  }
}
