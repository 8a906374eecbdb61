/*
 * Wraps the activity_durgs_second layout: a LinearLayout root with one required child, the
 * RecyclerView rv_content. The inflate methods inflate the root without attaching it, attach it on
 * request, and hand it to bind. bind either returns a binding with the list resolved or throws if
 * rv_content is absent.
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

public final class ActivityDurgsSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  private ActivityDurgsSecondBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDurgsSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is not placed in any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDurgsSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. Attaching is
    // left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_durgs_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDurgsSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Built only after the lookup succeeded. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityDurgsSecondBinding((LinearLayout) rootView, rvContent);
    }
    // id still holds R.id.rv_content. getResourceName gives a name of the form
    // package:id/rv_content for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
