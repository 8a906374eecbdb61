/*
 * Resolves the eleven views of the activity_add_bbs layout, keeping them as public final fields
 * beside the LinearLayout root: an ImageView, a plain View, a RelativeLayout, two TextViews, two
 * EditTexts, two RecyclerViews and two NiceSpinners. inflate builds the tree and delegates to
 * bind. bind succeeds only when every ID is present, so a binding object never holds a null view.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

import org.angmarch.views.NiceSpinner;

public final class ActivityAddBbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backFinish;

  /**
   * divider is typed as a plain View, so any widget carrying that ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etMomentAddContent;

  @NonNull
  public final EditText etPostTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView set;

  /**
   * spAge and spTemp are NiceSpinner widgets from the org.angmarch.views library rather than
   * platform Spinners.
   */
  @NonNull
  public final NiceSpinner spAge;

  @NonNull
  public final NiceSpinner spTemp;

  @NonNull
  public final TextView titleCenter;

  private ActivityAddBbsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backFinish,
      @NonNull View divider, @NonNull EditText etMomentAddContent, @NonNull EditText etPostTitle,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvTag, @NonNull TextView set, @NonNull NiceSpinner spAge,
      @NonNull NiceSpinner spTemp, @NonNull TextView titleCenter) {
    this.rootView = rootView;
    this.backFinish = backFinish;
    this.divider = divider;
    this.etMomentAddContent = etMomentAddContent;
    this.etPostTitle = etPostTitle;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.rvTag = rvTag;
    this.set = set;
    this.spAge = spAge;
    this.spTemp = spTemp;
    this.titleCenter = titleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so its layout params come from parent, then attached by hand
    // when asked. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBbsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the eleven lookups overwrites id before findViewById, so the first failure leaves id
    // naming the missing view. If sp_age is absent, for example, sp_temp and title_center are
    // never searched.
    missingId: {
      id = R.id.back_finish;
      ImageView backFinish = rootView.findViewById(id);
      if (backFinish == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_moment_add_content;
      EditText etMomentAddContent = rootView.findViewById(id);
      if (etMomentAddContent == null) {
        break missingId;
      }

      id = R.id.et_post_title;
      EditText etPostTitle = rootView.findViewById(id);
      if (etPostTitle == null) {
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

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      // The view with ID set is bound as a TextView; a different widget type under that ID fails
      // the assignment with ClassCastException.
      id = R.id.set;
      TextView set = rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.sp_age;
      NiceSpinner spAge = rootView.findViewById(id);
      if (spAge == null) {
        break missingId;
      }

      id = R.id.sp_temp;
      NiceSpinner spTemp = rootView.findViewById(id);
      if (spTemp == null) {
        break missingId;
      }

      id = R.id.title_center;
      TextView titleCenter = rootView.findViewById(id);
      if (titleCenter == null) {
        break missingId;
      }

      // Reached only when every view was found; the root itself must be a LinearLayout or the cast
      // throws.
      return new ActivityAddBbsBinding((LinearLayout) rootView, backFinish, divider,
          etMomentAddContent, etPostTitle, rlTitle, rvContent, rvTag, set, spAge, spTemp,
          titleCenter);
    }
    // The exception text is the fixed prefix plus the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
