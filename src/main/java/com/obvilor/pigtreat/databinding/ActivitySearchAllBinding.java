/*
 * Wraps the search-all screen's view tree, built from R.layout.activity_search_all, in an object
 * with direct references to four children: a floating action button, a no-data image, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds and optionally attaches the tree, then
 * bind checks that all four ids are present. The binding configures none of these views; adapters,
 * refresh listeners and visibility are left to its caller.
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

public final class ActivitySearchAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field uses com.github.clans.fab.FloatingActionButton. The layout's fab view must be that
   * class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  private ActivitySearchAllBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the layout params built for
    // parent while attaching at most once. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing id. For example, if rv_content is absent, id is
    // R.id.rv_content at the break and the exception names it.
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

      // Reached only when all four views were found; the root must itself be a LinearLayout for
      // the cast to succeed.
      return new ActivitySearchAllBinding((LinearLayout) rootView, fab, ivNoData, rvContent,
          swiperefreshlayout);
    }
    // Turns the numeric id into its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
