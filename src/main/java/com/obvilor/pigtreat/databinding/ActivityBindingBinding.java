/*
 * Gives typed access to the activity_binding layout, whose root is a ConstraintLayout holding one
 * Button and two EditText fields. inflate builds the tree and delegates to bind. bind finds the
 * three views by ID and throws, naming the first one absent; otherwise it builds the binding
 * through the private constructor.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ActivityBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  private ActivityBindingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBind,
      @NonNull EditText etAccount, @NonNull EditText etPassword) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters. The root is attached below
    // when requested, so this returns the root's binding either way.
    View root = inflater.inflate(R.layout.activity_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // Order is btn_bind, et_account, et_password; if the button is missing, the error names it
    // even when both fields are also absent.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      // The cast requires the root element of activity_binding to be a ConstraintLayout.
      return new ActivityBindingBinding((ConstraintLayout) rootView, btnBind, etAccount,
          etPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
