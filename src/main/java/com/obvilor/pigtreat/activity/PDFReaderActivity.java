/*
 * Displays a PDF from local storage and downloads it first when the file is absent. onCreate reads
 * the intent extras path (the download address), name (the file name) and size. initViews then
 * either opens baseDir+name through readPDF or asks before fetching the file. A confirmed download
 * shows progress in pDialog and opens the file once the callback reports it written. The activity
 * acts as the PDFView's page-change, load and page-error listener, and only page errors do
 * anything.
 */
package com.obvilor.pigtreat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.Utils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class PDFReaderActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    @InjectView(R.id.back_finish)
    ImageView backFinish;
    @InjectView(R.id.title_center)
    TextView titleCenter;
    @InjectView(R.id.pdfView)
    PDFView pdfView;
    /**
     * Shown in the download prompt with an M suffix. onCreate divides the extra by 1024, so an
     * extra of 3072 becomes 3 before Utils.getTwoDecimal.
     */
    double size;
    /**
     * The existence check, the FileCallback target and readPDF all use baseDir+name, so these must
     * stay aligned.
     */
    public String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "cnki" + File.separator + "pdf" + File.separator;
    /**
     * Start page passed to readPDF. Nothing here changes it, and onPageChanged does not record the
     * current page, so each open starts at page 0.
     */
    Integer pageNumber = 0;
    String path = "";//网络地址
    String name = "";//文件名称
    SweetAlertDialog pDialog;
    private static final int REQUEST_CODE_SETTING = 103;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfreader);
        ButterKnife.inject(this);
        // An extra missing from the intent leaves path or name null in place of the "" defaults.
        path= getIntent().getStringExtra("path");
        name=getIntent().getStringExtra("name");
        size=getIntent().getDoubleExtra("size",0.0);
        size=Utils.getTwoDecimal(size/1024);
        initViews();
    }

    private void initViews() {
        // This dialog is reused for progress while downloading.
        pDialog=new SweetAlertDialog(getMe(), SweetAlertDialog.PROGRESS_TYPE);
        titleCenter.setText("详情");
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases the PDFView's loaded document before leaving.
                pdfView.recycle();
                finish();
            }
        });
        // Called before the existence check and before any download that writes under baseDir.
        Utils.makePDFDir();
        // An existing file is opened directly with no size or integrity check; a failed download
        // leaves none behind.
        if(new File(baseDir+name).exists()){
            readPDF(baseDir+name);
        }else {
            // This prompt appears only when no local copy exists. Confirming starts the download;
            // cancelling closes the screen, since there is nothing to display.
            final SweetAlertDialog dialog = new SweetAlertDialog(getMe(), SweetAlertDialog.WARNING_TYPE);
            dialog.setTitleText("该标准尚未下载,是否下载?")
                    .setContentText("消耗约"+size+"M流量")
                    .setConfirmText("下载")
                    .setCancelText("取消")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            //下载
                            OkHttpUtils.get(path)
                                    .execute(new FileCallback(baseDir,name) {
                                        @Override
                                        public void onResponse(boolean isFromCache, File file, Request request, Response response) {
                                            // Closes the progress dialog, then renders the file
                                            // that FileCallback wrote to baseDir+name.
                                            pDialog.cancel();
                                            readPDF(baseDir+name);
                                        }

                                        @Override
                                        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                                            super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                                            Log.d("king", currentSize + "," + totalSize + "," + progress);
                                            // Locale.US makes the decimal separator a dot, so
                                            // Float.parseFloat can read the text back; a comma
                                            // locale would produce "0,46", which parseFloat
                                            // rejects. Example: progress 0.4567 formats to "0.46"
                                            // and sets the bar to 46.
                                            DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));//构造方法的字符格式这里如果小数不足2位,会以0补足.
                                            String p = decimalFormat.format(progress);//format 返回的是字符串
                                             pDialog.getProgressHelper().setProgress(Float.parseFloat(p)*100);
                                            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                                            pDialog.setTitleText("下载中...");
                                            pDialog.setCancelable(false);
                                            // Runs on every progress update. Calling show on a
                                            // dialog that is already showing keeps it up, and
                                            // setCancelable(false) stops the back key from
                                            // dismissing it mid-download.
                                            pDialog.show();
                                            // The PDF is opened from onResponse, once the whole
                                            // file is written.
                                        }
                                        @Override
                                        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                                            super.onError(isFromCache, call, response, e);
                                            T.showShort(getMe(), "网络错误，请稍后再试");
                                            // A partly written file is removed, so the next visit
                                            // asks to download again. Leaves the screen after any
                                            // download error, since there is nothing to show.
                                            new File(baseDir + name).delete();
                                            finish();
                                        }

                                    });
                            // The prompt closes at once; the download carries on through its
                            // callback.
                            sweetAlertDialog.cancel();
                        }
                    })
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.cancel();
                            finish();
                        }
                    })
                    .show();
        }
    }


    /**
     * Opens the file at path in the PDFView with horizontal paging, one page per swipe, and
     * reports page changes, load completion and page errors back to this activity.
     */
    public void readPDF(String path) {

        pdfView.fromFile(new File(path)) //读取路径文件
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)//加载完成回调
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp      每页之间空白
                .onPageError(this)
                .pageFitPolicy(FitPolicy.BOTH)//设置页面在屏幕中的适应策略
                .swipeHorizontal(true)//视图移动，从左到右
                .pageSnap(true) // snap pages to screen boundaries  启用后视图更好地匹配屏幕方向
                .autoSpacing(true) // add dynamic spacing to fit each page on its own on the screen
                .pageFling(true) // make a fling change only a single page like ViewPager
                .load();
    }

    /**
     * Load completion and page changes are received but not acted on.
     */
    @Override
    public void loadComplete(int nbPages) {
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    @Override
    public void onPageError(int page, Throwable t) {
        Log.e("king", "onPageError: " + t);
    }

    /**
     * 回退
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first. The check afterwards matters only while the download
        // progress dialog is still up, which it then cancels.
        super.onBackPressed();
        if (pDialog != null) {
            if (pDialog.isShowing()) {
                pDialog.cancel();
                finish();
            }
        }
    }
}
