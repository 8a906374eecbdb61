/*
 * Ties the activity_user_info layout to nine required views under a LinearLayout root. These are a
 * Button btnChange, a RoundedImageView ivHead, three LinearLayouts (llChangePass, llCity, llInfo),
 * TextViews tvCity, tvName and tvUserName, and an EditText stored as tvNickName. inflate creates
 * the tree and passes it to bind. bind searches the IDs in a fixed order, stopping at the first
 * one not found with a NullPointerException that names it. Only when every lookup succeeds does
 * the private constructor receive the references.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.views.roundimg.RoundedImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llChangePass;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EditText tvNickName;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is reachable only from bind, so every argument has already passed a null
   * check. That is why the final fields can be declared NonNull.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnChange,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout llChangePass,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llInfo, @NonNull TextView tvCity,
      @NonNull TextView tvName, @NonNull EditText tvNickName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.ivHead = ivHead;
    this.llChangePass = llChangePass;
    this.llCity = llCity;
    this.llInfo = llInfo;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually, so inflation always runs with false. With attachToParent true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each of the nine lookups. If, say, ll_city and tv_name are both
      // missing, the block breaks at ll_city, and tv_name and every later ID are never searched.
      id = R.id.btn_change;
      Button btnChange = (Button) rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_change_pass;
      LinearLayout llChangePass = (LinearLayout) rootView.findViewById(id);
      if (llChangePass == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = (LinearLayout) rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      // The view under tv_nick_name is cast to EditText. The layout must declare an EditText, or a
      // subclass, at that ID, or this line throws a ClassCastException.
      EditText tvNickName = (EditText) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((LinearLayout) rootView, btnChange, ivHead, llChangePass,
          llCity, llInfo, tvCity, tvName, tvNickName, tvUserName);
    }
    // Only the first missing ID appears in the message. After adding a view to the layout, a crash
    // here therefore names the earliest lookup that still fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
