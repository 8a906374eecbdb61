/*
 * Binds WebActivity's four view fields to the views with matching resource ids, and unbinds them.
 * inject fills backFinish, titleCenter, wvContent and swiperefreshlayout through the ButterKnife
 * finder. reset sets the same four fields back to null.
 */
package com.obvilor.pigtreat.activity;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class WebActivity$$ViewInjector {

  /**
   * Each lookup passes the field's description, which the finder uses in its error when a required
   * id is absent from source.
   */
  public static void inject(ButterKnife.Finder finder, final WebActivity target, Object source) {
    target.backFinish = (ImageView) finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.titleCenter = (TextView) finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.wvContent = (WebView) finder.findRequiredView(source, R.id.wv_content, "field 'wvContent'");
    target.swiperefreshlayout = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
  }

  /**
   * Reverses inject field for field, so WebActivity must not touch these views again until inject
   * runs.
   */
  public static void reset(WebActivity target) {
    target.backFinish = null;
    target.titleCenter = null;
    target.wvContent = null;
    target.swiperefreshlayout = null;
  }

}
