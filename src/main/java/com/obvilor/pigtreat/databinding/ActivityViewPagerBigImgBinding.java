/*
 * Binds the activity_view_pager_big_img layout, a LinearLayout root containing one ViewPager with
 * ID pager. The inflate overloads inflate that layout and delegate to bind, which finds the pager.
 * bind returns the binding, or throws a NullPointerException carrying the resource name of the
 * missing ID.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvilor.pigtreat.R;

public final class ActivityViewPagerBigImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  private ActivityViewPagerBigImgBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPagerBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPagerBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only provides layout parameters. The
    // addView call below attaches it when requested, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_view_pager_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPagerBigImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityViewPagerBigImgBinding((LinearLayout) rootView, pager);
    }
    // With a single lookup, id can only be R.id.pager here, so the message always names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
