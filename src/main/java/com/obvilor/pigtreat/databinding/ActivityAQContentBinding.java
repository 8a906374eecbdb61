/*
 * Wraps the activity_a_q_content layout, holding typed references to its RecyclerView,
 * SwipeRefreshLayout, TabLayout and TextView under a LinearLayout root. Both inflate overloads end
 * in bind. bind resolves the four views in a fixed order and builds a binding only if every one is
 * found.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.obvilor.pigtreat.R;

public final class ActivityAQContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvQuestion;

  private ActivityAQContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout swiperefreshlayout,
      @NonNull TabLayout tabLayout, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tabLayout = tabLayout;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAQContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAQContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here but false for attach lets the inflater compute layout params without
    // adding the view twice.
    View root = inflater.inflate(R.layout.activity_a_q_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAQContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run rv_content, swiperefreshlayout, tab_layout, then tv_question; the first null
    // jumps past the constructor with id still naming that view.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = rootView.findViewById(id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityAQContentBinding((LinearLayout) rootView, rvContent, swiperefreshlayout,
          tabLayout, tvQuestion);
    }
    // getResourceName turns the int ID into its package:type/entry name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
