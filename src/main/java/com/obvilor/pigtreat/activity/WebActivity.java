/*
 * Shows either a remote page or an HTML fragment in a WebView, chosen by the mFlag extra, under a
 * title bar with a back button and pull-to-refresh. onCreate reads the mTitle, mUrl and mFlag
 * extras. initViews then wires the views, installs the WebView clients and the script bridge, and
 * starts the first load; the refresh listener repeats that same load. Links not starting with http
 * are handed to other apps. Page scripts can call the Jump2Login bridge, registered as jump2app,
 * to open login, main, recharge or list screens or to close this one.
 */
package com.obvilor.pigtreat.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.UserPreference;
import com.obvilor.pigtreat.utils.Utils;

import java.net.URISyntaxException;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class WebActivity extends BaseActivity {
    /**
     * Assigned the most recently created WebActivity in onCreate.
     */
    private static WebActivity instance;
    private SweetAlertDialog pDialog;
    /**
     * Empty until onCreate overwrites all three from the Intent extras. A missing extra leaves
     * null here, which the literal-first equals checks below tolerate.
     */
    String mUrl = "";
    String mFlag = "";
    String mTitle = "";
    @InjectView(R.id.back_finish)
    ImageView backFinish;
    @InjectView(R.id.title_center)
    TextView titleCenter;
    @InjectView(R.id.wv_content)
    WebView wvContent;
    @InjectView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Must run after setContentView so the ids exist in the inflated layout, and before
        // initViews, which uses every injected field.
        ButterKnife.inject(this);
        instance = this;
        mTitle = getIntent().getStringExtra("mTitle");
        mUrl = getIntent().getStringExtra("mUrl");
        mFlag = getIntent().getStringExtra("mFlag");
        Log.d("king", "onCreate: " + mUrl);
        initViews();
    }

    /**
     * Order matters: the spinner, the clients and the bridge are all set up before the first load
     * at the end, so that load's progress, title and link events pass through them.
     */
    @SuppressLint("JavascriptInterface")
    private void initViews() {
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts "1" on the default EventBus only when the screen was opened with the
                // payment-choice title. The back key path in onKeyDown posts the same value.
                if ("支付选择".equals(mTitle)) {
                    EventBus.getDefault().post("1");
                }
                finish();
            }
        });
        titleCenter.setText(mTitle);
        swiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), Color.RED);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Repeats the first load. With mFlag "web", mUrl is treated as an address; with
                // "form", it is treated as body markup. Any other flag, or an empty mUrl, loads
                // nothing.
                if ("web".equals(mFlag) && !Utils.isNull(mUrl)) {
                    wvContent.loadUrl(mUrl);
                } else if ("form".equals(mFlag) && !Utils.isNull(mUrl)) {
                    // Wraps the markup in a minimal page with a UTF-8 meta tag and CSS that fits
                    // images to the width, breaks long words and pads the body by 15px.
                    StringBuffer html = new StringBuffer();
                    html.append("<html>");
                    html.append("<head>");
                    html.append("</head>");
                    html.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"/>");
                    html.append("<body>");
                    html.append(mUrl);
                    html.append("</body>");
                    html.append("<style>figure img{width: 100%;}p{line-height: 25px!important;} img{width: 100%!important;height: auto !important; }*{word-wrap:break-word}p{margin: 10px 0;}body{padding: 0 15px;}</style>");
                    html.append("</html>");
                    wvContent.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
                }
                // Stops the spinner at once, even if a loadUrl is still running; onProgressChanged
                // stops it again at 100.
                swiperefreshlayout.setRefreshing(false);
            }
        });
        // Shows the spinner for the first load; onProgressChanged hides it when progress reaches
        // 100.
        swiperefreshlayout.setRefreshing(true);
        wvContent.clearHistory();
        //  清除网页访问留下的缓存，由于内核缓存是全局的因此这个方法不仅仅针对 webview 而是针对整个应用程序。
        wvContent.clearCache(true);
        wvContent.getSettings().setDefaultTextEncodingName("UTF-8");//设置字符编码
        wvContent.getSettings().setJavaScriptEnabled(true); //设置webview支持javascript脚本
        // Drops any bridge under that name, then exposes Jump2Login to page scripts as jump2app.
        // Only its @JavascriptInterface methods are callable from scripts on API 17 and later.
        wvContent.removeJavascriptInterface("searchBoxJavaBridge_");
        wvContent.addJavascriptInterface(new Jump2Login(getMe()), "jump2app");
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("intent://")) {
                        try {
                            Intent intent;
                            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory("android.intent.category.BROWSABLE");
                            // Clearing the component here and the selector below makes the parsed
                            // Intent resolve by action, data and the BROWSABLE category instead of
                            // by a target named in the URL.
                            intent.setComponent(null);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                intent.setSelector(null);
                            }
                            // 只在有可处理的应用时启动
                            if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                                // Request code -1 asks for no result back.
                                startActivityIfNeeded(intent, -1);
                            }
                            return true;
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!url.startsWith("http")) {
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returns true even when startActivity threw, so the WebView never loads a
                        // non-http scheme itself.
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.shouldOverrideUrlLoading(view, mUrl);
            }

            @Override
            public void onReceivedSslError(WebView webView, final SslErrorHandler handler, SslError error) {
                // Cancelling aborts any page whose certificate fails validation; this client never
                // proceeds past an SSL error.
                handler.cancel();   //拒绝无效证书
            }
        });

        wvContent.setWebChromeClient(new WebChromeClient() {
            //这里可以控制页面的加载过程
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // 100 marks the end of the current load; this hides the spinner after both the
                // first load and a refresh.
                if (newProgress == 100) {
                    swiperefreshlayout.setRefreshing(false);
                    //结束加载
                }
            }

            //获取页面的title进行相应的业务逻辑操作
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!TextUtils.isEmpty(title)) {
                    // A page title containing 网页无法打开 ("page cannot be opened") is treated as a
                    // failed load. A toast asks the user to check the network, and the screen
                    // closes.
                    if (title.contains("网页无法打开")) {
                        T.showShort(getMe(),"暂无网络,请检查网络稍候再试");
                        finish();

                    }


                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Shows the alert text as a toast. Returning true tells the WebView the alert was
                // handled, so no dialog appears.
                T.showShort(getMe(),message);
                return true;
            }
        });

        // Same branching as the refresh listener; keep the two copies in step.
        if ("web".equals(mFlag) && !Utils.isNull(mUrl)) {
            wvContent.loadUrl(mUrl);
        } else if ("form".equals(mFlag) && !Utils.isNull(mUrl)) {
            StringBuffer html = new StringBuffer();
            html.append("<html>");
            html.append("<head>");
            html.append("</head>");
            html.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"/>");
            html.append("<body>");
            html.append(mUrl);
            html.append("</body>");
            html.append("<style>figure img{width: 100%;}p{line-height: 25px!important;} img{width: 100%!important;height: auto !important; }*{word-wrap:break-word}p{margin: 10px 0;}body{padding: 0 15px;}</style>");
            html.append("</html>");
            wvContent.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps back through WebView history. Only when there is nothing to go back to
        // does it reach super. History is cleared before the first load, so the first page has
        // nothing behind it.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvContent.canGoBack()) {
            wvContent.goBack();
            return true;
        }
        // The payment-choice post happens only on the back press that leaves, not while stepping
        // through history.
        if (keyCode == KeyEvent.KEYCODE_BACK&&"支付选择".equals(mTitle)) {
            EventBus.getDefault().post("1");
        }
        return super.onKeyDown(keyCode, event);
    }

    public class Jump2Login {
        private Context context;

        public Jump2Login(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void jump2LoginActivity() {
            // Opens LoginActivity on top without closing this screen, then shows a login prompt.
            context.startActivity(new Intent(context, LoginActivity.class));
            T.showShort(getMe(),"请登录账号");
        }

        @JavascriptInterface
        public void jump2MainActivity() {
            context.startActivity(new Intent(context, MainActivity.class));
            // Finishes this screen after starting MainActivity.
            finish();
        }
        @JavascriptInterface
        public void destroyWebActivity() {
            finish();
        }
        @JavascriptInterface
        public void alertDialog(final String message) {
            T.showShort(getMe(),message);
            Log.d("king", "alertDialog: "+message);

        }
        @JavascriptInterface
        public void jump2defence( String id,String name) {
            // Needs both a stored username and a stored password; if Utils.isNull reports either
            // missing, the user goes to LoginActivity.
            if (Utils.isNull(UserPreference.getSettingString(Objects.requireNonNull(context), Constans.USERNAME)) || Utils.isNull(UserPreference.getSettingString(context, Constans.USERPASS))) {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            } else {
                // A stored product id of exactly "[ZSYZ]", or one containing "ZSYZC", opens
                // DefenceListActivity with the page's id and name. Anything else gets a purchase
                // prompt and RechargeActivity. For example, "[ZSYZC01]" passes, while "[ZSYZ],[X]"
                // goes to recharge.
                if (!UserPreference.getSettingString(context, Constans.PRODUCTID).equals("[ZSYZ]") && !UserPreference.getSettingString(context, Constans.PRODUCTID).contains("ZSYZC")) {
                    T.showShort(context,"请购买此模块后查看");
                    Intent intent = new Intent(context, RechargeActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, DefenceListActivity.class);
                    intent.putExtra("name",name);
                    intent.putExtra("id",id);
                    context.startActivity(intent);
                }
            }

        }
    }

}
