/*
 * Binds the comment item layout: a ConstraintLayout root holding a RoundedImageView, two
 * ImageViews and four TextViews. inflate builds the tree and hands it to bind. bind looks up the
 * eight children in field order and stops at the first one that is absent. mainWindow is not
 * looked up by ID; it is the root itself, so mainWindow and getRoot() return the same object.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.views.roundimg.RoundedImageView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView articleUserImage;

  @NonNull
  public final TextView btLableLz;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnReplyCz;

  @NonNull
  public final ConstraintLayout mainWindow;

  @NonNull
  public final TextView markdownText;

  @NonNull
  public final TextView replayAuthor;

  @NonNull
  public final TextView replayIndex;

  @NonNull
  public final TextView replayTime;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView articleUserImage, @NonNull TextView btLableLz,
      @NonNull ImageView btnMore, @NonNull ImageView btnReplyCz,
      @NonNull ConstraintLayout mainWindow, @NonNull TextView markdownText,
      @NonNull TextView replayAuthor, @NonNull TextView replayIndex, @NonNull TextView replayTime) {
    this.rootView = rootView;
    this.articleUserImage = articleUserImage;
    this.btLableLz = btLableLz;
    this.btnMore = btnMore;
    this.btnReplyCz = btnReplyCz;
    this.mainWindow = mainWindow;
    this.markdownText = markdownText;
    this.replayAuthor = replayAuthor;
    this.replayIndex = replayIndex;
    this.replayTime = replayTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach stays false so the inflated root is
    // returned and attaching is decided below.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if both btn_more and replay_time are
      // missing, the exception names btn_more because the block breaks at the first failure.
      RoundedImageView articleUserImage = rootView.findViewById(R.id.article_user_image);
      if (articleUserImage == null) {
        id = R.id.article_user_image;
        break missingId;
      }
      TextView btLableLz = rootView.findViewById(R.id.bt_lable_lz);
      if (btLableLz == null) {
        id = R.id.bt_lable_lz;
        break missingId;
      }
      ImageView btnMore = rootView.findViewById(R.id.btn_more);
      if (btnMore == null) {
        id = R.id.btn_more;
        break missingId;
      }
      ImageView btnReplyCz = rootView.findViewById(R.id.btn_reply_cz);
      if (btnReplyCz == null) {
        id = R.id.btn_reply_cz;
        break missingId;
      }
      // The root doubles as mainWindow. This cast runs before the remaining lookups, so a root
      // that is not a ConstraintLayout throws ClassCastException even when later children are also
      // missing.
      ConstraintLayout mainWindow = (ConstraintLayout) rootView;
      TextView markdownText = rootView.findViewById(R.id.markdown_text);
      if (markdownText == null) {
        id = R.id.markdown_text;
        break missingId;
      }
      TextView replayAuthor = rootView.findViewById(R.id.replay_author);
      if (replayAuthor == null) {
        id = R.id.replay_author;
        break missingId;
      }
      TextView replayIndex = rootView.findViewById(R.id.replay_index);
      if (replayIndex == null) {
        id = R.id.replay_index;
        break missingId;
      }
      TextView replayTime = rootView.findViewById(R.id.replay_time);
      if (replayTime == null) {
        id = R.id.replay_time;
        break missingId;
      }
      return new ItemCommentBinding((ConstraintLayout) rootView, articleUserImage, btLableLz,
          btnMore, btnReplyCz, mainWindow, markdownText, replayAuthor, replayIndex, replayTime);
    }
    // The numeric ID is resolved to its resource name only on this failure path, so a successful
    // bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
