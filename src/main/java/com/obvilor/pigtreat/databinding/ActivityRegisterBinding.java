/*
 * Wraps the registration screen's view tree, built from R.layout.activity_register, in an object
 * holding direct references to its ten required children. inflate creates and optionally attaches
 * the tree, then passes it to bind. bind checks each id in a fixed order and either returns a
 * complete binding or throws for the first missing view. The binding holds no state beyond these
 * references and adds no behaviour.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The top-level LinearLayout, exposed only through getRoot with its concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backFinish;

  @NonNull
  public final Button btnGetVerifyCode;

  @NonNull
  public final CheckBox cbAgree;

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

  @NonNull
  public final TextView tvAgree;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView backFinish,
      @NonNull Button btnGetVerifyCode, @NonNull CheckBox cbAgree, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull EditText etVerifyCode, @NonNull LinearLayout llPhone,
      @NonNull Button login, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAgree) {
    this.rootView = rootView;
    this.backFinish = backFinish;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.cbAgree = cbAgree;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.llPhone = llPhone;
    this.login = login;
    this.rlTitle = rlTitle;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent: it has no container-specific layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params are generated for it; attaching is deferred to the
    // explicit addView. A null parent combined with attachToParent set to true fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if et_phone is
    // missing, back_finish through et_password resolve, id is R.id.et_phone when the block exits,
    // and the thrown message reports et_phone.
    missingId: {
      id = R.id.back_finish;
      ImageView backFinish = rootView.findViewById(id);
      if (backFinish == null) {
        break missingId;
      }

      id = R.id.btn_get_verifyCode;
      Button btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verifyCode;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast throws a ClassCastException if the layout's root is
      // not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, backFinish, btnGetVerifyCode,
          cbAgree, etPassword, etPhone, etVerifyCode, llPhone, login, rlTitle, tvAgree);
    }
    // getResourceName gives the full name of the id that was not found, which the exception
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
