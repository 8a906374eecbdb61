/*
 * Binds the activity_doc_list layout, a LinearLayout root that holds a back icon, the image
 * iv_no_data and the RecyclerView rv_content. The inflate methods create the root and pass it to
 * bind. bind checks the three children in turn and either returns the binding or throws an
 * exception naming the first one that is absent.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ActivityDocListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backFinish;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvContent;

  private ActivityDocListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backFinish,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.backFinish = backFinish;
    this.ivNoData = ivNoData;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocListBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doc_list, parent, false);
    // Attaching happens here, not in the inflater. With attachToParent true, the parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_finish;
      ImageView backFinish = (ImageView) rootView.findViewById(id);
      if (backFinish == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = (ImageView) rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root is cast, so a root that is
      // not a LinearLayout throws ClassCastException here.
      return new ActivityDocListBinding((LinearLayout) rootView, backFinish, ivNoData, rvContent);
    }
    // For example, if back_finish is found but iv_no_data is not, id is R.id.iv_no_data and the
    // message ends in :id/iv_no_data. rv_content is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
