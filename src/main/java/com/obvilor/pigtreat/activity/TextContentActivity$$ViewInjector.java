/*
 * Assigns TextContentActivity's five view fields from views found by id in the given source, and
 * reset sets the same five fields back to null.
 */
package com.obvilor.pigtreat.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class TextContentActivity$$ViewInjector {
    public TextContentActivity$$ViewInjector() {
    }

    /**
     * Each lookup is required, so a layout missing any of these ids fails during injection; the
     * quoted name only labels the failure.
     */
    public static void inject(ButterKnife.Finder finder, TextContentActivity target, Object source) {
        target.backFinish = (ImageView)finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.titleCenter = (TextView)finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
        target.tvContent = (TextView)finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.rvImg = (RecyclerView)finder.findRequiredView(source, R.id.rv_img, "field 'rvImg'");
        target.llImg = (LinearLayout)finder.findRequiredView(source, R.id.ll_img, "field 'llImg'");
    }

    /**
     * Clears exactly the fields that inject assigns, so the target stops referring to the old
     * views.
     */
    public static void reset(TextContentActivity target) {
        target.backFinish = null;
        target.titleCenter = null;
        target.tvContent = null;
        target.rvImg = null;
        target.llImg = null;
    }
}
