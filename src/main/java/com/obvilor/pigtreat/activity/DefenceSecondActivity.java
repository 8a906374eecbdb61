/*
 * Shows a list of diseases from one of two sources. When an id is supplied, the list is fetched by
 * category from the server. Otherwise, a list passed in the "search" extra is shown. initViews
 * runs first in onCreate, so DefenceSecondAdapter already holds listData before either source
 * fills it. Both paths refill listData in place and call notifyDataSetChanged.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.DefenceSecondAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DefenceSecondActivity extends BaseActivity {
    @InjectView(R.id.back_finish)
    ImageView backFinish;
    @InjectView(R.id.title_center)
    TextView titleCenter;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.set)
    TextView set;
    /**
     * Shared with the adapter and only cleared and refilled, never reassigned.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();
    String name = "", id = "";
    DefenceSecondAdapter defenceSecondAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defence_second);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        // No fallback is applied, so a missing name or id stays null.
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
        // Read before the branch below but only used when id fails the Utils.isNull check. It may
        // be null.
        List<Map<String, Object>> defSearchList = (List<Map<String, Object>>) intent.getSerializableExtra("search");
        initViews();
        // id takes priority: when it is present, the search list is ignored even if it is
        // non-empty.
        if (!Utils.isNull(id)) {
            initDatas();
        } else if (defSearchList != null && defSearchList.size() > 0) {
            listData.clear();
            listData.addAll(defSearchList);
            defenceSecondAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the diseases for the category id and replaces listData when the result is
     * non-empty.
     */
    private void initDatas() {
        OkHttpUtils.post(Constans.HEADURL + "api/DiseaseControl/GetSicksByHType")
                .params("CategoryId", id).params("UserKey", "")
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, @Nullable Response response) {
                        Log.d(Constans.TAG, "GetSicksByHType: " + "stringObjectMap " + stringObjectMap);
                        try {
                            // Only a Code of "0" is accepted. A missing Code or Data throws
                            // NullPointerException, which is caught and only printed.
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                List<Map<String, Object>> defencelist = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                // An empty Data list keeps whatever rows were already shown and
                                // shows no message.
                                if (defencelist.size() > 0) {
                                    listData.clear();
                                    listData.addAll(defencelist);
                                    defenceSecondAdapter.notifyDataSetChanged();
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
                        // On failure only the superclass handling runs, and the list keeps its
                        // current rows.
                        super.onError(isFromCache, call, response, e);
                    }
                });
    }

    private void initViews() {
        backFinish.setVisibility(View.VISIBLE);
        titleCenter.setText(name);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DefenceSecondActivity.this.finish();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        // Adds a divider between rows and lays them out vertically, then attaches the adapter
        // built on listData.
        rvContent.addItemDecoration(new DividerItemDecoration(getMe(), LinearLayoutManager.VERTICAL));
        rvContent.setLayoutManager(layoutManager);
        defenceSecondAdapter = new DefenceSecondAdapter(listData, getMe());
        rvContent.setAdapter(defenceSecondAdapter);
    }
}
