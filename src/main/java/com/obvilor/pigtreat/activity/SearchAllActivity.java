/*
 * Shows global search results for a keyword passed in the launching intent. onCreate injects the
 * views, builds the list in initViews and then calls initDatas. initDatas posts the keyword with
 * the saved user id and copies the returned Data rows into listData, the list the SearchAllAdapter
 * was built on. Pull-to-refresh repeats the same request with the stored keyword, and the floating
 * button scrolls back to the top.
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
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.SearchAllAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.UserPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/*搜索结果*/
public class SearchAllActivity extends BaseActivity {

    ImageView backFinish;
    TextView titleCenter;
    ImageView ivNoData;
    RecyclerView rvContent;
    FloatingActionButton fab;
    SwipeRefreshLayout swiperefreshlayout;
    /**
     * The adapter shares this list by reference; here it is only cleared and refilled in place, so
     * notifyDataSetChanged shows the new rows.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();
    SearchAllAdapter searchAllAdapter;
    String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_all);
        ButterKnife.inject(this);
        // This is null if the intent carries no keyword extra, and the value is reused unchanged
        // for every refresh.
        keyword = getIntent().getStringExtra("keyword");
        initViews();
        // Runs after initViews so the adapter and refresh layout exist when the callback uses
        // them.
        initDatas(keyword);
    }

    private void initDatas(String keyWord) {
        // The spinner starts here and both callbacks stop it, so the first load and manual pulls
        // show the same indicator.
        swiperefreshlayout.setRefreshing(true);
        OkHttpUtils
                .post(Constans.HEADURL + "api/Other/GetGlobalSearch")
                .params("KeyWord", keyWord)
                .params("UserId", UserPreference.getSettingString(getMe(), Constans.USERID))
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, keyWord + "GetGlobalSearch: stringObjectMap " + stringObjectMap);

                        try {
                            // Only Code 0 counts as success. A missing Code or Data throws
                            // NullPointerException, which is caught so the spinner still stops
                            // below.
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                List<Map<String, Object>> datas = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                // An empty result keeps the previous rows on screen and only shows
                                // a toast, because the list is cleared only when new rows arrive.
                                if (datas.size() > 0) {
                                    listData.clear();
                                    listData.addAll(datas);
                                    searchAllAdapter.notifyDataSetChanged();
                                } else {
                                    T.showShort(getContext(), "未搜索到任何结果");
                                }
                            } else {
                                T.showShort(getContext(), "网络错误,请稍后再试");
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        // This sits outside the try, so it runs after either caught exception as
                        // well as on the normal paths.
                        swiperefreshlayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        swiperefreshlayout.setRefreshing(false);
                        // Transport failures show the same message as a non-zero Code.
                        T.showShort(getContext(), "网络错误,请稍后再试");
                    }

                });
    }

    private void initViews() {
        backFinish.setVisibility(View.VISIBLE);
        titleCenter.setText("搜索结果");
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        rvContent.addItemDecoration(new DividerItemDecoration(getMe(), DividerItemDecoration.VERTICAL));
        //创建布局管理器,线性管理,默认方向为垂直,为了方便起见这里就也用垂直了
        rvContent.setLayoutManager(manager);
        searchAllAdapter = new SearchAllAdapter(listData, getMe());
        rvContent.setAdapter(searchAllAdapter);

        swiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), Color.RED);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initDatas(keyword);
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rvContent.smoothScrollToPosition(0);
            }
        });
    }
}
