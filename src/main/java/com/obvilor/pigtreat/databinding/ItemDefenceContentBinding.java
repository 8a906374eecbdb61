/*
 * Binds a card item layout: a CardView root holding a RelativeLayout, llContent, and seven
 * TextViews. inflate creates the tree and calls bind. bind resolves the eight children one after
 * another in field order and throws a NullPointerException naming the first ID it cannot find.
 * Otherwise it returns an instance whose public fields are all non-null.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ItemDefenceContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can create instances, after it has resolved every view.
   */
  private ItemDefenceContentBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout llContent, @NonNull TextView tvAuthor, @NonNull TextView tvFrom,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvTab,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvAuthor = tvAuthor;
    this.tvFrom = tvFrom;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTab = tvTab;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefenceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefenceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is never attached by the inflater itself;
    // the flag below controls attaching.
    View root = inflater.inflate(R.layout.item_defence_content, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefenceContentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The check order matters for the error: with ll_content and tv_title both absent, the
      // message reports ll_content.
      RelativeLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        id = R.id.ll_content;
        break missingId;
      }
      TextView tvAuthor = rootView.findViewById(R.id.tv_author);
      if (tvAuthor == null) {
        id = R.id.tv_author;
        break missingId;
      }
      TextView tvFrom = rootView.findViewById(R.id.tv_from);
      if (tvFrom == null) {
        id = R.id.tv_from;
        break missingId;
      }
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        id = R.id.tv_more;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      TextView tvTab = rootView.findViewById(R.id.tv_tab);
      if (tvTab == null) {
        id = R.id.tv_tab;
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Throws ClassCastException if the root is not a CardView. This only happens after all eight
      // lookups have succeeded.
      return new ItemDefenceContentBinding((CardView) rootView, llContent, tvAuthor, tvFrom, tvMore,
          tvName, tvTab, tvTime, tvTitle);
    }
    // The ID of the first missing child is turned into its resource name so the failure message
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
