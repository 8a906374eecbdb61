/*
 * Shows a paged list of disease-control entries for one id, with a header button that opens
 * SickContentActivity. onCreate reads name and id, builds the views, then requests page 1 with a
 * page size of "10". An EndLessOnScrollListener on the RecyclerView asks for later pages through
 * the same initDatas. Page 1 replaces the contents of listData, and higher pages append to it.
 * DefencListeAdapter holds that list and is notified of each change. The static instance field
 * refers to the most recently created activity.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.clans.fab.FloatingActionButton;
import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.DefencListeAdapter;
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

public class DefenceListActivity extends BaseActivity {
    /**
     * Assigned in onCreate and never cleared anywhere in this class.
     */
    public static DefenceListActivity instance;
    @InjectView(R.id.back_finish)
    ImageView backFinish;
    @InjectView(R.id.title_center)
    TextView titleCenter;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.fab)
    FloatingActionButton fab;
    @InjectView(R.id.set)
    TextView set;
    /**
     * Shared with the adapter. It is only cleared, appended to or refilled, never reassigned, so
     * the adapter's reference stays valid.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();
    String name = "", id = "";
    DefencListeAdapter defencListeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defence_list);
        ButterKnife.inject(this);
        instance = this;
        Intent intent = getIntent();
        // No fallback is applied here. A missing extra leaves name or id null, and it is used as
        // is for the title, the Id parameter and the SickContentActivity extras.
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
        initViews();
        // Page numbering starts at 1, and initDatas treats page 1 as a full refresh.
        initDatas(1, "10");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * pageIndex decides between replacing and appending. pageSize is sent as text.
     */
    private void initDatas(final int pageIndex, final String pageSize) {
        OkHttpUtils.post(Constans.HEADURL + "api/DiseaseControl/GetControlInfo")
                .params("UserKey", "").params("Id", id).params("PageIndex", String.valueOf(pageIndex)).params("PageSize", pageSize)
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, @Nullable Response response) {
                        Log.d(Constans.TAG, id + "idGetControlInfo: " + "stringObjectMap " + stringObjectMap);
                        try {
                            // A Code other than "0" shows the network message. A missing Code or
                            // Data throws NullPointerException, which is caught below.
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                List<Map<String, Object>> defencelist = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                // An empty page changes nothing and shows no message, so running
                                // out of data is silent.
                                if (defencelist.size() > 0) {
                                    // 页码大于1为加载更多,否则为刷新
                                    if (pageIndex > 1) {
                                        // 是加载更多
                                        for (Map<String, Object> sub : defencelist) {
                                            listData.add(sub);
                                        }
                                        // With 10 rows already and 10 new, this inserts from
                                        // position 10 for 10 items.
                                        defencListeAdapter.notifyItemRangeInserted(listData.size() - defencelist.size(), defencelist.size());
                                    } else {
                                        // 是刷新
                                        listData.clear();
                                        // Refills the same list object, so the adapter picks up
                                        // the new rows through notifyDataSetChanged.
                                        listData.addAll(defencelist);
                                        defencListeAdapter.notifyDataSetChanged();
                                    }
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
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // On failure only the superclass handling runs, and listData stays as it
                        // was.
                        super.onError(isFromCache, call, response, e);
                    }
                });
    }

    private void initViews() {
        backFinish.setVisibility(View.VISIBLE);
        titleCenter.setText(name);
        // The otherwise hidden header text view becomes a visible button with fixed text.
        set.setVisibility(View.VISIBLE);
        set.setText("猪病知识");
        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same name and id on to SickContentActivity.
                Intent intent = new Intent(getMe(), SickContentActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DefenceListActivity.this.finish();
            }
        });
        // The same layout manager is given to the scroll listener below, so it can read the
        // positions of this list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        rvContent.setLayoutManager(layoutManager);
        defencListeAdapter = new DefencListeAdapter(listData, getMe());
        rvContent.setAdapter(defencListeAdapter);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //滚动动画到顶部
                rvContent.smoothScrollToPosition(0);
            }
        });
        // onLoadMore passes current_page straight through as pageIndex. The page count is kept by
        // the listener, not by this activity.
        rvContent.addOnScrollListener(new EndLessOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(final int current_page) {
                //加载更多
                Log.d("king", "onLoadMore: " + current_page);
                initDatas(current_page, "10");
            }
        });
    }
}
