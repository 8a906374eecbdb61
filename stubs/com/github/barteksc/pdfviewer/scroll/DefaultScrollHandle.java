// Stand-in for the AndroidPdfViewer library (com.github.barteksc.pdfviewer): the default scroll
// handle; the stand-in viewer shows none.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle implements ScrollHandle {

    public DefaultScrollHandle(Context context) {
    }
}
