/*
 * Shows one case article. onCreate reads an "Id" extra, then sets up the header and WebView, then
 * posts the Id to the case-detail endpoint. The response callback fills the title, author,
 * company, keyword and abstract views, hiding each one whose value is empty, and passes the Detail
 * HTML to webLoad. webLoad wraps that HTML in a UTF-8 page with image and line-height styles and
 * loads it into the WebView. initForm renders HTML into tvContent instead: a worker thread parses
 * it, downloading images through getImageFromNetwork, and hands the result to mHandler, which sets
 * the text on the handler's thread.
 */
package com.obvilor.pigtreat.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SickDataContentActivity extends BaseActivity {

    @InjectView(R.id.back_finish)
    ImageView backFinish;
    @InjectView(R.id.title_center)
    TextView titleCenter;
    @InjectView(R.id.tv_content)
    TextView tvContent;
    @InjectView(R.id.nsl_content)
    NestedScrollView nslContent;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_Author)
    TextView tvAuthor;
    @InjectView(R.id.tv_AuthorCompany)
    TextView tvAuthorCompany;
    @InjectView(R.id.tv_Keyword)
    TextView tvKeyword;
    @InjectView(R.id.tv_Abstract)
    TextView tvAbstract;
    @InjectView(R.id.wv_content)
    WebView wvContent;

    /**
     * Set once in onCreate and sent as the only parameter of the detail request.
     */
    String Id;

    /**
     * Created in initForm before the worker thread starts, so the thread's sendMessage finds it
     * already set.
     */
    private Handler mHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sick_data_content);
        ButterKnife.inject(this);

        // Without an Id the else branch finishes and returns, so initViews and initDatas never run
        // and no request is sent.
        if (!Utils.isNull(getIntent().getStringExtra("Id"))) {

            Id = getIntent().getStringExtra("Id");

        } else {

            T.showShort(getMe(), "网络错误，请稍后再试");
            finish();
            return;
        }

        initViews();

        initDatas();

    }

    private void initDatas() {

        // MyJsonCallback delivers the response body to onResponse as a map of its top-level keys.
        OkHttpUtils.post(Constans.HEADURL + "api/CaseData/GetCaseDetail")//
                .params("Id", Id)//
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {

                        Log.d(Constans.TAG, "GetCaseDataList: stringObjectMap " + stringObjectMap);
                        try {
                            // Only Code "0" counts as success. A body without a Code key throws
                            // NullPointerException in toString, which the catch below only logs.
                            if ("0".equals(stringObjectMap.get("Code").toString())) {

                                Map<String, Object> dataMap = (Map<String, Object>) stringObjectMap.get("Data");

                                // Detail is the one required field, because it feeds the WebView;
                                // every other field is optional and only shown when present.
                                if (dataMap.size() > 0 && !Utils.isNull(dataMap.get("Detail"))) {

                                    // Html.fromHtml turns markup inside the title into styled text
                                    // instead of showing the tags.
                                    tvTitle.setText(Utils.isNull(dataMap.get("Title")) ? "" : Html.fromHtml(dataMap.get("Title").toString()));

                                    // Each optional field follows this pattern: VISIBLE with its
                                    // text when present, GONE otherwise so it takes no space. The
                                    // inner isNull check repeats the outer one, so it always takes
                                    // the text branch.
                                    if (!Utils.isNull(dataMap.get("Author"))) {

                                        tvAuthor.setVisibility(View.VISIBLE);
                                        tvAuthor.setText(Utils.isNull(dataMap.get("Author")) ? "" : dataMap.get("Author").toString());
                                    } else {

                                        tvAuthor.setVisibility(View.GONE);
                                    }

                                    if (!Utils.isNull(dataMap.get("AuthorCompany"))) {

                                        tvAuthorCompany.setVisibility(View.VISIBLE);
                                        tvAuthorCompany.setText(Utils.isNull(dataMap.get("AuthorCompany")) ? "" : dataMap.get("AuthorCompany").toString());
                                    } else {

                                        tvAuthorCompany.setVisibility(View.GONE);
                                    }

                                    if (!Utils.isNull(dataMap.get("Keyword"))) {

                                        tvKeyword.setVisibility(View.VISIBLE);
                                        // Concatenating the label with the Spanned from
                                        // Html.fromHtml calls its toString, so the tags are
                                        // stripped but their styling is lost, unlike the title.
                                        tvKeyword.setText(Utils.isNull(dataMap.get("Keyword")) ? "" : "关键字 : " + Html.fromHtml(dataMap.get("Keyword").toString()));
                                    } else {

                                        tvKeyword.setVisibility(View.GONE);
                                    }

                                    if (!Utils.isNull(dataMap.get("Abstract"))) {

                                        tvAbstract.setVisibility(View.VISIBLE);
                                        tvAbstract.setText(Utils.isNull(dataMap.get("Abstract")) ? "" : "摘要 : " + Html.fromHtml(dataMap.get("Abstract").toString()));
                                    } else {

                                        tvAbstract.setVisibility(View.GONE);
                                    }

                                    webLoad(dataMap.get("Detail").toString());

                                } else {

                                    T.showShort(getMe(), "网络错误,请稍后再试");
                                }
                            } else {

                                T.showShort(getContext(), "网络错误,请稍后再试");
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IndexOutOfBoundsException e) {

                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Only defers to MyJsonCallback's error handling; the views keep their
                        // empty layout state.
                        super.onError(isFromCache, call, response, e);
                    }
                });
    }

    private void initViews() {

        backFinish.setVisibility(View.VISIBLE);

        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        titleCenter.setText("文章详情");

        wvContent.clearHistory();

        wvContent.getSettings().setDefaultTextEncodingName("UTF-8");
        // Removing "searchBoxJavaBridge_" drops an interface that older Android WebViews register
        // by themselves, once JavaScript is enabled for the article's scripts.
        wvContent.getSettings().setJavaScriptEnabled(true);

        wvContent.removeJavascriptInterface("searchBoxJavaBridge_");
        // Together with overview mode, the single-column layout fits the article's content to the
        // screen width.
        wvContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        wvContent.getSettings().setLoadWithOverviewMode(true);
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {

                // A page title containing this text is treated as a failed load: a toast is shown
                // and the activity closes.
                if (!TextUtils.isEmpty(title) && title.contains("网页无法打开")) {

                    T.showShort(getMe(), "暂无网络,请检查网络稍候再试");
                    finish();
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                T.showShort(getMe(), message);
                // Returning true marks the alert as handled, so the WebView shows no dialog of its
                // own; confirming it lets the page's script go on.
                result.confirm();
                return true;
            }
        });

    }

    public void webLoad(String content) {

        StringBuffer stringBuffer = new StringBuffer();
        // The content is inserted into the body unescaped. The style block centres figures,
        // stretches their images to full width and forces 25px paragraph line height with
        // !important.
        stringBuffer.append("<html>").append("<head>").append("</head>").append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"/>").append("<body>").append(content).append("</body>").append("<style>figure {text-align: center;}figure img{width: 100%;}p{line-height: 25px!important;}</style>").append("</html>");


        // With a null base URL, relative links or image paths in the content have no host to
        // resolve against. The "utf-8" encoding matches the meta tag above.
        wvContent.loadDataWithBaseURL(null, stringBuffer.toString(), "text/html", "utf-8", null);

    }

    public void initForm(final String html) {

        // The Handler is bound to the looper of the thread calling initForm, so handleMessage runs
        // there, not on the worker thread.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    // 0x101 is the only message code handled. Returning false still lets the
                    // Handler's own handleMessage run, which does nothing by default.
                    case 0x101:
                        tvContent.setText((CharSequence) msg.obj);
                        // Scrolls back to the top once the new text is in place.
                        nslContent.fullScroll(View.FOCUS_UP);
                        break;
                }

                return false;
            }
        });

        new Thread(new Runnable() {
            // Obtained once when the Runnable is built; run sends it exactly once.
            Message msg = Message.obtain();

            @Override
            public void run() {

                Html.ImageGetter imageGetter = new Html.ImageGetter() {

                    @Override
                    public Drawable getDrawable(String source) {

                        // Html.fromHtml calls this on the worker thread for each img tag, so the
                        // blocking download stays off the main thread. The width is half the
                        // screen and the height keeps the aspect ratio: on a 1080-wide screen an
                        // 800x400 image gives scale 2.0, width 540, height 270.
                        Drawable drawable = getImageFromNetwork(source);

                        int windowsWidth = getWindowManager().getDefaultDisplay().getWidth();
                        int windowsHeight = getWindowManager().getDefaultDisplay().getHeight();
                        float scale = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                        int imgWidth = windowsWidth / 2;
                        int imgHeight = (int) ((float) imgWidth / scale);

                        drawable.setBounds(0, 0, imgWidth, imgHeight);

                        return drawable;
                    }
                };
                // Parsing and all image downloads finish before the message is sent, so the text
                // appears in one step.
                Spanned spanned = Html.fromHtml(html, imageGetter, null);

                msg.what = 0x101;
                msg.obj = spanned;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Opens an HTTP connection synchronously and decodes the stream with
     * Drawable.createFromStream, which yields null when the bytes are not a decodable image. An
     * IOException is logged and also leaves the result null.
     */
    public Drawable getImageFromNetwork(String url) {

        Drawable drawable = null;
        URL imageUrl = null;
        try {
            imageUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {

            // When the URL was malformed, imageUrl is still null here and this line throws
            // NullPointerException, which the IOException catch does not handle.
            HttpURLConnection connection = (HttpURLConnection) imageUrl.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            drawable = Drawable.createFromStream(inputStream, null);
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
    }


}
