/*
 * Shows questions for the user id kept in preferences as a pull-to-refresh list loaded ten items
 * per page. onCreate binds the views, wires the list, refresh and scroll listeners in initViews,
 * then requests page 1. Pulling down asks for page 1 again, and scrolling to the end asks for the
 * page number the scroll listener supplies. initDatas posts those values, replaces listData on
 * page 1, appends on later pages, and switches between the list and an empty-state image.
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

import com.github.clans.fab.FloatingActionButton;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.PostRequest;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.MyAQAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.EndLessOnScrollListener;
import com.obvilor.pigtreat.utils.UserPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MyAQActivity extends BaseActivity {
    TextView titleCenter;
    ImageView backFinish;
    RecyclerView rvContent;
    FloatingActionButton fab;
    SwipeRefreshLayout swiperefreshlayout;
    ImageView ivNoData;
    MyAQAdapter myAQAdapter;
    /**
     * Shared between this activity and myAQAdapter; every response mutates this one list and then
     * notifies the adapter.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_aq);
        ButterKnife.inject(this);
        initViews();
        initDatas(1, "10");
    }

    /**
     * Pages start at 1, and every call here sends "10" as the size. The spinner is turned on first
     * and turned off in both callbacks, so it stops whether the request succeeds, returns a
     * nonzero Code or fails.
     */
    private void initDatas(int PageIndex, String pageSize) {
        swiperefreshlayout.setRefreshing(true);
        PostRequest postRequest = OkHttpUtils.post(Constans.HEADURL + "api/Post/GetMyQuestionList");
        postRequest.params("UserId", UserPreference.getSettingString(getMe(), Constans.USERID)).
                params("PageIndex", ""+PageIndex).params("PageSize", pageSize).execute(new MyJsonCallback(getMe()) {
            @Override
            public void onResponse(boolean isFromCache, Map<String, Object> model, Request request, Response response) {
                Log.d("king", "GetMyQuestionList: " + model);
                // Only a Code of "0" touches the list or the empty-state image; any other code
                // just stops the spinner.
                if ("0".equals(model.get("Code").toString())) {
                    List<Map> listTemp = (List<Map>) model.get("Data");
                    if (listTemp.size() > 0) {
                        ivNoData.setVisibility(View.GONE);
                        rvContent.setVisibility(View.VISIBLE);
                        // Later pages append, and the insert start is the old size. With 10 items
                        // listed and 10 new ones, size becomes 20 and positions 10 to 19 are
                        // announced, so rows already on screen are not rebound.
                        if (PageIndex>1){
                            for (Map temp :
                                    listTemp) {
                                listData.add(temp);
                            }
                            myAQAdapter.notifyItemRangeInserted(listData.size() - listTemp.size(), (listTemp.size()));
                        }else{
                            // Page 1 replaces everything, so a full data-set change is sent.
                            listData.clear();
                            listData.addAll((List) listTemp);
                            myAQAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty page leaves listData as it is. The empty-state image is shown
                        // only when nothing has been listed yet, so running out of further pages
                        // keeps the list visible.
                        if (listData.size()>0){
                            rvContent.setVisibility(View.VISIBLE);
                            ivNoData.setVisibility(View.GONE);
                        }else{
                            rvContent.setVisibility(View.GONE);
                            ivNoData.setVisibility(View.VISIBLE);
                        }
                    }
                }
                swiperefreshlayout.setRefreshing(false);
            }
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                swiperefreshlayout.setRefreshing(false);
            }
        });
    }

    private void initViews() {
        titleCenter.setText("我的问答");
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        rvContent.addItemDecoration(new DividerItemDecoration(getMe(), LinearLayoutManager.VERTICAL));
        rvContent.setLayoutManager(linearLayoutManager);
        myAQAdapter = new MyAQAdapter(listData, getMe());
        rvContent.setAdapter(myAQAdapter);
        swiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), Color.RED);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Runs before page 1 is requested again. Being static, it acts on class-level
                // state rather than on the listener object added below.
                EndLessOnScrollListener.setCurrentPage();
                initDatas(1, "10");
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rvContent.smoothScrollToPosition(0);
            }
        });
        // Hands the page number chosen by the listener straight to initDatas; that number decides
        // whether the response appends or replaces.
        rvContent.addOnScrollListener(new EndLessOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                Log.d("king", "onLoadMore: " + currentPage);
                initDatas(currentPage, "10");
            }
        });
    }
}
