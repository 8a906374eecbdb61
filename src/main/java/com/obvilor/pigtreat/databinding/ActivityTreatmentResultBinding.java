/*
 * Binds the activity_treatment_result layout: a LinearLayout root with a RecyclerView rvContent
 * and two TextViews, tvProgress and tvTableInfo. Callers get a binding from inflate, which creates
 * the view tree, or from bind, which works on an existing root. Both paths verify the three IDs in
 * order and throw a NullPointerException naming the first missing one.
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

public final class ActivityTreatmentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTableInfo;

  private ActivityTreatmentResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvProgress, @NonNull TextView tvTableInfo) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvProgress = tvProgress;
    this.tvTableInfo = tvTableInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. If attachToParent is true, addView below does the
    // attach, and a null parent in that case makes the call throw.
    View root = inflater.inflate(R.layout.activity_treatment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // tvTableInfo is checked last, so it is only searched after rvContent and tvProgress were
      // found. If it alone is missing, the message names the tv_table_info entry.
      id = R.id.tv_table_info;
      TextView tvTableInfo = (TextView) rootView.findViewById(id);
      if (tvTableInfo == null) {
        break missingId;
      }

      return new ActivityTreatmentResultBinding((LinearLayout) rootView, rvContent, tvProgress,
          tvTableInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
