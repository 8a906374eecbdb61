/*
 * Binds activity_main, a LinearLayout root with two required children typed as the app's
 * BottomTabView and CustomViewPager. The inflate methods create the root detached, attach it on
 * request, and pass it to bind. bind looks up the tab view first and then the pager, and it builds
 * the binding only when both are found.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.views.BottomTabView;
import com.obvilor.pigtreat.views.CustomViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomTabView bottomTabView;

  @NonNull
  public final CustomViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomTabView bottomTabView,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.bottomTabView = bottomTabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout params. Attaching is done by
    // the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomTabView;
      // An absent view gives null and breaks out. A view with this id of another class throws
      // ClassCastException instead, because the cast happens before the null check.
      BottomTabView bottomTabView = (BottomTabView) rootView.findViewById(id);
      if (bottomTabView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = (CustomViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only once both lookups succeeded. The root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityMainBinding((LinearLayout) rootView, bottomTabView, viewPager);
    }
    // id is R.id.bottomTabView if the tab view was missing, even when the pager is missing too,
    // because the pager is never looked up after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
