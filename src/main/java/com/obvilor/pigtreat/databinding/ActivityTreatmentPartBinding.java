/*
 * Binds the activity_treatment_part layout: a LinearLayout root with rvContentLeft and
 * rvContentRight as RecyclerViews, and tvProgress and tvTreat as TextViews. inflate creates the
 * tree without letting the inflater attach it, optionally adds it to the parent, and then calls
 * bind. bind checks the four IDs in order and either constructs the binding or throws for the
 * first one it cannot find.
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

public final class ActivityTreatmentPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContentLeft;

  @NonNull
  public final RecyclerView rvContentRight;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTreat;

  private ActivityTreatmentPartBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContentLeft, @NonNull RecyclerView rvContentRight,
      @NonNull TextView tvProgress, @NonNull TextView tvTreat) {
    this.rootView = rootView;
    this.rvContentLeft = rvContentLeft;
    this.rvContentRight = rvContentRight;
    this.tvProgress = tvProgress;
    this.tvTreat = tvTreat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_treatment_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentPartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs are searched from rvContentLeft through tvTreat. Because the block exits on the
      // first null, at most one missing ID is ever reported, even if several are absent.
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

      return new ActivityTreatmentPartBinding((LinearLayout) rootView, rvContentLeft,
          rvContentRight, tvProgress, tvTreat);
    }
    // getResourceName converts the numeric ID into its package, type and entry name, so the
    // message shows a readable name such as the tv_treat entry. The failure surfaces as a
    // NullPointerException thrown by bind itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
