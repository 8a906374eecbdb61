/*
 * Binds the ten view fields of SickDataContentActivity to the views found by id in a source
 * object, and clears them again. inject asks the ButterKnife finder for each id as a required view
 * and casts the result to the field's declared type. reset sets the same fields back to null. The
 * layout must already be set when inject runs, because every id is looked up in it.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class SickDataContentActivity$$ViewInjector {
  /**
   * Each lookup passes a description naming the field, which ButterKnife uses in its error when
   * the id is absent. The cast assumes the view at that id has the field's type, so a layout that
   * gives an id a different widget fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.SickDataContentActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.nsl_content, "field 'nslContent'");
    target.nslContent = (NestedScrollView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_Author, "field 'tvAuthor'");
    target.tvAuthor = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_AuthorCompany, "field 'tvAuthorCompany'");
    target.tvAuthorCompany = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_Keyword, "field 'tvKeyword'");
    target.tvKeyword = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_Abstract, "field 'tvAbstract'");
    target.tvAbstract = (TextView) view;
    view = finder.findRequiredView(source, R.id.wv_content, "field 'wvContent'");
    target.wvContent = (WebView) view;
  }

  /**
   * Nulls exactly the fields that inject filled, so the activity holds no view references
   * afterwards.
   */
  public static void reset(com.obvilor.pigtreat.activity.SickDataContentActivity target) {
    target.backFinish = null;
    target.titleCenter = null;
    target.tvContent = null;
    target.nslContent = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvAuthorCompany = null;
    target.tvKeyword = null;
    target.tvAbstract = null;
    target.wvContent = null;
  }
}
