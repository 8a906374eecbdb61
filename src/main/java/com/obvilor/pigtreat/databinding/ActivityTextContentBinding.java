/*
 * Ties the activity_text_content layout to its three required views: a LinearLayout llImg, a
 * RecyclerView rvImg and a TextView tvContent, all under a LinearLayout root. inflate and bind
 * form a single path: inflation produces the root, and bind checks the three IDs in the order
 * llImg, rvImg, tvContent before the private constructor stores them. A missing view stops the
 * chain at the first gap and throws.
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

public final class ActivityTextContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvContent;

  private ActivityTextContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llImg, @NonNull RecyclerView rvImg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llImg = llImg;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, whatever the caller asks for. This keeps the inflater
    // from attaching the view itself, and the explicit addView below does it instead when
    // requested.
    View root = inflater.inflate(R.layout.activity_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_img;
      LinearLayout llImg = (LinearLayout) rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = (RecyclerView) rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a root of that type. Every field
      // handed over here has already passed its null check, which is what lets all of them be
      // marked NonNull.
      return new ActivityTextContentBinding((LinearLayout) rootView, llImg, rvImg, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
