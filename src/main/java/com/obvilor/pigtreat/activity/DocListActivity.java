/*
 * Shows the list of experts fetched from the GetExperts endpoint. onCreate makes the status bar
 * transparent on API 21 and later. initViews then wires a vertical RecyclerView to a
 * DocListAdapter built over listData, and initDatas posts the request. The response callback
 * refills listData in place and notifies the adapter. It shows the ivNoData image instead of the
 * list when the server reports a Code other than "0" or an empty Data list.
 */
package com.obvilor.pigtreat.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.DocListAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DocListActivity extends BaseActivity {
    ImageView backFinish;
    RecyclerView rvContent;
    ImageView ivNoData;
    /**
     * 数据集合
     */
    public List<Map<String, Object>> listData = new ArrayList<Map<String, Object>>();
    DocListAdapter docListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_list);
        ButterKnife.inject(this);
        // These window calls need API 21. Clearing the translucent flags and asking for a
        // layout-fullscreen decor lets content draw behind a transparent status bar whose
        // background the window paints.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // initViews must run first, because the response callback calls notifyDataSetChanged on
        // the docListAdapter that initViews creates.
        initViews();
        initDatas();
    }

    private void initViews() {
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        rvContent.addItemDecoration(new DividerItemDecoration(getMe(), DividerItemDecoration.VERTICAL));
        rvContent.setLayoutManager(linearLayoutManager);
        docListAdapter = new DocListAdapter(listData, getMe());
        rvContent.setAdapter(docListAdapter);
    }

    private void initDatas() {
        OkHttpUtils.post(Constans.HEADURL + "api/User/GetExperts")
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetExperts: stringObjectMap " + stringObjectMap);
                        try {
                            // Code is matched by its string form "0", and Data is then taken as a
                            // list of maps through an unchecked cast.
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                List<Map<String, Object>> list = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                if (list.size() > 0) {
                                    rvContent.setVisibility(View.VISIBLE);
                                    ivNoData.setVisibility(View.GONE);
                                    // Cleared and refilled rather than replaced, so the list
                                    // object the adapter was given stays the same.
                                    listData.clear();
                                    listData.addAll(list);
                                    docListAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty Data list leaves the old listData contents in place
                                    // but hides them behind ivNoData.
                                    rvContent.setVisibility(View.GONE);
                                    ivNoData.setVisibility(View.VISIBLE);
                                }

                            } else {
                                rvContent.setVisibility(View.GONE);
                                ivNoData.setVisibility(View.VISIBLE);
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
                        Log.e("king", "onError: GetExperts" + e + response);
                        // On a failed request the list and the no-data image keep whatever
                        // visibility they had; only the toast is shown.
                        T.showShort(getContext(), "网络错误,请稍后再试");
                    }
                });
    }
}
