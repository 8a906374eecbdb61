/*
 * Binds the activity_overall_search layout, whose only required child is an AutoCompleteTextView
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind resolves that one
 * ID and throws NullPointerException, naming the ID, if it is absent.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ActivityOverallSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvContent;

  private ActivityOverallSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atvContent) {
    this.rootView = rootView;
    this.atvContent = atvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverallSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_overall_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverallSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // With a single lookup, atv_content is the only ID that can reach the error path below.
    missingId: {
      id = R.id.atv_content;
      AutoCompleteTextView atvContent = rootView.findViewById(id);
      if (atvContent == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityOverallSearchBinding((LinearLayout) rootView, atvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
