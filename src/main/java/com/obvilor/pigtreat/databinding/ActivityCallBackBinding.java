/*
 * Gives typed access to the activity_call_back layout: a ConstraintLayout root with one Button and
 * three EditText fields. inflate builds the tree from that layout and passes the root to bind.
 * bind finds each view by ID and either returns a complete binding or throws, naming the first ID
 * it could not find. It binds the same IDs as ActivityChangePassBinding but from its own layout
 * resource.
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

public final class ActivityCallBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final EditText etOldPass;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  /**
   * Private, so the four widgets arrive only from bind, after each lookup returned non-null.
   */
  private ActivityCallBackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChange,
      @NonNull EditText etOldPass, @NonNull EditText etPassword1, @NonNull EditText etPassword2) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.etOldPass = etOldPass;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is what distinguishes this class from ActivityChangePassBinding; the IDs
    // looked up in bind are identical.
    View root = inflater.inflate(R.layout.activity_call_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // If et_password1 is missing, id still holds that ID at the break, so the message names
    // et_password1 and et_password2 is never searched.
    missingId: {
      id = R.id.btn_change;
      Button btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.et_old_pass;
      EditText etOldPass = rootView.findViewById(id);
      if (etOldPass == null) {
        break missingId;
      }

      id = R.id.et_password1;
      EditText etPassword1 = rootView.findViewById(id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password2;
      EditText etPassword2 = rootView.findViewById(id);
      if (etPassword2 == null) {
        break missingId;
      }

      return new ActivityCallBackBinding((ConstraintLayout) rootView, btnChange, etOldPass,
          etPassword1, etPassword2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
