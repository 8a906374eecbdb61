/*
 * Binds the article list item layout: a LinearLayout root holding a RoundedImageView, ivImg, and
 * three TextViews. llContent is not found by ID but is the root itself, so it and getRoot() refer
 * to one view. inflate builds the tree and hands it to bind. bind checks iv_img, tv_time, tv_title
 * and tv_type in that order and throws naming the first absent one.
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

public final class ItemIndexArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemIndexArticleBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImg,
      @NonNull LinearLayout llContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llContent = llContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by the flag below, so bind
    // always gets the item root.
    View root = inflater.inflate(R.layout.item_index_article, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true causes a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The declared type is RoundedImageView, so a view with this ID of another class fails with
      // ClassCastException and not the missing-view exception.
      RoundedImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        id = R.id.iv_img;
        break missingId;
      }
      // The root serves as llContent. The cast comes right after the iv_img check, so a
      // non-LinearLayout root raises ClassCastException before the text views are checked.
      LinearLayout llContent = (LinearLayout) rootView;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        id = R.id.tv_type;
        break missingId;
      }
      // For example, with tv_time and tv_type both absent, the exception names tv_time because it
      // is checked first.
      return new ItemIndexArticleBinding((LinearLayout) rootView, ivImg, llContent, tvTime, tvTitle,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
