/*
 * Binds the item_treat_right layout, a LinearLayout root holding a required CheckBox and TextView.
 * The inflate overloads build the view and hand it to bind, which looks up both by ID and throws
 * with the resource name of the first one missing.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ItemTreatRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbItemCheck;

  @NonNull
  public final TextView tvName;

  private ItemTreatRightBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbItemCheck,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbItemCheck = cbItemCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreatRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_treat_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreatRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cb_item_check is checked first; if it and tv_name are both absent, only cb_item_check is
      // reported.
      id = R.id.cb_item_check;
      CheckBox cbItemCheck = rootView.findViewById(id);
      if (cbItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTreatRightBinding((LinearLayout) rootView, cbItemCheck, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
