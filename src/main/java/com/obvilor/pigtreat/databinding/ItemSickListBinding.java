/*
 * Binds the item_sick_list layout, exposing its LinearLayout root both through getRoot and as
 * llContent, with a required ImageView and TextView found by ID. The inflate overloads create the
 * view and pass it to bind, which runs the checks in a fixed order and either builds the holder or
 * throws.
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

public final class ItemSickListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  private ItemSickListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSickListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params but keeps the returned view
    // as the layout root. Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sick_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSickListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup, so a break after iv_img or tv_name leaves the missing ID in
      // it.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The root serves as llContent, so this step has no failure branch.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSickListBinding((LinearLayout) rootView, ivImg, llContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
