/*
 * Binds the activity_q_a layout: an ImageView, an EditText, three RecyclerViews and two TextViews
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind resolves the
 * seven IDs in a fixed order and builds the binding only if all are found. Three fields share the
 * RecyclerView type and are told apart only by ID, so swapping those IDs in the layout would
 * silently swap which list each field points to.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ActivityQABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backFinish;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvArticle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvMore;

  /**
   * Private; bind passes the views in field order. The three RecyclerView arguments must keep that
   * order, because parameters of the same type give no error when swapped.
   */
  private ActivityQABinding(@NonNull LinearLayout rootView, @NonNull ImageView backFinish,
      @NonNull EditText etSearch, @NonNull RecyclerView rvArticle, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvItem, @NonNull TextView tvChange, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.backFinish = backFinish;
    this.etSearch = etSearch;
    this.rvArticle = rvArticle;
    this.rvContent = rvContent;
    this.rvItem = rvItem;
    this.tvChange = tvChange;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only lends layout parameters. Passing true for attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_q_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQABinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // For example, if rv_item and tv_more are both missing, the block exits at rv_item with id =
    // R.id.rv_item, and tv_change and tv_more are never looked up.
    missingId: {
      id = R.id.back_finish;
      ImageView backFinish = rootView.findViewById(id);
      if (backFinish == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_article;
      RecyclerView rvArticle = rootView.findViewById(id);
      if (rvArticle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new ActivityQABinding((LinearLayout) rootView, backFinish, etSearch, rvArticle,
          rvContent, rvItem, tvChange, tvMore);
    }
    // getResourceName maps the failing ID to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
