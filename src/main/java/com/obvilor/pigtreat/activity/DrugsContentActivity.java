/*
 * Shows the property list of one medicine whose display name and id arrive as intent extras.
 * onCreate reads the extras first, then calls initViews, which puts name in the title and builds
 * the adapter over listData. It then calls initDatas, which posts id to GetMedicineDetail. The
 * callback takes the MedicineProperty list out of the Data object, copies it into listData and
 * notifies the adapter. onResume scrolls back to the first row each time the screen returns to the
 * foreground.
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

import butterknife.ButterKnife;

import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.DrugsContentAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.RecycleViewDivider;
import com.obvilor.pigtreat.utils.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DrugsContentActivity extends BaseActivity {
    ImageView backFinish;
    TextView titleCenter;
    RecyclerView rvContent;

    /**
     * Both start empty but are overwritten in onCreate by the extras, which are null when the
     * starting intent omits them.
     */
    String name = "";
    String id = "";
    /**
     * 数据集合
     */
    public List<Map<String, Object>> listData = new ArrayList<Map<String, Object>>();
    DrugsContentAdapter drugsContentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drugs_content);
        ButterKnife.inject(this);
        // The extras must be read before initViews and initDatas, since the title and the request
        // both use these fields.
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
        initViews();
        initDatas();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one before any data has arrived, so coming
        // back to this screen always shows the top of the list.
        rvContent.scrollToPosition(0);
    }

    private void initDatas() {
        OkHttpUtils.post(Constans.HEADURL + "api/Medicine/GetMedicineDetail")
                .params("UserKey", "")
                .params("Id", id)
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetMedicineDetail: stringObjectMap " + stringObjectMap);
                        try {
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                // Here Data is an object, not a list; its MedicineProperty entry
                                // is the list that feeds the adapter.
                                Map<String, Object> detail = (Map<String, Object>) stringObjectMap.get("Data");
                                List<Map<String, Object>> list = (List<Map<String, Object>>) detail.get("MedicineProperty");
                                // An empty property list keeps any earlier rows, and this screen
                                // has no empty-state view to show instead.
                                if (list.size() > 0) {
                                    listData.clear();
                                    listData.addAll(list);
                                    drugsContentAdapter.notifyDataSetChanged();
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
        rvContent.addItemDecoration(new RecycleViewDivider(getMe(), LinearLayoutManager.VERTICAL, 20, Color.rgb(235, 235, 235)));
        rvContent.setLayoutManager(linearLayoutManager);
        // Created here, before initDatas posts its request, so drugsContentAdapter already exists
        // when the callback notifies it.
        drugsContentAdapter = new DrugsContentAdapter(listData, getMe());
        rvContent.setAdapter(drugsContentAdapter);
    }
}
