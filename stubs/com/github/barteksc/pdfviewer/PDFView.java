// Stand-in for the AndroidPdfViewer library (com.github.barteksc.pdfviewer), whose renderer is
// Android-only native code: load() checks the file is a PDF and counts its pages; the view then
// shows "第 x / n 页" as text. No page is rendered.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Page content is not drawn: the real library renders each page through its native Pdfium binding,
 * while this stub shows only the page counter.
 */
public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern STREAM = Pattern.compile("stream\r?\n(.*?)endstream", Pattern.DOTALL);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentPage;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics()));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * Only the two counters are reset here; the real recycle also releases the opened document and
     * its page bitmaps.
     */
    public void recycle() {
        pageCount = 0;
        currentPage = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount > 0) {
            canvas.drawText("第 " + (currentPage + 1) + " / " + pageCount + " 页", getWidth() / 2f, getHeight() / 2f, paint);
        }
    }

    /** Counts the page objects, looking into compressed streams when none are in plain sight. */
    static int countPages(byte[] bytes) throws IOException {
        String head = new String(bytes, 0, Math.min(bytes.length, 1024), StandardCharsets.ISO_8859_1);
        if (!head.contains("%PDF")) throw new IOException("不是 PDF 文件");
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        int pages = count(text);
        if (pages == 0) {
            Matcher stream = STREAM.matcher(text);
            while (stream.find()) {
                Inflater inflater = new Inflater();
                inflater.setInput(stream.group(1).getBytes(StandardCharsets.ISO_8859_1));
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                try {
                    while (!inflater.finished()) {
                        int len = inflater.inflate(buffer);
                        if (len == 0) break;
                        out.write(buffer, 0, len);
                    }
                    pages += count(new String(out.toByteArray(), StandardCharsets.ISO_8859_1));
                } catch (DataFormatException e) {
                    // not a deflated stream
                } finally {
                    inflater.end();
                }
            }
        }
        if (pages == 0) throw new IOException("PDF 中没有页面");
        return pages;
    }

    private static int count(String text) {
        int pages = 0;
        Matcher page = PAGE.matcher(text);
        while (page.find()) pages++;
        return pages;
    }

    public class Configurator {

        private final File file;
        private int defaultPage;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnPageErrorListener onPageErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            this.onPageErrorListener = onPageErrorListener;
            return this;
        }

        /**
         * This option and each one after it, through pageFling, is accepted and ignored here,
         * while the real library applies them to page layout and scrolling.
         */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public void load() {
            int pages;
            try {
                // The file is read and its pages counted on the calling thread; the real library
                // opens the document in a background task and calls the listeners once that
                // finishes.
                pages = countPages(Files.readAllBytes(file.toPath()));
            } catch (IOException e) {
                // A document that fails to open is reported here to the page-error listener with
                // page 0; the real library reports that case to the listener set through onError,
                // which this stub does not offer.
                if (onPageErrorListener != null) onPageErrorListener.onPageError(0, e);
                return;
            }
            pageCount = pages;
            currentPage = Math.max(0, Math.min(defaultPage, pages - 1));
            invalidate();
            if (onLoadCompleteListener != null) onLoadCompleteListener.loadComplete(pages);
            if (onPageChangeListener != null) onPageChangeListener.onPageChanged(currentPage, pages);
        }
    }
}
