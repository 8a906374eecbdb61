/*
 * Binds the activity_a_q_class layout: it inflates the layout, looks up its two RecyclerViews by
 * ID and exposes them with the LinearLayout root. Both inflate overloads end in bind, so both
 * construction paths fail the same way when a view is absent.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ActivityAQClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContentLeft;

  @NonNull
  public final RecyclerView rvContentRight;

  private ActivityAQClassBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContentLeft, @NonNull RecyclerView rvContentRight) {
    this.rootView = rootView;
    this.rvContentLeft = rvContentLeft;
    this.rvContentRight = rvContentRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAQClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAQClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, and the addView
    // below then attaches the view. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_a_q_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAQClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the most recent lookup, so breaking out of this block reports exactly the view that
    // was not found.
    missingId: {
      id = R.id.rv_content_left;
      RecyclerView rvContentLeft = rootView.findViewById(id);
      if (rvContentLeft == null) {
        break missingId;
      }

      id = R.id.rv_content_right;
      RecyclerView rvContentRight = rootView.findViewById(id);
      if (rvContentRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityAQClassBinding((LinearLayout) rootView, rvContentLeft, rvContentRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
