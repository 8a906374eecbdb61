/*
 * Wraps the settings screen's view tree, built from R.layout.activity_setting, in an object
 * holding a head image, a name label and seven LinearLayout rows. inflate creates and optionally
 * attaches the tree, then bind resolves all nine children by id. If any child is missing, bind
 * throws instead of returning a partial binding. The binding only stores references; it sets no
 * listeners or text.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.views.roundimg.RoundedImageView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * Seven LinearLayout rows follow. The binding attaches nothing to them, so any click handling
   * must be set by whoever holds the binding.
   */
  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llDismiss;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llNoticeSetting;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance goes through bind's null checks first; the arguments are stored
   * unchanged.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llCheckUpdate, @NonNull LinearLayout llDismiss,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llNoticeSetting, @NonNull LinearLayout llPermission,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llAboutUs = llAboutUs;
    this.llCheckUpdate = llCheckUpdate;
    this.llDismiss = llDismiss;
    this.llInfo = llInfo;
    this.llLogout = llLogout;
    this.llNoticeSetting = llNoticeSetting;
    this.llPermission = llPermission;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container-specific layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater itself; parent only shapes the layout params, and
    // the addView below attaches when requested. A null parent with attachToParent set to true
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so after a break id names the first view that was not
    // found. For example, if ll_dismiss is missing, iv_head, ll_about_us and ll_check_update
    // resolve, the fourth lookup returns null, and the error reports ll_dismiss.
    missingId: {
      id = R.id.iv_head;
      // findViewById searches the whole subtree under rootView, including rootView itself.
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = rootView.findViewById(id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = rootView.findViewById(id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_dismiss;
      LinearLayout llDismiss = rootView.findViewById(id);
      if (llDismiss == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_notice_setting;
      LinearLayout llNoticeSetting = rootView.findViewById(id);
      if (llNoticeSetting == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout llPermission = rootView.findViewById(id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All nine views resolved. The cast requires the root to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ActivitySettingBinding((LinearLayout) rootView, ivHead, llAboutUs, llCheckUpdate,
          llDismiss, llInfo, llLogout, llNoticeSetting, llPermission, tvName);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
