/*
 * Binds activity_login, a LinearLayout root with the username and password fields, an agreement
 * check box and text, a forgot-password text, a text named set, the login button, a back icon, a
 * title bar and the inner LinearLayout ll_name_pass. bind checks ten children by id in a fixed
 * order. container is not looked up; it is the root itself, so the field and getRoot return the
 * same view. Both inflate methods build the root and pass it to bind, and a binding exists only
 * after every lookup succeeded.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backFinish;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * The same object as rootView. bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llNamePass;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView set;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final EditText username;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView backFinish,
      @NonNull CheckBox cbAgree, @NonNull LinearLayout container,
      @NonNull LinearLayout llNamePass, @NonNull Button login, @NonNull EditText password,
      @NonNull RelativeLayout rlTitle, @NonNull TextView set, @NonNull TextView tvAgree,
      @NonNull TextView tvForgetPass, @NonNull EditText username) {
    this.rootView = rootView;
    this.backFinish = backFinish;
    this.cbAgree = cbAgree;
    this.container = container;
    this.llNamePass = llNamePass;
    this.login = login;
    this.password = password;
    this.rlTitle = rlTitle;
    this.set = set;
    this.tvAgree = tvAgree;
    this.tvForgetPass = tvForgetPass;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout params, and the addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_finish;
      ImageView backFinish = (ImageView) rootView.findViewById(id);
      if (backFinish == null) {
        break missingId;
      }

      // Each lookup sets id before searching, so a break always leaves id naming the view that was
      // just not found.
      id = R.id.cb_agree;
      CheckBox cbAgree = (CheckBox) rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      // container has no id lookup and no null check; the root is reused. It can never be the
      // reason bind throws, but the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_name_pass;
      LinearLayout llNamePass = (LinearLayout) rootView.findViewById(id);
      if (llNamePass == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = (Button) rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = (EditText) rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.set;
      TextView set = (TextView) rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_forget_pass;
      TextView tvForgetPass = (TextView) rootView.findViewById(id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = (EditText) rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views. container and the first argument are
      // the same cast root.
      return new ActivityLoginBinding((LinearLayout) rootView, backFinish, cbAgree, container,
          llNamePass, login, password, rlTitle, set, tvAgree, tvForgetPass, username);
    }
    // For example, if every view before tv_forget_pass was found and tv_forget_pass was not, id is
    // R.id.tv_forget_pass. username is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
