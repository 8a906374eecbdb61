/*
 * Maps the activity_aiphoto layout to a binding that holds its RecyclerView and TextView beside
 * the LinearLayout root. bind looks both up and either returns a complete binding or throws. The
 * inflate overloads reuse bind after creating the view tree.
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
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ActivityAiphotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTableInfo;

  private ActivityAiphotoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent,
      @NonNull TextView tvTableInfo) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvTableInfo = tvTableInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so attachment happens once, through addView, and only when
    // requested; parent may be null otherwise.
    View root = inflater.inflate(R.layout.activity_aiphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiphotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // rv_content is checked before tv_table_info; the first missing one stops the search, and id
    // keeps its ID for the message.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_table_info;
      TextView tvTableInfo = rootView.findViewById(id);
      if (tvTableInfo == null) {
        break missingId;
      }

      // ClassCastException results if the root passed in is not a LinearLayout.
      return new ActivityAiphotoBinding((LinearLayout) rootView, rvContent, tvTableInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
