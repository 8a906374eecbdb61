/*
 * Wraps the disease-content screen's view tree, built from R.layout.activity_sick_content, in an
 * object holding fourteen required children: five LinearLayout sections, one RelativeLayout, four
 * RecyclerViews and four TextViews. inflate builds the tree and optionally attaches it to a parent
 * before handing it to bind. bind resolves each id in order and throws for the first one that is
 * absent. The binding only keeps references and leaves all content and behaviour to its caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvilor.pigtreat.R;

public final class ActivitySickContentBinding implements ViewBinding {
  /**
   * Top-level LinearLayout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llCheckMore;

  @NonNull
  public final LinearLayout llEq;

  @NonNull
  public final LinearLayout llEqMore;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RelativeLayout rlToDefence;

  /**
   * Four RecyclerViews are stored here without an adapter or layout manager. The binding sets
   * neither, so each needs both set elsewhere before it can show items.
   */
  @NonNull
  public final RecyclerView rvCheck;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvEq;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * Three TextViews are held alongside tvName; the binding assigns them no text.
   */
  @NonNull
  public final TextView tvCheckContent;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvEqMore;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind constructs instances, and only after all fourteen lookups returned non-null views.
   */
  private ActivitySickContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llCheckMore, @NonNull LinearLayout llEq,
      @NonNull LinearLayout llEqMore, @NonNull LinearLayout llImg,
      @NonNull RelativeLayout rlToDefence, @NonNull RecyclerView rvCheck,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvEq, @NonNull RecyclerView rvImg,
      @NonNull TextView tvCheckContent, @NonNull TextView tvCheckMore, @NonNull TextView tvEqMore,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llCheck = llCheck;
    this.llCheckMore = llCheckMore;
    this.llEq = llEq;
    this.llEqMore = llEqMore;
    this.llImg = llImg;
    this.rlToDefence = rlToDefence;
    this.rvCheck = rvCheck;
    this.rvContent = rvContent;
    this.rvEq = rvEq;
    this.rvImg = rvImg;
    this.tvCheckContent = tvCheckContent;
    this.tvCheckMore = tvCheckMore;
    this.tvEqMore = tvEqMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySickContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so no container-specific layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySickContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only influences the generated layout params, and
    // attaching happens through addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sick_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySickContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and stop at the first null, leaving its id in id. For example, if
    // rv_eq is missing, the first eight lookups succeed, id is R.id.rv_eq when the block exits,
    // and tv_check_content and the later views are never looked up.
    missingId: {
      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_check_more;
      LinearLayout llCheckMore = rootView.findViewById(id);
      if (llCheckMore == null) {
        break missingId;
      }

      id = R.id.ll_eq;
      LinearLayout llEq = rootView.findViewById(id);
      if (llEq == null) {
        break missingId;
      }

      id = R.id.ll_eq_more;
      LinearLayout llEqMore = rootView.findViewById(id);
      if (llEqMore == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.rl_to_defence;
      RelativeLayout rlToDefence = rootView.findViewById(id);
      if (rlToDefence == null) {
        break missingId;
      }

      id = R.id.rv_check;
      // The lookup is typed by the assignment, so a view with this id that is not a RecyclerView
      // throws a ClassCastException rather than breaking out of the block.
      RecyclerView rvCheck = rootView.findViewById(id);
      if (rvCheck == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_eq;
      RecyclerView rvEq = rootView.findViewById(id);
      if (rvEq == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_check_content;
      TextView tvCheckContent = rootView.findViewById(id);
      if (tvCheckContent == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = rootView.findViewById(id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_eq_more;
      TextView tvEqMore = rootView.findViewById(id);
      if (tvEqMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the root must itself be a LinearLayout for this cast.
      return new ActivitySickContentBinding((LinearLayout) rootView, llCheck, llCheckMore, llEq,
          llEqMore, llImg, rlToDefence, rvCheck, rvContent, rvEq, rvImg, tvCheckContent,
          tvCheckMore, tvEqMore, tvName);
    }
    // Reached only by break. The missing id's resource name goes into the NullPointerException
    // message so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
