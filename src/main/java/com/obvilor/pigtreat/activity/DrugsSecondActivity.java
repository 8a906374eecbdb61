/*
 * Lists medicines either for one category or from search results handed over by the caller.
 * onCreate reads the name, id and search extras and builds the list view. onResume then picks the
 * source on every resume: when Utils.isNull(id) is false it posts a GetMedicinesByCategory
 * request, otherwise it copies the passed search list into listData. Both paths refill listData in
 * place and notify the drugsSecondAdapter built over it in initViews.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.DrugsSecondAdapter;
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

public class DrugsSecondActivity extends BaseActivity {
    ImageView backFinish;
    TextView titleCenter;
    RecyclerView rvContent;

    /**
     * 数据集合
     */
    public List<Map<String, Object>> listData = new ArrayList<Map<String, Object>>();
    String name = "";
    String id = "";
    DrugsSecondAdapter drugsSecondAdapter;
    /**
     * Set from the search extra in onCreate, and read only when Utils.isNull(id) returns true.
     */
    List<Map<String, Object>> searchData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_durgs_second);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
        // getSerializableExtra returns null when the extra is absent; the unchecked cast takes
        // whatever object was passed as a list of maps.
        searchData = (List<Map<String, Object>>) intent.getSerializableExtra("search");
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The choice is made again on every resume: an intent with an id reloads the category from
        // the server each time the screen returns, while a search intent copies the same
        // searchData again.
        if (!Utils.isNull(id)) {
            initDatas();
        } else {
            // An empty search list leaves listData as it was.
            if (searchData.size() > 0) {
                listData.clear();
                listData.addAll(searchData);
                drugsSecondAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initDatas() {
        OkHttpUtils.post(Constans.HEADURL + "api/Medicine/GetMedicinesByCategory")
                .params("UserKey", "")
                .params("CategoryId", id)
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetMedicinesByCategory: stringObjectMap " + stringObjectMap);
                        try {
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                // Here Data is the medicine list itself, unlike GetMedicineDetail,
                                // where Data is an object that holds the list.
                                List<Map<String, Object>> list = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                // An empty Data list keeps any earlier rows on screen rather than
                                // clearing them.
                                if (list.size() > 0) {
                                    listData.clear();
                                    listData.addAll(list);
                                    drugsSecondAdapter.notifyDataSetChanged();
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
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        rvContent.addItemDecoration(new DividerItemDecoration(getMe(), DividerItemDecoration.VERTICAL));
        rvContent.setLayoutManager(linearLayoutManager);
        // Created in onCreate, before the first onResume, so both refill paths there find the
        // adapter ready to notify.
        drugsSecondAdapter = new DrugsSecondAdapter(listData, getMe());
        rvContent.setAdapter(drugsSecondAdapter);
    }
}
