/*
 * Binds the item_post layout, a FrameLayout root with seven required children, so callers reach
 * those views through final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which also accepts a view that is already inflated. bind resolves each child by ID in a
 * fixed order and either builds the holder or throws, naming the first view it could not find.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.views.CircleImageView;

public final class ItemPostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView articleContent;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final CircleImageView authorImg;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final TextView replyCount;

  private ItemPostBinding(@NonNull FrameLayout rootView, @NonNull TextView articleContent,
      @NonNull TextView articleTitle, @NonNull CircleImageView authorImg,
      @NonNull TextView authorName, @NonNull ConstraintLayout cslContent,
      @NonNull TextView postTime, @NonNull TextView replyCount) {
    this.rootView = rootView;
    this.articleContent = articleContent;
    this.articleTitle = articleTitle;
    this.authorImg = authorImg;
    this.authorName = authorName;
    this.cslContent = cslContent;
    this.postTime = postTime;
    this.replyCount = replyCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params, while the call
    // still returns the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    // When attachToParent is true, parent must be non-null; the view is added after inflation and
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // view that was not found. Lookups run in field order, so if both author_img and post_time are
    // missing, author_img is reported.
    missingId: {
      id = R.id.article_content;
      TextView articleContent = rootView.findViewById(id);
      if (articleContent == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = rootView.findViewById(id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.author_img;
      CircleImageView authorImg = rootView.findViewById(id);
      if (authorImg == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.csl_content;
      ConstraintLayout cslContent = rootView.findViewById(id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.post_time;
      TextView postTime = rootView.findViewById(id);
      if (postTime == null) {
        break missingId;
      }

      id = R.id.reply_count;
      TextView replyCount = rootView.findViewById(id);
      if (replyCount == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemPostBinding((FrameLayout) rootView, articleContent, articleTitle, authorImg,
          authorName, cslContent, postTime, replyCount);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
