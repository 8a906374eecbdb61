/*
 * Gives typed access to the activity_change_pass layout: a ConstraintLayout root with a Button and
 * three EditText fields. inflate builds the tree and calls bind. bind looks up btn_change,
 * et_old_pass, et_password1 and et_password2 in that order and throws on the first absent one.
 * Only a complete set of four reaches the private constructor, so each public field is non-null.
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

public final class ActivityChangePassBinding implements ViewBinding {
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

  private ActivityChangePassBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChange,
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
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root detached while still using the parent for layout
    // parameters; attaching happens next only when requested.
    View root = inflater.inflate(R.layout.activity_change_pass, parent, false);
    // A true flag with a null parent throws at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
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

      // The cast requires the root element of activity_change_pass to be a ConstraintLayout; any
      // other root throws ClassCastException.
      return new ActivityChangePassBinding((ConstraintLayout) rootView, btnChange, etOldPass,
          etPassword1, etPassword2);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources,
    // instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
