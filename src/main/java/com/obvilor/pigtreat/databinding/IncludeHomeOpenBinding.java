/*
 * Turns the include_home_open layout into a holder for its background view and content column.
 * inflate creates the tree and delegates to bind, which checks bg_content and then ll_content and
 * fails with the first missing one. The fields are fixed at construction and never reassigned.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class IncludeHomeOpenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgContent;

  @NonNull
  public final LinearLayout llContent;

  private IncludeHomeOpenBinding(@NonNull FrameLayout rootView, @NonNull View bgContent,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is created detached, and the root's layout_* attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_home_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeOpenBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the return and falls through to the error path, so reaching the line
    // after the block always means a lookup returned null.
    missingId: {
      id = R.id.bg_content;
      View bgContent = rootView.findViewById(id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new IncludeHomeOpenBinding((FrameLayout) rootView, bgContent, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
