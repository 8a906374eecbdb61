/*
 * Binds the activity_treatment layout: a LinearLayout root with two RecyclerViews, rvContentLeft
 * and rvContentRight, and three TextViews, tvGotoNext, tvProgress and tvTreat. Callers reach bind
 * either through inflate or by passing a root they already have. bind searches the five IDs in a
 * fixed order and builds the binding only when all are present. Each stored reference stays the
 * same for the binding's lifetime, since the fields are final.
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

public final class ActivityTreatmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContentLeft;

  @NonNull
  public final RecyclerView rvContentRight;

  @NonNull
  public final TextView tvGotoNext;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTreat;

  private ActivityTreatmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContentLeft, @NonNull RecyclerView rvContentRight,
      @NonNull TextView tvGotoNext, @NonNull TextView tvProgress, @NonNull TextView tvTreat) {
    this.rootView = rootView;
    this.rvContentLeft = rvContentLeft;
    this.rvContentRight = rvContentRight;
    this.tvGotoNext = tvGotoNext;
    this.tvProgress = tvProgress;
    this.tvTreat = tvTreat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, if given, only shapes the layout parameters.
    // With attachToParent true and a null parent, the addView call below would throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching. For example, if only tv_progress is missing,
      // the first three lookups succeed, id becomes R.id.tv_progress, and the break skips
      // tv_treat, so the message names tv_progress.
      id = R.id.rv_content_left;
      RecyclerView rvContentLeft = (RecyclerView) rootView.findViewById(id);
      if (rvContentLeft == null) {
        break missingId;
      }

      id = R.id.rv_content_right;
      RecyclerView rvContentRight = (RecyclerView) rootView.findViewById(id);
      if (rvContentRight == null) {
        break missingId;
      }

      id = R.id.tv_goto_next;
      TextView tvGotoNext = (TextView) rootView.findViewById(id);
      if (tvGotoNext == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_treat;
      TextView tvTreat = (TextView) rootView.findViewById(id);
      if (tvTreat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all five lookups succeed. A
      // root of another type therefore still fails, but only after every ID was found.
      return new ActivityTreatmentBinding((LinearLayout) rootView, rvContentLeft, rvContentRight,
          tvGotoNext, tvProgress, tvTreat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
