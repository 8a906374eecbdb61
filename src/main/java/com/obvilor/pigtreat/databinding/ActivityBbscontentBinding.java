/*
 * Gives typed access to the thirteen child views of the activity_bbscontent layout through an
 * inflate-then-bind path. inflate builds the tree from the layout resource. bind finds each child
 * by ID and throws, naming the first one that is absent, so only a complete set reaches the
 * private constructor. Besides text, image and list views it exposes a CheckBox, a RelativeLayout
 * and a plain View, each typed as bind declares it.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.views.roundimg.RoundedImageView;

public final class ActivityBbscontentBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, whose return type is narrowed from the
   * ViewBinding View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articlePostTime;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final RoundedImageView articleUserImage;

  @NonNull
  public final TextView articleUsername;

  @NonNull
  public final TextView btLableLz;

  @NonNull
  public final TextView content;

  /**
   * Typed as plain View, so bind accepts any view class under the divider ID, and callers get no
   * widget-specific methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CheckBox favoritePanel;

  @NonNull
  public final RelativeLayout mainWindow;

  /**
   * Two lists are bound under separate IDs, rv_comment and rv_content, and bind requires both.
   */
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ImageView sharePanel;

  @NonNull
  public final TextView tvCommentSuggest;

  /**
   * Takes arguments in the same alphabetical order in which bind finds them; being private, it
   * only receives views already checked for null.
   */
  private ActivityBbscontentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articlePostTime, @NonNull TextView articleTitle,
      @NonNull RoundedImageView articleUserImage, @NonNull TextView articleUsername,
      @NonNull TextView btLableLz, @NonNull TextView content, @NonNull View divider,
      @NonNull CheckBox favoritePanel, @NonNull RelativeLayout mainWindow,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvContent,
      @NonNull ImageView sharePanel, @NonNull TextView tvCommentSuggest) {
    this.rootView = rootView;
    this.articlePostTime = articlePostTime;
    this.articleTitle = articleTitle;
    this.articleUserImage = articleUserImage;
    this.articleUsername = articleUsername;
    this.btLableLz = btLableLz;
    this.content = content;
    this.divider = divider;
    this.favoritePanel = favoritePanel;
    this.mainWindow = mainWindow;
    this.rvComment = rvComment;
    this.rvContent = rvContent;
    this.sharePanel = sharePanel;
    this.tvCommentSuggest = tvCommentSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbscontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbscontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout parameters here. Attaching is left to the next
    // step, so the method returns the binding of the inflated root in both cases.
    View root = inflater.inflate(R.layout.activity_bbscontent, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbscontentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // The thirteen lookups run in the order listed, each setting id first. Whichever returns null
    // first decides the ID in the error, even if later views are missing too.
    missingId: {
      id = R.id.article_post_time;
      TextView articlePostTime = rootView.findViewById(id);
      if (articlePostTime == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = rootView.findViewById(id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.article_user_image;
      RoundedImageView articleUserImage = rootView.findViewById(id);
      if (articleUserImage == null) {
        break missingId;
      }

      id = R.id.article_username;
      TextView articleUsername = rootView.findViewById(id);
      if (articleUsername == null) {
        break missingId;
      }

      id = R.id.bt_lable_lz;
      TextView btLableLz = rootView.findViewById(id);
      if (btLableLz == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favorite_panel;
      CheckBox favoritePanel = rootView.findViewById(id);
      if (favoritePanel == null) {
        break missingId;
      }

      id = R.id.main_window;
      RelativeLayout mainWindow = rootView.findViewById(id);
      if (mainWindow == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.share_panel;
      ImageView sharePanel = rootView.findViewById(id);
      if (sharePanel == null) {
        break missingId;
      }

      id = R.id.tv_comment_suggest;
      TextView tvCommentSuggest = rootView.findViewById(id);
      if (tvCommentSuggest == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityBbscontentBinding((LinearLayout) rootView, articlePostTime, articleTitle,
          articleUserImage, articleUsername, btLableLz, content, divider, favoritePanel, mainWindow,
          rvComment, rvContent, sharePanel, tvCommentSuggest);
    }
    // Resolves the numeric ID back to its resource name so the exception says which view is
    // absent. The message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
