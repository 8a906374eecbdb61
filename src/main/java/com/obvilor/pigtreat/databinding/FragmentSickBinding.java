/*
 * Inflates or wraps the fragment_sick layout and exposes its search field and list as typed
 * fields. Both inflate overloads end in bind, which looks up each required child by id in a fixed
 * order and builds the holder only when every lookup succeeds. The holder keeps only final view
 * references, so it stays valid as long as the view tree it was bound to.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class FragmentSickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView etSearch;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentSickBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView etSearch, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without the inflater attaching the
    // view, so attachment happens at most once, in the branch below, under the caller's control.
    View root = inflater.inflate(R.layout.fragment_sick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      AutoCompleteTextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      return new FragmentSickBinding((LinearLayout) rootView, etSearch, rvContent);
    }
    // id still holds the lookup that failed, so getResourceName yields a full name such as
    // package:id/rv_content and the exception names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
