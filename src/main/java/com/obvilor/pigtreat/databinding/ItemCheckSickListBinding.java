/*
 * Wraps a check-list row layout whose LinearLayout root holds a CheckBox, cbItemCheck, and a
 * TextView, tvName. inflate builds the view tree and passes it to bind. bind finds the children in
 * order, checkbox then name, so if both are absent the error names cb_item_check. A binding exists
 * only when every child was found.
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

public final class ItemCheckSickListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbItemCheck;

  @NonNull
  public final TextView tvName;

  private ItemCheckSickListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbItemCheck,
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
  public static ItemCheckSickListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckSickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // while leaving the choice to attach to the flag below.
    View root = inflater.inflate(R.layout.item_check_sick_list, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true but no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckSickListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so a child may sit at any depth
      // inside the row.
      CheckBox cbItemCheck = rootView.findViewById(R.id.cb_item_check);
      if (cbItemCheck == null) {
        id = R.id.cb_item_check;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      return new ItemCheckSickListBinding((LinearLayout) rootView, cbItemCheck, tvName);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // readable ID and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
