/*
 * Binds the include_toolbar_open layout, exposing its search input, background view and search
 * icon. Inflation goes through the three-argument inflate, which always inflates detached and then
 * hands the tree to bind. bind checks atv_search, bg_toolbar_open and iv_search in that order and
 * either returns a fully populated holder or throws naming the first absent view.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class IncludeToolbarOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvSearch;

  @NonNull
  public final View bgToolbarOpen;

  @NonNull
  public final ImageView ivSearch;

  private IncludeToolbarOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView atvSearch, @NonNull View bgToolbarOpen,
      @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.atvSearch = atvSearch;
    this.bgToolbarOpen = bgToolbarOpen;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attaching is left to the
    // explicit addView call so it cannot happen twice.
    View root = inflater.inflate(R.layout.include_toolbar_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atv_search;
      AutoCompleteTextView atvSearch = rootView.findViewById(id);
      if (atvSearch == null) {
        break missingId;
      }

      id = R.id.bg_toolbar_open;
      View bgToolbarOpen = rootView.findViewById(id);
      if (bgToolbarOpen == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      return new IncludeToolbarOpenBinding((RelativeLayout) rootView, atvSearch, bgToolbarOpen,
          ivSearch);
    }
    // The resource name is looked up only on the failure path, from the resources of the view
    // being bound, so the message reflects the id that was being tried when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
