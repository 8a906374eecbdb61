/*
 * Binds the activity_my_aq layout to typed fields: a FloatingActionButton, an ImageView, a
 * RecyclerView and a SwipeRefreshLayout, all under a LinearLayout root that getRoot returns. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves each child by ID once
 * and stores it in a final field, so callers reach views without repeating findViewById. A tree
 * inflated elsewhere can go straight to bind, as long as its root is a LinearLayout that holds all
 * four IDs.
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

public final class ActivityMyAqBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityMyAqBinding(@NonNull LinearLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rvContent,
      @NonNull SwipeRefreshLayout swiperefreshlayout) {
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
  public static ActivityMyAqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while still letting parent supply
    // layout parameters; addView does the attaching. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_aq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAqBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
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

      return new ActivityMyAqBinding((LinearLayout) rootView, fab, ivNoData, rvContent,
          swiperefreshlayout);
    }
    // Here id holds the first ID whose lookup returned null. For example, if fab and iv_no_data
    // are found but rv_content is not, id is R.id.rv_content. getResourceName turns that ID into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
