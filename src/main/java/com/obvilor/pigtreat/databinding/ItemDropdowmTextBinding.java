/*
 * Wraps a layout that exposes only its ConstraintLayout root with no referenced children. bind
 * therefore does no lookups and cannot fail on a missing ID. It only rejects null and casts the
 * root. inflate builds the view and passes it to bind.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ItemDropdowmTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemDropdowmTextBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdowmTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdowmTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching is left to the flag, so the inflated root
    // is what bind receives.
    View root = inflater.inflate(R.layout.item_dropdowm_text, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdowmTextBinding bind(@NonNull View rootView) {
    // There is no child lookup that would dereference rootView, so null
    // is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ItemDropdowmTextBinding((ConstraintLayout) rootView);
  }
}
