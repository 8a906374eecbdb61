/*
 * Binds the doctor-list item layout: a LinearLayout root holding a RoundedImageView, ivHead, a
 * RelativeLayout, rlName, and seven TextViews. Either inflate overload builds the tree and calls
 * bind. bind checks the nine children in field order and throws naming the first absent ID. A
 * returned binding therefore always has all nine references set.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.views.roundimg.RoundedImageView;

public final class ItemDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdk;

  @NonNull
  public final TextView tvAsCount;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvGoodAt;

  @NonNull
  public final TextView tvStar;

  /**
   * Private constructor; bind is the only caller, and it passes only views it has already found.
   */
  private ItemDocBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivHead,
      @NonNull RelativeLayout rlName, @NonNull TextView tvAddress, @NonNull TextView tvAdk,
      @NonNull TextView tvAsCount, @NonNull TextView tvCertificate, @NonNull TextView tvDocName,
      @NonNull TextView tvGoodAt, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlName = rlName;
    this.tvAddress = tvAddress;
    this.tvAdk = tvAdk;
    this.tvAsCount = tvAsCount;
    this.tvCertificate = tvCertificate;
    this.tvDocName = tvDocName;
    this.tvGoodAt = tvGoodAt;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent for layout params while keeping attachToRoot false, so the
    // inflated view is returned and not the parent.
    View root = inflater.inflate(R.layout.item_doc, parent, false);
    if (attachToParent) {
      // parent is nullable, so requesting attachment without one throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the whole subtree of rootView. For example, if iv_head and tv_star
      // are both missing, only iv_head is reported because the block breaks at the first failure.
      RoundedImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        id = R.id.iv_head;
        break missingId;
      }
      RelativeLayout rlName = rootView.findViewById(R.id.rl_name);
      if (rlName == null) {
        id = R.id.rl_name;
        break missingId;
      }
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        id = R.id.tv_address;
        break missingId;
      }
      TextView tvAdk = rootView.findViewById(R.id.tv_adk);
      if (tvAdk == null) {
        id = R.id.tv_adk;
        break missingId;
      }
      TextView tvAsCount = rootView.findViewById(R.id.tv_as_count);
      if (tvAsCount == null) {
        id = R.id.tv_as_count;
        break missingId;
      }
      TextView tvCertificate = rootView.findViewById(R.id.tv_certificate);
      if (tvCertificate == null) {
        id = R.id.tv_certificate;
        break missingId;
      }
      TextView tvDocName = rootView.findViewById(R.id.tv_doc_name);
      if (tvDocName == null) {
        id = R.id.tv_doc_name;
        break missingId;
      }
      TextView tvGoodAt = rootView.findViewById(R.id.tv_good_at);
      if (tvGoodAt == null) {
        id = R.id.tv_good_at;
        break missingId;
      }
      TextView tvStar = rootView.findViewById(R.id.tv_star);
      if (tvStar == null) {
        id = R.id.tv_star;
        break missingId;
      }
      // The root cast happens last, so a root that is not a LinearLayout raises ClassCastException
      // only once all children were found.
      return new ItemDocBinding((LinearLayout) rootView, ivHead, rlName, tvAddress, tvAdk,
          tvAsCount, tvCertificate, tvDocName, tvGoodAt, tvStar);
    }
    // Converts the failing integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
