/*
 * Shows the collection list for the user id kept in preferences as a pull-to-refresh list fed ten
 * items per page. onCreate only binds the views and wires the listeners; the first request comes
 * from onResume, which also reruns it each time the screen returns. initDatas posts the user id
 * and page values, replaces listData on page 1 or appends on later pages, and switches between the
 * list and an empty-state image. Pull-down and end-of-list scrolling both route back into
 * initDatas.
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
import com.obvilor.pigtreat.adapter.MyCollectionAdapter;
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
 * 我的收藏
 */
public class MyCollectionActivity extends BaseActivity {
    TextView titleCenter;
    ImageView backFinish;
    RecyclerView rvContent;
    FloatingActionButton fab;
    SwipeRefreshLayout swiperefreshlayout;
    /**
     * One list object is shared with myCollectionAdapter; responses change it in place and then
     * notify the adapter.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();
    ImageView ivNoData;
    MyCollectionAdapter myCollectionAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.inject(this);
        // No load happens here: onResume always runs after onCreate, so page 1 is requested there.
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Page 1 is reloaded on every resume, so items changed on another screen show up on
        // return; this also replaces any extra pages already loaded, so paging starts again too.
        EndLessOnScrollListener.setCurrentPage();
        initDatas(1, "10");
    }

    /**
     * The spinner is switched on before posting and off in both onResponse and onError, so it
     * stops on success, on a nonzero Code and on failure alike. The first page is 1.
     */
    private void initDatas(int PageIndex, String pageSize) {
        swiperefreshlayout.setRefreshing(true);
        PostRequest postRequest = OkHttpUtils.post(Constans.HEADURL + "api/Post/GetPostCollectionList");
        postRequest.params("UserId", UserPreference.getSettingString(getMe(), Constans.USERID)).
                params("PageIndex", ""+PageIndex).params("PageSize", pageSize).execute(new MyJsonCallback(getMe()) {
            @Override
            public void onResponse(boolean isFromCache, Map<String, Object> model, Request request, Response response) {
                Log.d("king", "GetPostCollectionList: " + model);
                // Anything but a Code of "0" leaves the list and the view visibility untouched.
                if ("0".equals(model.get("Code").toString())) {
                    List<Map> listTemp = (List<Map>) model.get("Data");
                    if (listTemp.size() > 0) {
                        ivNoData.setVisibility(View.GONE);
                        rvContent.setVisibility(View.VISIBLE);
                        // For page 2 and beyond, rows are appended, and the insert range starts at
                        // the old size. With 10 listed plus 10 received, size is 20, so 10 rows
                        // from position 10 are announced.
                        if (PageIndex>1){
                            for (Map temp :
                                    listTemp) {
                                listData.add(temp);
                            }
                            myCollectionAdapter.notifyItemRangeInserted(listData.size() - listTemp.size(), (listTemp.size()));
                        }else{
                            // Page 1 replaces the whole list, so a full data-set change is sent.
                            listData.clear();
                            listData.addAll((List) listTemp);
                            myCollectionAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty page keeps listData. The choice here reads the server's Count
                        // field rather than the local list size, and shows the empty-state image
                        // only when Count is "0".
                        if ("0".equals(model.get("Count").toString())) {
                            rvContent.setVisibility(View.GONE);
                            ivNoData.setVisibility(View.VISIBLE);
                        } else {
                            rvContent.setVisibility(View.VISIBLE);
                            ivNoData.setVisibility(View.GONE);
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
        titleCenter.setText("我的收藏");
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
        myCollectionAdapter = new MyCollectionAdapter(listData, getMe());
        rvContent.setAdapter(myCollectionAdapter);
        swiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), Color.RED);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Runs before page 1 is requested again on pull-down. Being static, it acts on
                // class-level state rather than on the listener object added below.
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
        // The listener supplies the next page number, which initDatas uses to choose appending
        // over replacing.
        rvContent.addOnScrollListener(new EndLessOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                Log.d("king", "onLoadMore: " + currentPage);
                initDatas(currentPage, "10");
            }
        });
    }
}
