/*
 * Wraps the item_sick_content layout: a LinearLayout root, also exposed as llContent, and three
 * required TextViews found by ID. The inflate overloads create the view and pass it to bind, which
 * checks every child before the holder is built, so a returned instance has no null field.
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

public final class ItemSickContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  private ItemSickContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvContent, @NonNull TextView tvMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSickContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSickContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards and only when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_sick_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSickContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Using the root as llContent skips a lookup; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      // Checks run in the order tv_content, tv_more, tv_name. id always holds the ID being
      // searched, so the first missing one goes into the exception message.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSickContentBinding((LinearLayout) rootView, llContent, tvContent, tvMore,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
