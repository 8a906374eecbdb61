/*
 * Binds the view fields of AddBBSActivity to views found by id through ButterKnife's Finder, and
 * sets them back to null again. inject has to run after the layout is set so that each lookup can
 * find its view, and reset undoes it one field at a time.
 */
package com.obvilor.pigtreat.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

import org.angmarch.views.NiceSpinner;

public class AddBBSActivity$$ViewInjector {

    /**
     * Looks up each view in source by its resource id and casts it to the field's declared type.
     * The quoted field name is passed to findRequiredView so that a missing view can be reported
     * against the field it was meant for. A layout without any one of these nine ids therefore
     * fails here, at binding time.
     */
    public static void inject(final ButterKnife.Finder finder, final AddBBSActivity target, final Object source) {
        target.backFinish = (ImageView) finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.titleCenter = (TextView) finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
        target.etMomentAddContent = (EditText) finder.findRequiredView(source, R.id.et_moment_add_content, "field 'etMomentAddContent'");
        target.rvContent = (RecyclerView) finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
        target.set = (TextView) finder.findRequiredView(source, R.id.set, "field 'set'");
        target.etPostTitle = (EditText) finder.findRequiredView(source, R.id.et_post_title, "field 'etPostTitle'");
        target.rvTag = (RecyclerView) finder.findRequiredView(source, R.id.rv_tag, "field 'rvTag'");
        target.spAge = (NiceSpinner) finder.findRequiredView(source, R.id.sp_age, "field 'spAge'");
        target.spTemp = (NiceSpinner) finder.findRequiredView(source, R.id.sp_temp, "field 'spTemp'");
    }

    /**
     * Sets the same nine fields back to null, so the activity no longer holds references to its
     * views.
     */
    public static void reset(AddBBSActivity target) {
        target.backFinish = null;
        target.titleCenter = null;
        target.etMomentAddContent = null;
        target.rvContent = null;
        target.set = null;
        target.etPostTitle = null;
        target.rvTag = null;
        target.spAge = null;
        target.spTemp = null;
    }
}
