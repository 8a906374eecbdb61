/*
 * Attaches TreatmentQuestionActivity's seven views to its fields and detaches them again. inject
 * looks up each view by its layout id in the source and casts it to the field's type. reset sets
 * the same seven fields back to null. inject has to run after the layout is set, which the
 * activity does right after setContentView.
 */
package com.obvilor.pigtreat.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

import org.angmarch.views.NiceSpinner;

public class TreatmentQuestionActivity$$ViewInjector {
    public TreatmentQuestionActivity$$ViewInjector() {
    }

    public static void inject(ButterKnife.Finder finder, TreatmentQuestionActivity target, Object source) {
        // If an id is missing from the layout, findRequiredView raises an error that quotes the
        // field description given here, so the field is never left silently null.
        target.backFinish = (ImageView)finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.spAge = (NiceSpinner)finder.findRequiredView(source, R.id.sp_age, "field 'spAge'");
        target.spTemp = (NiceSpinner)finder.findRequiredView(source, R.id.sp_temp, "field 'spTemp'");
        target.spShit = (NiceSpinner)finder.findRequiredView(source, R.id.sp_shit, "field 'spShit'");
        target.tvGotoNext = (TextView)finder.findRequiredView(source, R.id.tv_goto_next, "field 'tvGotoNext'");
        target.tvProgress = (TextView)finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
        target.spSymptoms = (NiceSpinner)finder.findRequiredView(source, R.id.sp_symptoms, "field 'spSymptoms'");
    }

    public static void reset(TreatmentQuestionActivity target) {
        target.backFinish = null;
        target.spAge = null;
        target.spTemp = null;
        target.spShit = null;
        target.tvGotoNext = null;
        target.tvProgress = null;
        target.spSymptoms = null;
    }
}
