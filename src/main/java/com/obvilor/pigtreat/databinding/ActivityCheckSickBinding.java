/*
 * Gives typed access to the activity_check_sick layout: a LinearLayout root holding an ImageView,
 * a RecyclerView, a SwipeRefreshLayout and a TextView. inflate builds the tree from that layout
 * and delegates to bind. bind finds the four views by ID and throws, naming the first it cannot
 * find; otherwise the private constructor stores them as final references.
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

import com.obvilor.pigtreat.R;

public final class ActivityCheckSickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backFinish;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TextView tvAllSick;

  /**
   * Private, so instances exist only after bind found all four views; the fields' non-null
   * annotations rely on that.
   */
  private ActivityCheckSickBinding(@NonNull LinearLayout rootView, @NonNull ImageView backFinish,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout swiperefreshlayout,
      @NonNull TextView tvAllSick) {
    this.rootView = rootView;
    this.backFinish = backFinish;
    this.rvContent = rvContent;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tvAllSick = tvAllSick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckSickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckSickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the return value is the inflated root's binding whether or not it
    // is attached. The parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_check_sick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckSickBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // findViewById searches the root and its descendants, so the views may sit at any depth. The
    // first null result in the order back_finish, rv_content, swiperefreshlayout, tv_all_sick is
    // the one reported.
    missingId: {
      id = R.id.back_finish;
      ImageView backFinish = rootView.findViewById(id);
      if (backFinish == null) {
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

      id = R.id.tv_all_sick;
      TextView tvAllSick = rootView.findViewById(id);
      if (tvAllSick == null) {
        break missingId;
      }

      // The cast requires the root element of activity_check_sick to be a LinearLayout.
      return new ActivityCheckSickBinding((LinearLayout) rootView, backFinish, rvContent,
          swiperefreshlayout, tvAllSick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
