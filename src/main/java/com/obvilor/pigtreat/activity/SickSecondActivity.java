/*
 * Shows the diseases of one category, either fetched from the server by category id or taken from
 * a result list passed in the Intent. onCreate reads the name, id and search extras and sets up
 * the views. Each time the screen comes to the foreground, onResume picks the source: a non-empty
 * id triggers a fetch, and otherwise the passed list is copied in. Pull-to-refresh calls the same
 * fetch.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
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
import com.obvilor.pigtreat.adapter.SickSecondAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SickSecondActivity extends BaseActivity {
    ImageView backFinish;
    TextView titleCenter;
    RecyclerView rvContent;
    SickSecondAdapter sickSecondAdapter;
    public List<Map<String, Object>> listData = new ArrayList<>();
    /**
     * name becomes the title, and id selects the category to fetch. When id is empty, the screen
     * shows searchData instead.
     */
    String name = "";
    String id = "";
    List<Map<String, Object>> searchData;
    SwipeRefreshLayout swiperefreshlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sick_second);
        ButterKnife.inject(this);

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
        // Read once here; onResume reuses this list every time the screen returns to the
        // foreground.
        searchData = (List<Map<String, Object>>) intent.getSerializableExtra("search");
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs in onResume rather than onCreate, the list is reloaded every time the
        // screen returns to the foreground.
        if (!Utils.isNull(id)) {
            initDatas();
        } else {
            // An empty passed list leaves listData as it was, so the screen stays blank on the
            // first showing.
            if (searchData.size() > 0) {
                listData.clear();
                listData.addAll(searchData);
                sickSecondAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initDatas() {
        // Turned on explicitly, since the call from onResume does not come from a swipe gesture.
        swiperefreshlayout.setRefreshing(true);
        OkHttpUtils
                .post(Constans.HEADURL + "api/Sick/GetSicksByCategory")
                .params("CategoryId", id)
                .params("UserKey", "")
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetSicksByCategory: stringObjectMap " + stringObjectMap);
                        try {
                            // A Code of "0" with a non-empty Data list replaces the rows. An empty
                            // list keeps the old rows without a message, and any other Code shows
                            // the network-error toast.
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                List<Map<String, Object>> newList = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                if (newList.size() > 0) {
                                    listData.clear();
                                    listData.addAll(newList);
                                    sickSecondAdapter.notifyDataSetChanged();
                                }
                            } else {
                                com.obvilor.pigtreat.utils.T.showShort(getContext(), "网络错误,请稍后再试");
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        // Stops the spinner after every outcome the try block and its two catches
                        // cover.
                        swiperefreshlayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // Errors only stop the spinner and keep the current rows.
                        swiperefreshlayout.setRefreshing(false);
                    }
                });
    }

    private void initViews() {
        backFinish.setVisibility(View.VISIBLE);
        // Uses the name extra, read in onCreate just before initViews is called, as the screen
        // title.
        titleCenter.setText(name);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        rvContent.addItemDecoration(new DividerItemDecoration(getMe(), DividerItemDecoration.VERTICAL));
        rvContent.setLayoutManager(linearLayoutManager);
        sickSecondAdapter = new SickSecondAdapter(listData, getMe());
        rvContent.setAdapter(sickSecondAdapter);
        swiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), Color.RED);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initDatas();
            }
        });
    }
}
