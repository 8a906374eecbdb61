/*
 * Binds the activity_news layout: a FloatingActionButton, three RadioButtons, a RecyclerView, a
 * SwipeRefreshLayout, a TabLayout and three ImageViews, all under a LinearLayout root. inflate
 * builds the tree and calls bind. bind checks the ten IDs in a fixed order and constructs the
 * binding only once every one resolves. The fields are final, so the references stay tied to the
 * tree that was bound and must be rebuilt if the layout is inflated again.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.obvilor.pigtreat.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RadioButton rbDynamics;

  @NonNull
  public final RadioButton rbLaws;

  @NonNull
  public final RadioButton rbNews;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView tvDynamics;

  @NonNull
  public final ImageView tvLaws;

  @NonNull
  public final ImageView tvNews;

  /**
   * Takes the ten children in the same order that bind resolves them. Being private, it is reached
   * only from bind.
   */
  private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull RadioButton rbDynamics, @NonNull RadioButton rbLaws, @NonNull RadioButton rbNews,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout swiperefreshlayout,
      @NonNull TabLayout tabLayout, @NonNull ImageView tvDynamics, @NonNull ImageView tvLaws,
      @NonNull ImageView tvNews) {
    this.rootView = rootView;
    this.fab = fab;
    this.rbDynamics = rbDynamics;
    this.rbLaws = rbLaws;
    this.rbNews = rbNews;
    this.rvContent = rvContent;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tabLayout = tabLayout;
    this.tvDynamics = tvDynamics;
    this.tvLaws = tvLaws;
    this.tvNews = tvNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters; addView below
    // does the attaching. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the view that
    // failed. For example, if fab and rb_dynamics are present but rb_laws and tab_layout are both
    // absent, the block stops at rb_laws and never checks tab_layout.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.rb_dynamics;
      RadioButton rbDynamics = rootView.findViewById(id);
      if (rbDynamics == null) {
        break missingId;
      }

      id = R.id.rb_laws;
      RadioButton rbLaws = rootView.findViewById(id);
      if (rbLaws == null) {
        break missingId;
      }

      id = R.id.rb_news;
      RadioButton rbNews = rootView.findViewById(id);
      if (rbNews == null) {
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

      // findViewById returns the view cast to the assigned type. A view with this ID that is not a
      // TabLayout therefore fails with ClassCastException rather than reaching the null check.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_dynamics;
      ImageView tvDynamics = rootView.findViewById(id);
      if (tvDynamics == null) {
        break missingId;
      }

      id = R.id.tv_laws;
      ImageView tvLaws = rootView.findViewById(id);
      if (tvLaws == null) {
        break missingId;
      }

      id = R.id.tv_news;
      ImageView tvNews = rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      return new ActivityNewsBinding((LinearLayout) rootView, fab, rbDynamics, rbLaws, rbNews,
          rvContent, swiperefreshlayout, tabLayout, tvDynamics, tvLaws, tvNews);
    }
    // getResourceName converts the numeric ID to its package:id/name form, so the message points
    // at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
