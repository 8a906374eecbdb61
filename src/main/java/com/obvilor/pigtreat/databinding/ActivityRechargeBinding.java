/*
 * Wraps the recharge screen's view tree in an object that holds typed, non-null references to its
 * named children. Either inflate overload builds the tree from R.layout.activity_recharge and
 * hands it to bind. bind looks up all eighteen required children by id and stops at the first one
 * it cannot find. The finished binding only stores references; it sets no listeners, text or
 * state, so callers must do that through the public fields.
 */
package com.obvilor.pigtreat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.views.roundimg.RoundedImageView;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, whose return type narrows View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backFinish;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final Button login;

  /**
   * Ten radio buttons are stored here. bind resolves each one by its own id, separately from
   * rgItem, so every one of the ten must exist somewhere under the root.
   */
  @NonNull
  public final RadioButton rbAllMonth;

  @NonNull
  public final RadioButton rbAllYear;

  @NonNull
  public final RadioButton rbCheckMonth;

  @NonNull
  public final RadioButton rbCheckYear;

  @NonNull
  public final RadioButton rbDataMonth;

  @NonNull
  public final RadioButton rbDataYear;

  @NonNull
  public final RadioButton rbDefenceMonth;

  @NonNull
  public final RadioButton rbDefenceYear;

  @NonNull
  public final RadioButton rbTreatMonth;

  @NonNull
  public final RadioButton rbTreatYear;

  @NonNull
  public final RadioGroup rgItem;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView set;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor copies the references without further checks.
   */
  private ActivityRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backFinish,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout llInfo, @NonNull Button login,
      @NonNull RadioButton rbAllMonth, @NonNull RadioButton rbAllYear,
      @NonNull RadioButton rbCheckMonth, @NonNull RadioButton rbCheckYear,
      @NonNull RadioButton rbDataMonth, @NonNull RadioButton rbDataYear,
      @NonNull RadioButton rbDefenceMonth, @NonNull RadioButton rbDefenceYear,
      @NonNull RadioButton rbTreatMonth, @NonNull RadioButton rbTreatYear,
      @NonNull RadioGroup rgItem, @NonNull LinearLayout rlTitle, @NonNull TextView set,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.backFinish = backFinish;
    this.ivHead = ivHead;
    this.llInfo = llInfo;
    this.login = login;
    this.rbAllMonth = rbAllMonth;
    this.rbAllYear = rbAllYear;
    this.rbCheckMonth = rbCheckMonth;
    this.rbCheckYear = rbCheckYear;
    this.rbDataMonth = rbDataMonth;
    this.rbDataYear = rbDataYear;
    this.rbDefenceMonth = rbDefenceMonth;
    this.rbDefenceYear = rbDefenceYear;
    this.rbTreatMonth = rbTreatMonth;
    this.rbTreatYear = rbTreatYear;
    this.rgItem = rgItem;
    this.rlTitle = rlTitle;
    this.set = set;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // that match the parent's type but not attach yet. The explicit addView below then attaches
    // once. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always runs on the freshly inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and the labelled block is left,
    // id still holds that first missing id and later lookups never run. For example, if
    // rb_check_year is absent, the first seven lookups succeed, id is R.id.rb_check_year at the
    // break, and the exception names it.
    missingId: {
      id = R.id.back_finish;
      // findViewById searches rootView and all of its descendants, so nesting depth does not
      // matter. If two views share an id, the first match found wins.
      ImageView backFinish = rootView.findViewById(id);
      if (backFinish == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.rb_all_month;
      RadioButton rbAllMonth = rootView.findViewById(id);
      if (rbAllMonth == null) {
        break missingId;
      }

      id = R.id.rb_all_year;
      RadioButton rbAllYear = rootView.findViewById(id);
      if (rbAllYear == null) {
        break missingId;
      }

      id = R.id.rb_check_month;
      RadioButton rbCheckMonth = rootView.findViewById(id);
      if (rbCheckMonth == null) {
        break missingId;
      }

      id = R.id.rb_check_year;
      RadioButton rbCheckYear = rootView.findViewById(id);
      if (rbCheckYear == null) {
        break missingId;
      }

      id = R.id.rb_data_month;
      RadioButton rbDataMonth = rootView.findViewById(id);
      if (rbDataMonth == null) {
        break missingId;
      }

      id = R.id.rb_data_year;
      RadioButton rbDataYear = rootView.findViewById(id);
      if (rbDataYear == null) {
        break missingId;
      }

      id = R.id.rb_defence_month;
      RadioButton rbDefenceMonth = rootView.findViewById(id);
      if (rbDefenceMonth == null) {
        break missingId;
      }

      id = R.id.rb_defence_year;
      RadioButton rbDefenceYear = rootView.findViewById(id);
      if (rbDefenceYear == null) {
        break missingId;
      }

      id = R.id.rb_treat_month;
      RadioButton rbTreatMonth = rootView.findViewById(id);
      if (rbTreatMonth == null) {
        break missingId;
      }

      id = R.id.rb_treat_year;
      RadioButton rbTreatYear = rootView.findViewById(id);
      if (rbTreatYear == null) {
        break missingId;
      }

      id = R.id.rg_item;
      RadioGroup rgItem = rootView.findViewById(id);
      if (rgItem == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.set;
      TextView set = rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the root itself to be
      // a RelativeLayout; any other root type throws a ClassCastException here.
      return new ActivityRechargeBinding((RelativeLayout) rootView, backFinish, ivHead, llInfo,
          login, rbAllMonth, rbAllYear, rbCheckMonth, rbCheckYear, rbDataMonth, rbDataYear,
          rbDefenceMonth, rbDefenceYear, rbTreatMonth, rbTreatYear, rgItem, rlTitle, set,
          tvUserName);
    }
    // Reached only through break. The numeric id is turned into its full resource name, in the
    // package:id/entry form, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
