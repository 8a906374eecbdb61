/*
 * Binds a left-hand list item layout: a RelativeLayout root holding an ImageView, ivImg, and two
 * TextViews, tvLine and tvName. rlContent is not looked up; it is the root itself, so rlContent
 * and getRoot() are the same object. inflate builds the tree and calls bind. bind checks iv_img,
 * tv_line and tv_name in that order and throws naming the first one absent.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ItemFragmentDurgsLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  private ItemFragmentDurgsLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvLine, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlContent = rlContent;
    this.tvLine = tvLine;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentDurgsLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentDurgsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the row the parent's layout params and
    // returns the row itself.
    View root = inflater.inflate(R.layout.item_fragment_durgs_left, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentDurgsLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        id = R.id.iv_img;
        break missingId;
      }
      // The root doubles as rlContent. This cast runs after the iv_img check but before tv_line,
      // so a non-RelativeLayout root whose iv_img exists fails with ClassCastException even if
      // tv_line is missing.
      RelativeLayout rlContent = (RelativeLayout) rootView;
      TextView tvLine = rootView.findViewById(R.id.tv_line);
      if (tvLine == null) {
        id = R.id.tv_line;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      // Both the root and the rlContent arguments are the same view, so the binding holds it
      // twice.
      return new ItemFragmentDurgsLeftBinding((RelativeLayout) rootView, ivImg, rlContent, tvLine, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
