/*
 * Binds the activity_find_pass layout: a LinearLayout root with eight required children, namely
 * three text fields, two buttons, a back icon, an inner LinearLayout and a title bar. Both inflate
 * methods inflate the layout detached, attach it to the parent on request, and pass the root to
 * bind. bind resolves each child in a fixed order and returns a binding only when every lookup
 * succeeded. Otherwise it throws, and no partial binding is ever returned.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ActivityFindPassBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It has the LinearLayout type because bind casts the root to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backFinish;

  @NonNull
  public final Button btnGetVerifyCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final Button login;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityFindPassBinding(@NonNull LinearLayout rootView, @NonNull ImageView backFinish,
      @NonNull Button btnGetVerifyCode, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull LinearLayout llPhone, @NonNull Button login,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.backFinish = backFinish;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.llPhone = llPhone;
    this.login = login;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is returned unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent, if any, shapes the
    // layout params, and the manual addView attaches it, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_find_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides the reported id when several are missing. For example,
      // btn_get_verifyCode is reported ahead of et_password.
      id = R.id.back_finish;
      ImageView backFinish = (ImageView) rootView.findViewById(id);
      if (backFinish == null) {
        break missingId;
      }

      id = R.id.btn_get_verifyCode;
      Button btnGetVerifyCode = (Button) rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verifyCode;
      EditText etVerifyCode = (EditText) rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = (Button) rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // Reached only once all eight views were found. A root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityFindPassBinding((LinearLayout) rootView, backFinish, btnGetVerifyCode,
          etPassword, etPhone, etVerifyCode, llPhone, login, rlTitle);
    }
    // id keeps the last value assigned before the break. For example, it is R.id.rl_title if only
    // the title bar is absent, since it is checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
