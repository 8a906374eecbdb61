/*
 * Binds the item_ai_photo layout, exposing the root column, a rounded image and three text fields.
 * inflate delegates to bind, which takes the root itself as cvContent and then resolves iv_img,
 * tv_disease_name, tv_disease_percent and tv_per in order. The first null lookup ends the block
 * and turns into a NullPointerException carrying that view's resource name; otherwise all
 * references are fixed in the holder.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.views.roundimg.RoundedImageView;

public final class ItemAiPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvContent;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvDiseaseName;

  @NonNull
  public final TextView tvDiseasePercent;

  @NonNull
  public final TextView tvPer;

  private ItemAiPhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvContent,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvDiseaseName,
      @NonNull TextView tvDiseasePercent, @NonNull TextView tvPer) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivImg = ivImg;
    this.tvDiseaseName = tvDiseaseName;
    this.tvDiseasePercent = tvDiseasePercent;
    this.tvPer = tvPer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cvContent is the root cast to LinearLayout, not a lookup, so a root of another type throws
      // ClassCastException before any child is searched. No break can happen before id is first
      // assigned, which keeps the error path's id defined.
      LinearLayout cvContent = (LinearLayout) rootView;

      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_disease_name;
      TextView tvDiseaseName = rootView.findViewById(id);
      if (tvDiseaseName == null) {
        break missingId;
      }

      id = R.id.tv_disease_percent;
      TextView tvDiseasePercent = rootView.findViewById(id);
      if (tvDiseasePercent == null) {
        break missingId;
      }

      id = R.id.tv_per;
      TextView tvPer = rootView.findViewById(id);
      if (tvPer == null) {
        break missingId;
      }

      // cvContent and rootView refer to the same view, so getRoot() and cvContent are
      // interchangeable.
      return new ItemAiPhotoBinding((LinearLayout) rootView, cvContent, ivImg, tvDiseaseName,
          tvDiseasePercent, tvPer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
