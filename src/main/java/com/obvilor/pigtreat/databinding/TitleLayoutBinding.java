/*
 * Wraps the title_layout layout: a RelativeLayout root with a back image and two text views.
 * inflate creates the tree and calls bind. bind looks up back_finish, casts the root, then looks
 * up set and title_center, throwing with the missing view's resource name at the first null
 * lookup.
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

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backFinish;

  /**
   * Same object as getRoot(): bind takes it from the cast root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView set;

  @NonNull
  public final TextView titleCenter;

  private TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backFinish,
      @NonNull RelativeLayout rlTitle, @NonNull TextView set, @NonNull TextView titleCenter) {
    this.rootView = rootView;
    this.backFinish = backFinish;
    this.rlTitle = rlTitle;
    this.set = set;
    this.titleCenter = titleCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while deferring attachment gives the root layout parameters for that parent;
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back_finish;
      ImageView backFinish = rootView.findViewById(id);
      if (backFinish == null) {
        break missingId;
      }

      // This cast follows the back_finish lookup, so a missing back_finish is reported before a
      // root that is not a RelativeLayout can throw ClassCastException.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      id = R.id.set;
      TextView set = rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.title_center;
      TextView titleCenter = rootView.findViewById(id);
      if (titleCenter == null) {
        break missingId;
      }

      return new TitleLayoutBinding((RelativeLayout) rootView, backFinish, rlTitle, set,
          titleCenter);
    }
    // Example: with set absent but back_finish present, the break leaves id at R.id.set, so its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
