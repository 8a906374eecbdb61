/*
 * Gives typed access to the six child views of the activity_check_sick_list layout, whose root is
 * a LinearLayout. inflate builds the tree and passes the root to bind. bind finds back_finish,
 * rl_title, rv_content, set, swiperefreshlayout and title_center in that order and throws, naming
 * the first one absent; otherwise it calls the private constructor. The binding holds only final
 * references and keeps no state beyond the views it was given.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ActivityCheckSickListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backFinish;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView set;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView titleCenter;

  /**
   * Arguments follow the alphabetical order of the IDs, matching the order in which bind looks
   * them up.
   */
  private ActivityCheckSickListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backFinish, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvContent, @NonNull TextView set,
      @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull TextView titleCenter) {
    this.rootView = rootView;
    this.backFinish = backFinish;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.set = set;
    this.swiperefreshlayout = swiperefreshlayout;
    this.titleCenter = titleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckSickListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckSickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only supplies layout parameters until the optional
    // attach below, so the binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.activity_check_sick_list, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckSickListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // Each lookup sets id before searching. If set and title_center are both missing, the break
    // leaves with the ID of set, so only that name appears in the error.
    missingId: {
      id = R.id.back_finish;
      ImageView backFinish = rootView.findViewById(id);
      if (backFinish == null) {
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

      return new ActivityCheckSickListBinding((LinearLayout) rootView, backFinish, rlTitle,
          rvContent, set, swiperefreshlayout, titleCenter);
    }
    // Converts the captured ID to its resource name for the message; this runs only on the failure
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
