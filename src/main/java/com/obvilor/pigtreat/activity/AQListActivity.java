/*
 * Lists the questions filed under one category. onCreate takes the category title and id from the
 * intent, then sets up the title bar and a vertical, divided list backed by listData. It then
 * posts the id as NaviId. A successful reply replaces the contents of listData in place and
 * notifies AQListSecondAdapter, which was handed that same list.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.AQListSecondAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class AQListActivity extends BaseActivity {
    ImageView backFinish;
    TextView titleCenter;
    TextView set;
    RelativeLayout rlTitle;
    RecyclerView rvContent;
    String name = "";
    /**
     * Category id, sent as NaviId; getStringExtra overwrites the empty default, so this is null
     * when the launching intent has no "id" extra.
     */
    String id = "";
    /**
     * Held by reference in aqListSecondAdapter, so updates clear and refill it rather than replace
     * it.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();
    AQListSecondAdapter aqListSecondAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_q_list);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
        // initViews creates the adapter before initData can deliver a reply that notifies it.
        initViews();
        initData();
    }

    private void initData() {
        OkHttpUtils.post(Constans.HEADURL + "api/QA/GetQuestionByClassify")
                .params("NaviId", id)
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetQuestionByClassify: stringObjectMap " + stringObjectMap);
                        try {
                            // Code is compared as text, so either the string "0" or an Integer 0
                            // counts as success; any other value shows the network-error toast.
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                List<Map<String, Object>> list = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                // An empty Data list leaves whatever is already shown, which on
                                // the first load is an empty list.
                                if (list.size()>0){
                                    listData.clear();
                                    listData.addAll(list);
                                    aqListSecondAdapter.notifyDataSetChanged();
                                }
                            } else {
                                T.showShort(getContext(), "网络错误,请稍后再试");
                            }
                        } catch (NullPointerException npe) {
                            npe.printStackTrace();
                        } catch (IndexOutOfBoundsException io) {
                            io.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // A failed request also shows the network-error toast, after
                        // MyJsonCallback's own handling in super.onError.
                        T.showShort(getContext(), "网络错误,请稍后再试");
                    }
                });
    }

    private void initViews() {
        backFinish.setVisibility(View.VISIBLE);
        titleCenter.setText(name);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getMe(), RecyclerView.VERTICAL, false);
        // Draws a divider between rows. DividerItemDecoration.VERTICAL matches the vertical
        // LinearLayoutManager below.
        rvContent.addItemDecoration(new DividerItemDecoration(getMe(), DividerItemDecoration.VERTICAL));
        rvContent.setLayoutManager(manager);
        aqListSecondAdapter = new AQListSecondAdapter(listData, getMe());
        rvContent.setAdapter(aqListSecondAdapter);
    }
}
