/*
 * Shows the forum post list for the stored user, loaded from the GetPostList endpoint into
 * listData, which BBSAdapter reads by reference. A load of page 1 replaces the list, and later
 * pages reported by EndLessOnScrollListener are appended to it. Every page-1 load, whether on
 * resume, on pull-to-refresh or on return from AddBBSActivity, is preceded by the static
 * EndLessOnScrollListener.setCurrentPage call. The swipe spinner is switched on with each request
 * and off once a reply is handled or an error arrives. An empty-state image takes the place of the
 * list when there is nothing to show.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.clans.fab.FloatingActionButton;
import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.BBSAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.EndLessOnScrollListener;
import com.obvilor.pigtreat.utils.RecycleViewDivider;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.UserPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class BBSActivity extends BaseActivity {

    @InjectView(R.id.back_finish)
    ImageView backFinish;
    @InjectView(R.id.title_center)
    TextView titleCenter;
    @InjectView(R.id.iv_add)
    ImageView ivAdd;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.fab)
    FloatingActionButton fab;
    @InjectView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @InjectView(R.id.iv_no_data)
    ImageView ivNoData;
    BBSAdapter bbsAdapter;
    /**
     * Model handed to bbsAdapter by reference. initData changes it in place and then notifies the
     * adapter.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbs);
        ButterKnife.inject(this);
        initViews();
    }

    /**
     * Reloads from page 1 each time the screen comes back to the foreground, which also covers the
     * first display, since onCreate loads nothing itself.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EndLessOnScrollListener.setCurrentPage();
        initData(1, "10000");
    }

    /**
     * Sends the user id, the page index and the page size, which is passed as a string and is
     * "10000" at every call here.
     */
    private void initData(int currentPage, String pageSize) {
        swiperefreshlayout.setRefreshing(true);
        OkHttpUtils.post(Constans.HEADURL + "api/Post/GetPostList")
                .params("UserId", UserPreference.getSettingString(getMe(), Constans.USERID))
                .params("PageIndex", String.valueOf(currentPage))
                .params("PageSize", pageSize)
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> map, Request request, Response response) {
                        Log.d("king", "onResponse: GetPostList" + map);
                        try {
                            // A Code of "0" with rows either appends them (page above 1) or
                            // replaces the list (page 1). A Code of "0" with no rows keeps any
                            // rows already shown, or else shows the empty image. Any other Code
                            // shows a toast and leaves the list as it is.
                            if ("0".equals(map.get("Code").toString())) {
                                List<Map<String, Object>> maps = (List<Map<String, Object>>) map.get("Data");
                                if (maps.size() > 0) {
                                    rvContent.setVisibility(View.VISIBLE);
                                    ivNoData.setVisibility(View.GONE);
                                    if (currentPage > 1) {
                                        for (Map<String, Object> m : maps) {
                                            listData.add(m);
                                        }
                                        // Appended rows are announced as a range. Example: with 10
                                        // rows shown and 5 arriving, the size becomes 15, so the
                                        // call is notifyItemRangeInserted(15 - 5, 5), which is
                                        // (10, 5).
                                        bbsAdapter.notifyItemRangeInserted(listData.size() - maps.size(), maps.size());
                                    } else {
                                        listData.clear();
                                        listData.addAll(maps);
                                        bbsAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (listData.size() > 0) {
                                        rvContent.setVisibility(View.VISIBLE);
                                        ivNoData.setVisibility(View.GONE);
                                    } else {
                                        rvContent.setVisibility(View.GONE);
                                        ivNoData.setVisibility(View.VISIBLE);
                                    }

                                }
                            } else {
                                T.showShort(getMe(), "网络错误，请稍后再试");

                            }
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
                        // Any request error hides the list, even one that already holds rows, and
                        // shows the empty-state image instead.
                        rvContent.setVisibility(View.GONE);
                        ivNoData.setVisibility(View.VISIBLE);
                        swiperefreshlayout.setRefreshing(false);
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

        // The same layoutManager is handed to EndLessOnScrollListener below, which takes it as its
        // constructor argument.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getMe());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.addItemDecoration(new RecycleViewDivider(
                getMe(), LinearLayoutManager.VERTICAL, 6, Color.rgb(235, 235, 235)));
        rvContent.setLayoutManager(layoutManager);

        bbsAdapter = new BBSAdapter(listData, getMe());
        rvContent.setAdapter(bbsAdapter);
        swiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), Color.RED);
        // Pull-to-refresh follows the same reset-then-load-page-1 sequence as onResume.
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                EndLessOnScrollListener.setCurrentPage();
                initData(1, "10000");
            }
        });
        //滑动监听
        rvContent.addOnScrollListener(new EndLessOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                Log.d("king", "onLoadMore: post" + currentPage);
                initData(currentPage, "10000");

            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floating button scrolls the list back to the first post.
                rvContent.smoothScrollToPosition(0);
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 205 is what onActivityResult checks to reload after the compose
                // screen closes.
                Intent intent = new Intent(getMe(), AddBBSActivity.class);
                startActivityForResult(intent, 205);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("king", "onActivityResult: " + requestCode);
        if (requestCode == 205) {
            EndLessOnScrollListener.setCurrentPage();
            initData(1, "10000");
        }
    }
}
