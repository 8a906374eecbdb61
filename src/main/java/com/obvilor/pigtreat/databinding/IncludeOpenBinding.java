/*
 * Binds the include_open layout: a background view plus four row containers that a caller can
 * reach as typed fields. Both inflate overloads inflate detached, optionally add the view to the
 * parent, and then run bind. bind resolves the five ids one after another, stopping at the first
 * absent view and raising a NullPointerException that carries that view's resource name. No state
 * exists beyond the final references set in the private constructor, which only bind calls.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class IncludeOpenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgContent;

  @NonNull
  public final LinearLayout llHomeAi;

  @NonNull
  public final LinearLayout llHomeAnswer;

  @NonNull
  public final LinearLayout llHomeDoc;

  @NonNull
  public final LinearLayout llHomeStandard;

  private IncludeOpenBinding(@NonNull FrameLayout rootView, @NonNull View bgContent,
      @NonNull LinearLayout llHomeAi, @NonNull LinearLayout llHomeAnswer,
      @NonNull LinearLayout llHomeDoc, @NonNull LinearLayout llHomeStandard) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.llHomeAi = llHomeAi;
    this.llHomeAnswer = llHomeAnswer;
    this.llHomeDoc = llHomeDoc;
    this.llHomeStandard = llHomeStandard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOpenBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it identifies the failing view rather
    // than the last successful one.
    int id;
    missingId: {
      id = R.id.bg_content;
      View bgContent = rootView.findViewById(id);
      if (bgContent == null) {
        break missingId;
      }

      // Lookups run in field order, so if both ll_home_ai and ll_home_doc are absent, the message
      // names ll_home_ai and the later gap shows up only after that one is added.
      id = R.id.ll_home_ai;
      LinearLayout llHomeAi = rootView.findViewById(id);
      if (llHomeAi == null) {
        break missingId;
      }

      id = R.id.ll_home_answer;
      LinearLayout llHomeAnswer = rootView.findViewById(id);
      if (llHomeAnswer == null) {
        break missingId;
      }

      id = R.id.ll_home_doc;
      LinearLayout llHomeDoc = rootView.findViewById(id);
      if (llHomeDoc == null) {
        break missingId;
      }

      id = R.id.ll_home_standard;
      LinearLayout llHomeStandard = rootView.findViewById(id);
      if (llHomeStandard == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; a different root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new IncludeOpenBinding((FrameLayout) rootView, bgContent, llHomeAi, llHomeAnswer,
          llHomeDoc, llHomeStandard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
