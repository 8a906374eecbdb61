// Stand-in for the AndroidPdfViewer library (com.github.barteksc.pdfviewer): a scroll handle.
package com.github.barteksc.pdfviewer.scroll;

/**
 * Declares no methods, unlike the library's interface.
 */
public interface ScrollHandle {
}
