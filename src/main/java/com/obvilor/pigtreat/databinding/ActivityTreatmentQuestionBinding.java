/*
 * Connects the activity_treatment_question layout to seven required views under a LinearLayout
 * root: an ImageView backFinish, four NiceSpinners (spAge, spShit, spSymptoms, spTemp) and two
 * TextViews (tvGotoNext, tvProgress). The two inflate overloads both end in bind. bind looks up
 * the seven IDs one after another and constructs the binding only when every lookup returns a
 * view. The exposed fields are final and marked NonNull because of those checks.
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
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

import org.angmarch.views.NiceSpinner;

public final class ActivityTreatmentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backFinish;

  @NonNull
  public final NiceSpinner spAge;

  @NonNull
  public final NiceSpinner spShit;

  @NonNull
  public final NiceSpinner spSymptoms;

  @NonNull
  public final NiceSpinner spTemp;

  @NonNull
  public final TextView tvGotoNext;

  @NonNull
  public final TextView tvProgress;

  private ActivityTreatmentQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backFinish, @NonNull NiceSpinner spAge, @NonNull NiceSpinner spShit,
      @NonNull NiceSpinner spSymptoms, @NonNull NiceSpinner spTemp, @NonNull TextView tvGotoNext,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.backFinish = backFinish;
    this.spAge = spAge;
    this.spShit = spShit;
    this.spSymptoms = spSymptoms;
    this.spTemp = spTemp;
    this.tvGotoNext = tvGotoNext;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while still using the parent for
    // layout parameters. The explicit addView afterwards performs the attach only when the caller
    // requests it.
    View root = inflater.inflate(R.layout.activity_treatment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven lookups run in a fixed order, starting with backFinish and ending with
      // tvProgress. id always holds the ID of the lookup in progress, so a null result at, for
      // example, sp_symptoms leaves id at R.id.sp_symptoms for the error below.
      id = R.id.back_finish;
      ImageView backFinish = (ImageView) rootView.findViewById(id);
      if (backFinish == null) {
        break missingId;
      }

      id = R.id.sp_age;
      NiceSpinner spAge = (NiceSpinner) rootView.findViewById(id);
      if (spAge == null) {
        break missingId;
      }

      id = R.id.sp_shit;
      NiceSpinner spShit = (NiceSpinner) rootView.findViewById(id);
      if (spShit == null) {
        break missingId;
      }

      id = R.id.sp_symptoms;
      NiceSpinner spSymptoms = (NiceSpinner) rootView.findViewById(id);
      if (spSymptoms == null) {
        break missingId;
      }

      id = R.id.sp_temp;
      NiceSpinner spTemp = (NiceSpinner) rootView.findViewById(id);
      if (spTemp == null) {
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

      // Reaching this line means all seven views were found. Only the root cast can still fail,
      // with a ClassCastException if the root is not a LinearLayout.
      return new ActivityTreatmentQuestionBinding((LinearLayout) rootView, backFinish, spAge,
          spShit, spSymptoms, spTemp, tvGotoNext, tvProgress);
    }
    // The message uses the resource name of the first ID that failed, not a list of all missing
    // ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
