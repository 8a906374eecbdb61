/*
 * Gives typed access to the views of the activity_bbs layout. Either inflate overload builds the
 * view tree from that layout and passes its root to bind. bind looks up seven child views by ID
 * and throws on the first one it cannot find. Only when all seven are found does it call the
 * private constructor. The object holds final references, so it describes the tree as it was at
 * bind time.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.obvilor.pigtreat.R;

public final class ActivityBbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backFinish;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView titleCenter;

  /**
   * Private, so every instance comes from bind after each lookup succeeded; that is what makes the
   * non-null annotations on the fields hold.
   */
  private ActivityBbsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backFinish,
      @NonNull FloatingActionButton fab, @NonNull ImageView ivAdd, @NonNull ImageView ivNoData,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout swiperefreshlayout,
      @NonNull TextView titleCenter) {
    this.rootView = rootView;
    this.backFinish = backFinish;
    this.fab = fab;
    this.ivAdd = ivAdd;
    this.ivNoData = ivNoData;
    this.rvContent = rvContent;
    this.swiperefreshlayout = swiperefreshlayout;
    this.titleCenter = titleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a parent supply the root's layout parameters.
    // Attaching separately below keeps the inflated root, not the parent, as the value passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_bbs, parent, false);
    // A true attachToParent requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // Each step assigns id before searching, so a null result carries that ID out of the block. If
    // iv_add and title_center are both missing, only iv_add is reported.
    missingId: {
      id = R.id.back_finish;
      ImageView backFinish = rootView.findViewById(id);
      if (backFinish == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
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

      id = R.id.title_center;
      TextView titleCenter = rootView.findViewById(id);
      if (titleCenter == null) {
        break missingId;
      }

      // The cast requires the root element of activity_bbs to be a LinearLayout; another type
      // throws ClassCastException here.
      return new ActivityBbsBinding((LinearLayout) rootView, backFinish, fab, ivAdd, ivNoData,
          rvContent, swiperefreshlayout, titleCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
