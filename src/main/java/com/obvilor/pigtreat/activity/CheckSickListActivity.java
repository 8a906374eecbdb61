/*
 * Shows a list of pig diseases and sends the disease ids collected in IDSet to the server for
 * comparison. onCreate either takes a ready list from the "data" extra, with pull-to-refresh
 * disabled, or loads the list for the category id through initDatas. initViews wires up the
 * RecyclerView, the refresh gesture and the two header buttons. listData and IDSet are handed to
 * CheckSickListAdapter by reference, so the activity changes them in place. When the property
 * request returns a non-empty result, it opens TableActivity with that result.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.CheckSickListAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class CheckSickListActivity extends BaseActivity {
    @InjectView(R.id.back_finish)
    ImageView backFinish;
    @InjectView(R.id.title_center)
    TextView titleCenter;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @InjectView(R.id.set)
    TextView set;
    /**
     * Created in initViews. initDatas and the refresh listener both call it, so initViews has to
     * run before either of them.
     */
    CheckSickListAdapter checkSickListAdapter;
    /**
     * This is the same list object the adapter receives. Fetches clear and refill it rather than
     * reassigning it, so the adapter keeps showing the current rows.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();
    /**
     * Shared with the adapter in initViews. Pull-to-refresh clears it, and the set button copies
     * it into the request. Nothing in this class adds to it.
     */
    Set<String> IDSet = new HashSet<>();
    /**
     * name becomes the title text. id is sent as CategoryId.
     */
    String name = "", id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_sick_list);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        // If an extra fails the Utils.isNull check, name falls back to a fixed default title and
        // id falls back to an empty string.
        name = Utils.isNull(intent.getStringExtra("name")) ? "猪病鉴别" : intent.getStringExtra("name");
        id = Utils.isNull(intent.getStringExtra("id")) ? "" : intent.getStringExtra("id");
        // A list passed in "data" replaces listData before initViews runs, so the adapter is built
        // around that list. Refresh is then disabled, so initDatas never runs in this case.
        if (!Utils.isNull(intent.getSerializableExtra("data"))) {
            listData = (List<Map<String, Object>>) getIntent().getSerializableExtra("data");
            initViews();
            swiperefreshlayout.setEnabled(false);
        } else {
            // initViews must come before initDatas, because initDatas uses swiperefreshlayout and
            // checkSickListAdapter.
            initViews();
            swiperefreshlayout.setEnabled(true);
            initDatas();
        }
    }

    /**
     * Requests the diseases for id and swaps them into listData. The spinner is turned on here and
     * turned off in both the response path and the error path.
     */
    private void initDatas() {
        // 根据分类ID获取疾病列表
        swiperefreshlayout.setRefreshing(true);
        OkHttpUtils.post(Constans.HEADURL + "api/KindIdentify/GetIdentifySickCategoryId")
                .params("CategoryId", id)
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, @Nullable Response response) {
                        Log.d(Constans.TAG, "GetExperts: GetIdentifySickCategoryId " + stringObjectMap);
                        try {
                            // Only a Code of "0" counts as success. A missing Code throws
                            // NullPointerException, which is caught below and leaves the list
                            // unchanged.
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                List<Map<String, Object>> sickList = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                // An empty Data list keeps the current rows and shows the same
                                // message as a failed code.
                                if (sickList.size() > 0) {
                                    // Clearing and refilling the shared list, rather than
                                    // assigning a new one, is what lets notifyDataSetChanged show
                                    // the new rows.
                                    listData.clear();
                                    listData.addAll(sickList);
                                    checkSickListAdapter.notifyDataSetChanged();
                                } else {
                                    T.showShort(getContext(), "网络错误,请稍后再试");
                                }
                            } else {
                                T.showShort(getContext(), "网络错误,请稍后再试");
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        // This sits outside the try, so the spinner stops after a success, a
                        // failed code, or a caught exception.
                        swiperefreshlayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        swiperefreshlayout.setRefreshing(false);
                        Log.e("king", "onError: " + "GetIdentifySickCategoryId" + e + response);
                        T.showShort(getContext(), "网络错误,请稍后再试");
                    }
                });
    }

    private void initViews() {
        backFinish.setVisibility(View.VISIBLE);
        titleCenter.setText(name);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Builds a vertical list with divider lines. The adapter gets listData, the context and
        // IDSet.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        rvContent.addItemDecoration(new DividerItemDecoration(getMe(), LinearLayoutManager.VERTICAL));
        rvContent.setLayoutManager(layoutManager);
        checkSickListAdapter = new CheckSickListAdapter(listData, getMe(), IDSet);
        rvContent.setAdapter(checkSickListAdapter);
        swiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), Color.RED);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // IDSet and the adapter's tag map are emptied before reloading, so no state tied
                // to the old rows carries over to the new list.
                IDSet.clear();
                checkSickListAdapter.clearTagMap();
                initDatas();
            }
        });
        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When IDSet is empty, no request is sent and only the prompt in the else branch
                // is shown.
                if (IDSet.size() > 0) {
                    // A HashSet has no defined order, so the ids go out in whatever order the set
                    // iterates them.
                    ArrayList<String> IDSetList = new ArrayList<>(IDSet);
                    //根据疾病ID来获取鉴别属性
                    swiperefreshlayout.setRefreshing(true);
                    Log.d("king", "onClick:鉴别疾病列表" + IDSetList.toString());
                    // ArrayList.toString formats the ids as bracketed text. For example, ids "12"
                    // and "7" become "[12, 7]", and that string is the SickIdList value.
                    OkHttpUtils.post(Constans.HEADURL + "api/KindIdentify/GetIdentifyProperty")
                            .params("SickIdList", IDSetList.toString())
                            .execute(new MyJsonCallback(getMe()) {
                                @Override
                                public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, @Nullable Response response) {
                                    Log.d(Constans.TAG, "GetIdentifyProperty: " + "GetIdentifyProperty " + stringObjectMap);
                                    // The spinner is stopped before parsing, so it stops even when
                                    // parsing throws a caught exception.
                                    swiperefreshlayout.setRefreshing(false);
                                    try {
                                        if ("0".equals(stringObjectMap.get("Code").toString())) {
                                            List<Map<String, Object>> sickList = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                            if (sickList.size() > 0) {
                                                // The non-empty Data list is passed on unchanged as
                                                // the "data" extra, cast to Serializable for
                                                // putExtra.
                                                Intent intent = new Intent(CheckSickListActivity.this.getMe(), TableActivity.class);
                                                intent.putExtra("data", (Serializable) sickList);
                                                CheckSickListActivity.this.startActivity(intent);
                                            } else {
                                                T.showShort(getContext(), "网络错误,请稍后再试");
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
                                public void onError(boolean isFromCache, @Nullable Call call, @Nullable Response response, @Nullable Exception e) {
                                    super.onError(isFromCache, call, response, e);
                                    Log.e("king", "onError: " + "GetIdentifyProperty" + e + response);
                                    swiperefreshlayout.setRefreshing(false);
                                    T.showShort(getContext(), "网络错误,请稍后再试");
                                }
                            });
                } else {
                    T.showShort(getMe(), "请选择猪病");
                }
                // This runs on both branches, whether or not a request was sent.
                Log.d("king", "onClick: " + IDSet);
            }
        });
    }
}
