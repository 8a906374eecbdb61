// Stand-in for the AndroidPdfViewer library (com.github.barteksc.pdfviewer): told when a document
// cannot be shown.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
