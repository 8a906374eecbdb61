/*
 * Holds the five required children of the item_post_reply layout under a FrameLayout root,
 * resolved once so adapters can reuse them. Both inflate overloads lead into bind, which looks up
 * each child by ID in a fixed order and either returns the filled holder or throws, naming the
 * first missing view.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ItemPostReplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView articleReply;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final ImageView ivQaTag;

  @NonNull
  public final ConstraintLayout mainItemBtnItem;

  @NonNull
  public final TextView postTime;

  private ItemPostReplyBinding(@NonNull FrameLayout rootView, @NonNull TextView articleReply,
      @NonNull TextView articleTitle, @NonNull ImageView ivQaTag,
      @NonNull ConstraintLayout mainItemBtnItem, @NonNull TextView postTime) {
    this.rootView = rootView;
    this.articleReply = articleReply;
    this.articleTitle = articleTitle;
    this.ivQaTag = ivQaTag;
    this.mainItemBtnItem = mainItemBtnItem;
    this.postTime = postTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root receives no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent. Attaching
    // is done by hand below when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostReplyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves it on the first child not
    // found. With iv_qa_tag and post_time both absent, iv_qa_tag is reported because it is checked
    // first.
    missingId: {
      id = R.id.article_reply;
      TextView articleReply = rootView.findViewById(id);
      if (articleReply == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = rootView.findViewById(id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.iv_qa_tag;
      ImageView ivQaTag = rootView.findViewById(id);
      if (ivQaTag == null) {
        break missingId;
      }

      id = R.id.main_item_btn_item;
      ConstraintLayout mainItemBtnItem = rootView.findViewById(id);
      if (mainItemBtnItem == null) {
        break missingId;
      }

      id = R.id.post_time;
      TextView postTime = rootView.findViewById(id);
      if (postTime == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; otherwise the cast throws.
      return new ItemPostReplyBinding((FrameLayout) rootView, articleReply, articleTitle, ivQaTag,
          mainItemBtnItem, postTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
