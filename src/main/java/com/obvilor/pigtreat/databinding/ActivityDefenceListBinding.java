/*
 * Gives typed access to the activity_defence_list layout: a LinearLayout root with six child
 * views, among them a FloatingActionButton from the com.github.clans.fab library and a
 * RecyclerView. inflate builds the tree from that layout and hands the root to bind. bind finds
 * each view by ID in a fixed order and throws, naming the first absent one, so only a complete set
 * reaches the private constructor.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.obvilor.pigtreat.R;

public final class ActivityDefenceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backFinish;

  /**
   * bind assigns the result of findViewById to this FloatingActionButton type, so a different view
   * class under the fab ID fails with ClassCastException rather than binding.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView set;

  @NonNull
  public final TextView titleCenter;

  private ActivityDefenceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backFinish,
      @NonNull FloatingActionButton fab, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvContent, @NonNull TextView set, @NonNull TextView titleCenter) {
    this.rootView = rootView;
    this.backFinish = backFinish;
    this.fab = fab;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.set = set;
    this.titleCenter = titleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets the parent supply layout parameters while keeping the inflated root
    // as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_defence_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefenceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // Order is back_finish, fab, rl_title, rv_content, set, title_center; a missing fab is
    // reported even if later views are also absent.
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.set;
      TextView set = rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.title_center;
      TextView titleCenter = rootView.findViewById(id);
      if (titleCenter == null) {
        break missingId;
      }

      // The cast requires the root element of activity_defence_list to be a LinearLayout.
      return new ActivityDefenceListBinding((LinearLayout) rootView, backFinish, fab, rlTitle,
          rvContent, set, titleCenter);
    }
    // Only reached after a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
