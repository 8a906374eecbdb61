/*
 * Shows one question and its answers, grouped under label tabs. onCreate reads the question id and
 * text from the intent, wires the views, then asks the server for that question's labels. Each
 * label becomes a tab tagged with its numeric id, and the first label's answers are fetched at
 * once. Selecting a tab posts the question id with that tab's label id and swaps the answer list
 * in place, so the adapter built in initViews keeps drawing the same listDataAnswer object.
 */
package com.obvilor.pigtreat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.AnswerAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class AQContentActivity extends BaseActivity {

    ImageView backFinish;
    TextView titleCenter;
    TextView set;
    RelativeLayout rlTitle;
    TabLayout tabLayout;
    RecyclerView rvContent;
    SwipeRefreshLayout swiperefreshlayout;
    TextView tvQuestion;
    /**
     * Question id from the intent extra QId, sent as QId with the label request and with every
     * answer request.
     */
    String CategoryId;
    String Question;
    /**
     * Shared with AnswerAdapter by reference, so it is only cleared and refilled, never
     * reassigned; a new list would leave the adapter drawing the old one.
     */
    public List<Map<String, Object>> listDataAnswer = new ArrayList<>();
    AnswerAdapter answerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_q_content);
        // Fills the view fields through AQContentActivity$$ViewInjector. It must follow
        // setContentView and come before initViews, which dereferences those fields.
        ButterKnife.inject(this);
        CategoryId = getIntent().getStringExtra("QId");
        // Removes CRLF pairs from the question text, so "Why\r\ncough" is shown as "Whycough".
        Question = getIntent().getStringExtra("QName").replace("\r\n", "");
        // initViews must run first because it creates answerAdapter, which the answer callbacks
        // notify.
        initViews();
        initData();
    }

    /**
     * Replaces the answer list with the answers for label id, which may be none; a failed reply
     * leaves the previous answers on screen.
     */
    private void initContent(int id) {
        // Jumps to the top so that a newly selected label starts at its first answer.
        rvContent.scrollToPosition(0);
        swiperefreshlayout.setRefreshing(true);
        OkHttpUtils.post(Constans.HEADURL + "api/QA/GetAnswers")
                .params("QId", CategoryId)
                .params("LabelId", String.valueOf(id))
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetAnswers: GetAnswers " + stringObjectMap);
                        try {
                            // Success is a Code whose text form is "0", which matches both the
                            // string "0" and an Integer 0 in the parsed map.
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                List<Map<String, Object>> list = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                // Both branches clear the shared list before notifying, so an
                                // empty Data array shows no answers instead of the previous
                                // label's.
                                if (list.size() > 0) {
                                    listDataAnswer.clear();
                                    listDataAnswer.addAll(list);
                                    answerAdapter.notifyDataSetChanged();
                                } else {
                                    listDataAnswer.clear();
                                    answerAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // A non-zero Code keeps the current answers and shows only a short
                                // network-error toast.
                                T.showShort(getContext(), "网络错误,请稍后再试");
                            }
                            swiperefreshlayout.setRefreshing(false);
                        } catch (NullPointerException npe) {
                            npe.printStackTrace();
                        } catch (IndexOutOfBoundsException io) {
                            io.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // Runs after MyJsonCallback's own error handling, so the spinner started
                        // at the top of initContent stops when the request fails.
                        swiperefreshlayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Fetches the labels for CategoryId and turns each one into a tab. onCreate calls this once,
     * after initViews has attached the tab listener.
     */
    private void initData() {
        rvContent.scrollToPosition(0);
        swiperefreshlayout.setRefreshing(true);
        OkHttpUtils.post(Constans.HEADURL + "api/QA/GetLabels")
                .params("QId", CategoryId)
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetLabels: stringObjectMap " + stringObjectMap);
                        try {
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                List<Map<String, Object>> list = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                for (int i = 0; i < list.size(); i++) {
                                    String labelName = list.get(i).get("LabelName").toString();
                                    // The tag carries the label id for the tab listener. For
                                    // example, a label with LabelName "Symptoms" and LabelId 3
                                    // becomes a tab titled Symptoms with tag 3, and selecting that
                                    // tab later calls initContent(3).
                                    int labelId = (int) list.get(i).get("LabelId");
                                    tabLayout.addTab(tabLayout.newTab().setText(labelName).setTag(labelId));
                                    // Answers for the first label load here, so content appears
                                    // without a tab tap; an empty Data list adds no tabs and
                                    // fetches no answers.
                                    if (i == 0) {
                                        initContent(labelId);
                                    }
                                }
                            } else {
                                T.showShort(getContext(), "网络错误,请稍后再试");
                            }
                            swiperefreshlayout.setRefreshing(false);
                        } catch (NullPointerException npe) {
                            npe.printStackTrace();
                        } catch (IndexOutOfBoundsException io) {
                            io.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        swiperefreshlayout.setRefreshing(false);
                    }
                });
    }

    private void initViews() {
        titleCenter.setText("详情");
        tvQuestion.setText(Question);
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getMe(), RecyclerView.VERTICAL, false);
        rvContent.setLayoutManager(manager);
        // The adapter receives listDataAnswer itself, and the request callbacks later clear and
        // refill that list.
        answerAdapter = new AnswerAdapter(listDataAnswer, getMe());
        rvContent.setAdapter(answerAdapter);
        swiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), Color.RED);
        // A pull-down only hides the spinner again; no request is sent from here.
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swiperefreshlayout.setRefreshing(false);
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Unboxes the label id that initData stored with setTag, which autoboxes each int
                // id to an Integer, so the cast holds for those tabs.
                int tag = (int) tab.getTag();
                initContent(tag);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
