/*
 * Wraps the activity_table layout, whose LinearLayout root holds one SmartTable with ID table.
 * Both inflate overloads build the view tree and hand it to bind, and an existing root can also go
 * to bind directly. bind finds the table and either returns a binding or throws a
 * NullPointerException that names the missing ID.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bin.david.form.core.SmartTable;
import com.obvilor.pigtreat.R;

public final class ActivityTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTable table;

  private ActivityTableBinding(@NonNull LinearLayout rootView, @NonNull SmartTable table) {
    this.rootView = rootView;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here so the parent only supplies layout parameters. The attach is
    // then done by addView, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.table;
      SmartTable table = (SmartTable) rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      return new ActivityTableBinding((LinearLayout) rootView, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
