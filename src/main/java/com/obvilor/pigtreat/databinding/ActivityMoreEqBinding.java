/*
 * Wraps the activity_more_eq layout, whose root must be a LinearLayout, and holds its one required
 * child, the RecyclerView rv_eq. Both inflate methods finish in bind, which either returns the
 * binding or throws naming rv_eq. Callers keep the binding and read rvEq without searching again.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ActivityMoreEqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEq;

  private ActivityMoreEqBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvEq) {
    this.rootView = rootView;
    this.rvEq = rvEq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreEqBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreEqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. A non-null parent only shapes the layout params, and the
    // addView below attaches the root, so a true flag requires a parent.
    View root = inflater.inflate(R.layout.activity_more_eq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreEqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_eq;
      RecyclerView rvEq = (RecyclerView) rootView.findViewById(id);
      if (rvEq == null) {
        break missingId;
      }

      // Reached only when rv_eq was found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityMoreEqBinding((LinearLayout) rootView, rvEq);
    }
    // Only the break leads here, with id equal to R.id.rv_eq, which becomes a name of the form
    // package:id/rv_eq in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
