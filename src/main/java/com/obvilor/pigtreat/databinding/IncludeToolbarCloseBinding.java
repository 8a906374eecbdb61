/*
 * Wraps the include_toolbar_close layout, giving typed access to its background view and four
 * icons. inflate builds the tree detached, attaches it only on request, and passes it to bind.
 * bind resolves each id under the root in a fixed sequence and constructs the holder only when all
 * five are present; otherwise it throws with the first missing id's resource name.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class IncludeToolbarCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgToolbarClose;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivDoc;

  @NonNull
  public final ImageView ivStandard;

  private IncludeToolbarCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgToolbarClose, @NonNull ImageView ivAi, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivDoc, @NonNull ImageView ivStandard) {
    this.rootView = rootView;
    this.bgToolbarClose = bgToolbarClose;
    this.ivAi = ivAi;
    this.ivAnswer = ivAnswer;
    this.ivDoc = ivDoc;
    this.ivStandard = ivStandard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar_close, parent, false);
    // Callers passing attachToParent as true must also pass a non-null parent, because addView is
    // invoked on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarCloseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_toolbar_close;
      // findViewById searches the root and its descendants; if the layout repeats an id, only one
      // of the matching views is bound.
      View bgToolbarClose = rootView.findViewById(id);
      if (bgToolbarClose == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      ImageView ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView ivAnswer = rootView.findViewById(id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_doc;
      ImageView ivDoc = rootView.findViewById(id);
      if (ivDoc == null) {
        break missingId;
      }

      id = R.id.iv_standard;
      ImageView ivStandard = rootView.findViewById(id);
      if (ivStandard == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; the child views were
      // already found, so a wrong root type fails only at this step.
      return new IncludeToolbarCloseBinding((RelativeLayout) rootView, bgToolbarClose, ivAi,
          ivAnswer, ivDoc, ivStandard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
