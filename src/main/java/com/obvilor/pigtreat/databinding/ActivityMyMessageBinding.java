/*
 * Gives typed access to the views of the activity_my_message layout: a FloatingActionButton, an
 * ImageView, a RecyclerView and a SwipeRefreshLayout under a LinearLayout root. The one-argument
 * inflate forwards to the three-argument one with no parent, which inflates the tree and then
 * calls bind. bind can also be called alone on a tree that already exists. Each reference is
 * looked up once and kept in a final field.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.obvilor.pigtreat.R;

public final class ActivityMyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  private ActivityMyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull ImageView ivNoData,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.fab = fab;
    this.ivNoData = ivNoData;
    this.rvContent = rvContent;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Lookups go fab, iv_no_data, rv_content, swiperefreshlayout. If several are missing, only the
    // first in this order is reported, so each error message names one ID.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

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

      return new ActivityMyMessageBinding((LinearLayout) rootView, fab, ivNoData, rvContent,
          swiperefreshlayout);
    }
    // getResourceName gives the package:id/name form of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
