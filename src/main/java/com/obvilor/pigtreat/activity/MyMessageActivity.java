/*
 * Shows messages for the user id stored in preferences as a pull-to-refresh list loaded ten items
 * per page. onCreate binds the views, sets up the list, refresh and scroll listeners in initViews,
 * and requests page 1. Pulling down asks for page 1 again, and reaching the end asks for the page
 * number given by the scroll listener. initDatas posts those values, replaces listData on page 1,
 * appends on later pages, and switches between the list and the empty-state image.
 */
package com.obvilor.pigtreat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.obvilor.pigtreat.adapter.MyMessAdapter;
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

/**
 * 我的消息
 */
public class MyMessageActivity extends BaseActivity {
    TextView titleCenter;
    ImageView backFinish;
    RelativeLayout rlTitle;
    RecyclerView rvContent;
    FloatingActionButton fab;
    SwipeRefreshLayout swiperefreshlayout;
    ImageView ivNoData;
    MyMessAdapter myMessAdapter;
    /**
     * The adapter is built around this same list object; every response changes it in place and
     * then notifies the adapter.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        ButterKnife.inject(this);
        initViews();
        // initViews must run first because initDatas uses myMessAdapter, which initViews creates.
        initDatas(1, "10");
    }
    /**
     * The spinner goes on first and off in both callbacks, so it stops on success, on a nonzero
     * Code and on failure. Page numbers start at 1, and every call here sends "10" as the size.
     */
    private void initDatas(int PageIndex, String pageSize) {
        swiperefreshlayout.setRefreshing(true);
        PostRequest postRequest = OkHttpUtils.post(Constans.HEADURL + "api/Post/GetMyMessage");
        postRequest.params("UserId", UserPreference.getSettingString(getMe(), Constans.USERID)).
                params("PageIndex", ""+PageIndex).params("PageSize", pageSize).execute(new MyJsonCallback(getMe()) {
            @Override
            public void onResponse(boolean isFromCache, Map<String, Object> model, Request request, Response response) {
                Log.d("king", "GetMyMessage: " + model);
                // A Code other than "0" changes neither the list nor the visibility; only the
                // spinner is stopped.
                if ("0".equals(model.get("Code").toString())) {
                    List<Map> listTemp = (List<Map>) model.get("Data");
                    if (listTemp.size() > 0) {
                        ivNoData.setVisibility(View.GONE);
                        rvContent.setVisibility(View.VISIBLE);
                        // Later pages append and announce only the new range, starting at the old
                        // size. With 20 listed and 10 received, size is 30, so positions 20 to 29
                        // are inserted.
                        if (PageIndex>1){
                            for (Map temp :
                                    listTemp) {
                                listData.add(temp);
                            }
                            myMessAdapter.notifyItemRangeInserted(listData.size() - listTemp.size(), (listTemp.size()));
                        }else{
                            // Page 1 replaces the list, so refreshed data drops rows from earlier
                            // pages.
                            listData.clear();
                            listData.addAll((List) listTemp);
                            myMessAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty page leaves listData untouched. The empty-state image appears
                        // only when nothing is listed yet, so an exhausted later page keeps the
                        // rows on screen.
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
                Log.e("king", "onError: GetMyMessage"+response );
                swiperefreshlayout.setRefreshing(false);
            }
        });

    }

    private void initViews() {
        titleCenter.setText("我的消息");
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
        myMessAdapter = new MyMessAdapter(listData, getMe());
        rvContent.setAdapter(myMessAdapter);
        swiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), Color.RED);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Runs before the page 1 reload. As a static call, it acts on class-level state,
                // not on the listener object added below.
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
        // The listener passes the page to load, and initDatas gets it unchanged, so any value
        // above 1 appends.
        rvContent.addOnScrollListener(new EndLessOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                Log.d("king", "onLoadMore: " + currentPage);
                initDatas(currentPage, "10");
            }
        });
    }
}
