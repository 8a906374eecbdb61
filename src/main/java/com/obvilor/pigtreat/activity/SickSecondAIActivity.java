/*
 * Shows a pull-to-refresh list of detail entries loaded by a GET to the myapp/info endpoint under
 * Constans.HEADURLAI. onCreate binds the views, initViews wires the adapter and refresh listener,
 * and initDatas fetches the data. A swipe calls initDatas again. The spinner is switched on at the
 * start of each request and off in both callbacks.
 */
package com.obvilor.pigtreat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.SickSecondAIAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SickSecondAIActivity extends BaseActivity {
    SickSecondAIAdapter sickSecondAIAdapter;
    /**
     * Given to the adapter in initViews, and only ever cleared and refilled in place.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();
    ImageView backFinish;
    TextView titleCenter;
    RecyclerView rvContent;
    SwipeRefreshLayout swiperefreshlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sick_second_aiactivity);
        ButterKnife.inject(this);
        initViews();
        initDatas();
    }

    private void initViews() {
        backFinish.setVisibility(View.VISIBLE);
        titleCenter.setText("详情");
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        rvContent.addItemDecoration(new DividerItemDecoration(getMe(), DividerItemDecoration.VERTICAL));
        rvContent.setLayoutManager(linearLayoutManager);
        sickSecondAIAdapter = new SickSecondAIAdapter(listData, getMe());
        rvContent.setAdapter(sickSecondAIAdapter);
        swiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), Color.RED);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initDatas();
            }
        });
    }

    /**
     * Sets refreshing explicitly, because the first load comes from onCreate rather than from a
     * swipe.
     */
    private void initDatas() {
        swiperefreshlayout.setRefreshing(true);
        OkHttpUtils
                .get(Constans.HEADURLAI + "myapp/info")
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "info: stringObjectMap " + stringObjectMap);
                        try {
                            // Success here means a result of "1" with a lowercase data key, unlike
                            // the "0"/Data convention of the HEADURL endpoints. An empty list
                            // keeps the old rows and shows nothing. A missing result or data
                            // throws NullPointerException, which is caught so the spinner still
                            // stops below.
                            if ("1".equals(stringObjectMap.get("result").toString())) {
                                List<Map<String, Object>> newList = (List<Map<String, Object>>) stringObjectMap.get("data");
                                if (newList.size() > 0) {
                                    listData.clear();
                                    listData.addAll(newList);
                                    sickSecondAIAdapter.notifyDataSetChanged();
                                }
                            } else {
                                com.obvilor.pigtreat.utils.T.showShort(getContext(), "网络错误,请稍后再试");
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
                        // Errors only stop the spinner: no message is shown and the earlier rows
                        // stay.
                        super.onError(isFromCache, call, response, e);
                        swiperefreshlayout.setRefreshing(false);
                    }
                });
    }
}
