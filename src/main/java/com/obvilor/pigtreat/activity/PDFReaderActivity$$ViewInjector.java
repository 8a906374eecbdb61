/*
 * Binds PDFReaderActivity's back button, title and PDFView. inject looks up back_finish,
 * title_center and pdfView through the ButterKnife finder and casts each to its field's type, and
 * reset sets all three back to null. The fields are written directly, so they stay non-private.
 */
package com.obvilor.pigtreat.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.obvilor.pigtreat.R;

public class PDFReaderActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.obvilor.pigtreat.activity.PDFReaderActivity target, Object source) {
        target.backFinish = (ImageView) finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.titleCenter = (TextView) finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
        target.pdfView = (PDFView) finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    }

    public static void reset(com.obvilor.pigtreat.activity.PDFReaderActivity target) {
        target.backFinish = null;
        target.titleCenter = null;
        target.pdfView = null;
    }
}
