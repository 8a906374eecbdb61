/*
 * Lists search results for a keyword, ten per page. onCreate reads the KeyWord and YEAR extras,
 * sets up the list, and loads page 1. searchByKey posts the page index, page size, year, keyword
 * and a "type" extra. Page 1 replaces listData, and later pages append to it. Pull-to-refresh
 * reloads page 1, and the scroll listener loads the page number it reports. listData is the list
 * the adapter renders, so every change goes through it followed by a notify call.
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
import butterknife.InjectView;

import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.SickDataAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.EndLessOnScrollListener;
import com.obvilor.pigtreat.utils.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SickDataSerachActivity extends BaseActivity {

    @InjectView(R.id.back_finish)
    ImageView backFinish;
    @InjectView(R.id.title_center)
    TextView titleCenter;
    @InjectView(R.id.rv_data)
    RecyclerView rvData;
    @InjectView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;

    /**
     * The same instance is handed to SickDataAdapter, so it is changed in place and never
     * reassigned.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();
    SickDataAdapter sickDataAdapter;
    public String keyWord;
    public String YEAR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sick_data_serach);

        ButterKnife.inject(this);

        keyWord = getIntent().getStringExtra("KeyWord");

        YEAR = getIntent().getStringExtra("YEAR");

        initViews();

        // Called before the first load and again before each refresh, always paired with a page 1
        // request.
        EndLessOnScrollListener.setCurrentPage();

        searchByKey(keyWord, 1, true);
    }

    private void searchByKey(String key, final int PageIndex, final boolean isFirst) {

        // The spinner shows for every request, including load-more pages.
        swiperefreshlayout.setRefreshing(true);

        OkHttpUtils.post(Constans.HEADURL + "api/CaseData/GetCaseDataListByKey")//
                .params("PageIndex", String.valueOf(PageIndex))//
                .params("PageSize", "10")//
                .params("year", YEAR)//
                .params("KeyWord", key)//
                .params("type", getIntent().getStringExtra("type"))
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {

                        Log.d(Constans.TAG, "GetCaseDataListByKey: stringObjectMap " + stringObjectMap);
                        try {
                            if ("0".equals(stringObjectMap.get("Code").toString())) {

                                List<Map<String, Object>> list = (List<Map<String, Object>>) stringObjectMap.get("Data");

                                // An empty page changes nothing, so rows already loaded stay. The
                                // "no results" toast appears only for the first load from
                                // onCreate.
                                if (list.size() > 0) {

                                    if (PageIndex > 1) {
                                        for (Map<String, Object> data : list) {

                                            listData.add(data);
                                        }

                                        // With 10 old and 10 new rows the insert starts at 10.
                                        sickDataAdapter.notifyItemRangeInserted(listData.size() - list.size(), list.size());
                                    } else {

                                        // Page 1 replaces the whole list, so a refresh drops any
                                        // pages loaded earlier.
                                        listData.clear();
                                        listData.addAll(list);

                                        sickDataAdapter.notifyDataSetChanged();
                                    }
                                } else {

                                    if (isFirst) {
                                        T.showShort(getMe(), "未搜索到任何结果");
                                    }
                                }
                            } else {

                                T.showShort(getContext(), "网络错误,请稍后再试");
                            }
                            // Reached on both the success and the error-code paths, but skipped
                            // when one of the caught exceptions is thrown above.
                            swiperefreshlayout.setRefreshing(false);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IndexOutOfBoundsException e) {

                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // Stops the spinner on a failed request too, after MyJsonCallback's own
                        // handling.
                        swiperefreshlayout.setRefreshing(false);
                    }
                });
    }

    private void initViews() {

        titleCenter.setText("搜索结果");
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        rvData.addItemDecoration(new DividerItemDecoration(getMe(), DividerItemDecoration.VERTICAL));
        rvData.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off for the list.
        rvData.setNestedScrollingEnabled(false);
        sickDataAdapter = new SickDataAdapter(listData, getMe());
        rvData.setAdapter(sickDataAdapter);

        swiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), Color.RED);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                EndLessOnScrollListener.setCurrentPage();
                // isFirst is false here, so a refresh that returns nothing shows no toast.
                searchByKey(keyWord, 1, false);
            }
        });

        rvData.addOnScrollListener(new EndLessOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                Log.d("king", "onLoadMore: " + currentPage);
                // currentPage comes from EndLessOnScrollListener and is passed straight through as
                // PageIndex.
                searchByKey(keyWord, currentPage, false);
            }
        });
    }
}
