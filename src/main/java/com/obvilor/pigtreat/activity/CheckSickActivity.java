/*
 * Lists disease categories fetched from the GetIdentifyCategory endpoint in a pull-to-refresh
 * list, plus a link to the list of all diseases. onCreate binds the views, makes the status bar
 * transparent on Lollipop and above, and records the page start with JAnalytics. It then runs
 * initViews before initDatas, because initDatas fills listData and notifies the adapter that
 * initViews creates. listData is handed to the adapter once and afterwards only changed in place.
 * onPause records the page end under the same page name.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.CheckSickAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件描述：猪病鉴别页面
 */

public class CheckSickActivity extends BaseActivity {

    RecyclerView rvContent;
    ImageView backFinish;
    TextView tvAllSick;
    SwipeRefreshLayout swiperefreshlayout;
    CheckSickAdapter checkSickAdapter;
    /**
     * Never reassigned: the adapter receives this instance in initViews, and initDatas replaces
     * its contents with clear and addAll.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_sick);
        ButterKnife.inject(this);
        // Clears the translucent flags, lets content lay out behind the status bar, and draws that
        // bar transparent. These Window calls need API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        JAnalyticsInterface.onPageStart(getMe(), "猪病鉴别");
        initViews();
        initDatas();
    }

    private void initDatas() {

        // The spinner is shown for the first load as well as for a pull. onResponse turns it off
        // after its try block, and onError turns it off as well.
        swiperefreshlayout.setRefreshing(true);
        OkHttpUtils.post(Constans.HEADURL + "api/KindIdentify/GetIdentifyCategory")
                .execute(new MyJsonCallback(getMe()) {
            @Override
            public void onResponse(boolean isFromCache, Map<String, Object> returnCode, Request request, Response response) {
                Log.d(Constans.TAG, "GetExperts: GetIdentifyCategory " + returnCode);
                // A missing Code key, or a null Data, throws NullPointerException on toString or
                // size. It is caught here, so the spinner below is still stopped. An empty list
                // shows the error toast and leaves the old rows in place.
                try {
                    if ("0".equals(returnCode.get("Code").toString())) {
                        List lst = (List) returnCode.get("Data");
                        if (lst.size() > 0) {
                            rvContent.setVisibility(View.VISIBLE);
                            listData.clear();
                            // The raw List from the parsed reply is added without checks, so each
                            // element must be a Map<String, Object> for the adapter.
                            listData.addAll(lst);
                            checkSickAdapter.notifyDataSetChanged();
                        } else {
                                T.showShort(getContext(), "网络错误,请稍后再试");
                        }
                    } else {
                        T.showShort(getContext(), "网络错误,请稍后再试");
                    }

                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                swiperefreshlayout.setRefreshing(false);
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                // The failing response object is logged too, then the error toast is shown and the
                // spinner stopped.
                Log.e("king", "onError: GetIdentifyCategory" + e + response);
                T.showShort(getContext(), "网络错误,请稍后再试");
                swiperefreshlayout.setRefreshing(false);
            }
        });
    }

    private void initViews() {
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Colours the label from index 35 to its end with colorPrimary. The layout's text must
        // therefore be at least 35 characters long, or setSpan throws. SPAN_EXCLUSIVE_INCLUSIVE
        // also colours text later inserted at the end.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(tvAllSick.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        int start = 35;
        int stop = tvAllSick.getText().toString().length();
        int flags = Spannable.SPAN_EXCLUSIVE_INCLUSIVE;
        stringBuilder.setSpan(span, start, stop, flags);
        tvAllSick.setText(stringBuilder);
        swiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), Color.RED);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initDatas();
            }
        });
        tvAllSick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full disease list, passing name and id as String extras, with id "0"
                // for this entry.
                Intent intent = new Intent(getMe(), CheckSickListActivity.class);
                intent.putExtra("name", "全部猪病");
                intent.putExtra("id", "0");
                startActivity(intent);
            }
        });
        // The adapter is created here over listData. initDatas must run after this, or its
        // notifyDataSetChanged would hit a null adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        rvContent.addItemDecoration(new DividerItemDecoration(getMe(), DividerItemDecoration.VERTICAL));
        rvContent.setLayoutManager(linearLayoutManager);
        checkSickAdapter = new CheckSickAdapter(listData, getMe());
        rvContent.setAdapter(checkSickAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the JAnalytics page started in onCreate, using the same page name.
        JAnalyticsInterface.onPageEnd(getMe(), "猪病鉴别");

    }
}
