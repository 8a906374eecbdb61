/*
 * Shows a news list that is fetched from a server for one category at a time and reloaded when the
 * user picks another category. onCreate inflates the layout, binds the views, wires the controls
 * in initViews, then loads category "3". The tab bar and three radio buttons each store a category
 * id in the CategoryId field and call initNewsDatas, and pull-to-refresh reloads whatever
 * CategoryId holds. initNewsDatas posts the id, and its callback rewrites listDataNews in place
 * and notifies IndexNewsAdapter, which was built over that list. onResume and onPause bracket the
 * visible period for JAnalytics page tracking.
 */
package com.obvilor.pigtreat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.PostRequest;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.IndexNewsAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class NewsActivity extends BaseActivity {

    /**
     * Rows from the response's Data. clear and addAll keep this same object, the one handed to
     * IndexNewsAdapter in initViews, and notifyDataSetChanged follows each change.
     */
    public List<Map<String, Object>> listDataNews = new ArrayList<>();
    @InjectView(R.id.back_finish)
    ImageView backFinish;
    @InjectView(R.id.title_center)
    TextView titleCenter;
    @InjectView(R.id.rb_laws)
    RadioButton rbLaws;
    @InjectView(R.id.rb_dynamics)
    RadioButton rbDynamics;
    @InjectView(R.id.rb_news)
    RadioButton rbNews;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    IndexNewsAdapter indexNewsAdapter;
    @InjectView(R.id.tv_laws)
    ImageView tvLaws;
    @InjectView(R.id.tv_dynamics)
    ImageView tvDynamics;
    @InjectView(R.id.tv_news)
    ImageView tvNews;
    @InjectView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Last chosen category, read only by pull-to-refresh. Every tab and radio handler sets it just
     * before calling initNewsDatas with the same value, and its initial "3" matches the first load
     * in onCreate.
     */
    String CategoryId="3";
    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // Must follow setContentView so the ids resolve in the inflated layout, and must precede
        // initViews, which dereferences every bound field.
        ButterKnife.inject(this);
        initViews();
        initNewsDatas("3");
    }

    /**
     * Loads one category and replaces the list when the server returns Code "0"; an empty Data
     * empties it.
     */
    private void initNewsDatas(String CategoryId) {
        // The parameter shadows the CategoryId field, so this method uses only the id passed in
        // and never updates the field. Scrolling to the top makes the new category start at its
        // first row.
        rvContent.scrollToPosition(0);
        swiperefreshlayout.setRefreshing(true);
        // Each call sends its own request, so when several are in flight the last response to
        // arrive fills the list, whichever category it was for.
        PostRequest stringPostRequest = OkHttpUtils.post(Constans.HEADURL + "api/IndustryNews/GetIndustryNewsList").params("CategoryId", CategoryId);
        stringPostRequest.execute(new MyJsonCallback(getMe()) {
            @Override
            public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                Log.d(Constans.TAG, "GetIndustryNewsIndex: stringObjectMap " + stringObjectMap);
                try {
                    // Code is compared through its toString form, so it must render exactly as
                    // "0". A missing Code or Data key throws NullPointerException, which the catch
                    // below prints.
                    if ("0".equals(stringObjectMap.get("Code").toString())) {

                        List<Map<String, Object>> data = (List<Map<String, Object>>) stringObjectMap.get("Data");
                        if (data.size() > 0) {
                            listDataNews.clear();
                            listDataNews.addAll(data);
                            indexNewsAdapter.notifyDataSetChanged();
                        } else {
                            listDataNews.clear();
                            indexNewsAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Any other Code shows a network-error toast and leaves the current list
                        // as it was.
                        T.showShort(getContext(), "网络错误,请稍后再试");
                    }
                    // Sits inside the try, so it runs only when nothing above threw.
                    swiperefreshlayout.setRefreshing(false);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // super.onError runs first; the indicator is then cleared here because onResponse
                // will not run to clear it.
                super.onError(isFromCache, call, response, e);
                swiperefreshlayout.setRefreshing(false);
            }
        });

    }

    private void initViews() {
        titleCenter.setText("行业头条");
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Scrollable mode lets the six tabs keep their natural widths and scroll sideways instead
        // of being squeezed to fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.addTab(tabLayout.newTab().setText("行业动态"));
        tabLayout.addTab(tabLayout.newTab().setText("政策法规"));
        tabLayout.addTab(tabLayout.newTab().setText("政府要闻"));
        tabLayout.addTab(tabLayout.newTab().setText("疾病防治"));
        tabLayout.addTab(tabLayout.newTab().setText("养殖技术"));
        tabLayout.addTab(tabLayout.newTab().setText("科技前沿"));

        // Attached after the tabs are added, so the first tab's automatic selection does not reach
        // it; onCreate's initNewsDatas("3") loads that tab's category instead. Tabs are matched by
        // their visible text, so a label changed above must be changed here too, or that tab loads
        // nothing. Mapping: 行业动态 3, 政策法规 1, 政府要闻 2, 疾病防治 4, 养殖技术 5, 科技前沿 6.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if ("行业动态".equals(tab.getText().toString())) {
                    CategoryId="3";
                    initNewsDatas("3");
                } else if ("政策法规".equals(tab.getText().toString())) {
                    CategoryId="1";
                    initNewsDatas("1");
                } else if ("政府要闻".equals(tab.getText().toString())) {
                    CategoryId="2";
                    initNewsDatas("2");
                } else if ("疾病防治".equals(tab.getText().toString())) {
                    CategoryId="4";
                    initNewsDatas("4");
                } else if ("养殖技术".equals(tab.getText().toString())) {
                    CategoryId="5";
                    initNewsDatas("5");
                } else if ("科技前沿".equals(tab.getText().toString())) {
                    CategoryId="6";
                    initNewsDatas("6");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the current tab again does not reload it; pull-to-refresh is the reload
            // path.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        rvContent.addItemDecoration(new DividerItemDecoration(getMe(), DividerItemDecoration.VERTICAL));
        rvContent.setLayoutManager(linearLayoutManager);
        // The adapter gets listDataNews itself, which initNewsDatas fills later.
        indexNewsAdapter = new IndexNewsAdapter(listDataNews, getMe());
        rvContent.setAdapter(indexNewsAdapter);

        swiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), Color.RED);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // initNewsDatas switches the indicator on and the next line switches it off at
                // once, before any response arrives; the callback clears it again when the
                // response comes.
                initNewsDatas(CategoryId);
                swiperefreshlayout.setRefreshing(false);
            }
        });
        // The starting colors mark the laws option as current: its indicator and text use
        // colorPrimary, the other two indicators use text_color and the other two texts use
        // text_10.
        tvLaws.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvDynamics.setBackgroundColor(getResources().getColor(R.color.text_color));
        tvNews.setBackgroundColor(getResources().getColor(R.color.text_color));
        rbLaws.setTextColor(getResources().getColor(R.color.colorPrimary));
        rbDynamics.setTextColor(getResources().getColor(R.color.text_10));
        rbNews.setTextColor(getResources().getColor(R.color.text_10));
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回到顶部
                rvContent.smoothScrollToPosition(0);
            }
        });

        // Each radio handler acts only when its button becomes checked. It then loads its category
        // (laws 1, dynamics 3, news 2) and repaints all three indicators and texts so that only
        // its own use colorPrimary.
        rbLaws.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CategoryId="1";
                    initNewsDatas("1");
                    tvLaws.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    tvDynamics.setBackgroundColor(getResources().getColor(R.color.text_color));
                    tvNews.setBackgroundColor(getResources().getColor(R.color.text_color));
                    rbLaws.setTextColor(getResources().getColor(R.color.colorPrimary));
                    rbDynamics.setTextColor(getResources().getColor(R.color.text_10));
                    rbNews.setTextColor(getResources().getColor(R.color.text_10));
                }
            }
        });
        rbDynamics.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CategoryId="3";
                    initNewsDatas("3");
                    tvDynamics.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    tvLaws.setBackgroundColor(getResources().getColor(R.color.text_color));
                    tvNews.setBackgroundColor(getResources().getColor(R.color.text_color));
                    rbDynamics.setTextColor(getResources().getColor(R.color.colorPrimary));
                    rbLaws.setTextColor(getResources().getColor(R.color.text_10));
                    rbNews.setTextColor(getResources().getColor(R.color.text_10));
                }
            }
        });
        rbNews.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CategoryId="2";
                    initNewsDatas("2");
                    tvNews.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    tvDynamics.setBackgroundColor(getResources().getColor(R.color.text_color));
                    tvLaws.setBackgroundColor(getResources().getColor(R.color.text_color));
                    rbNews.setTextColor(getResources().getColor(R.color.colorPrimary));
                    rbLaws.setTextColor(getResources().getColor(R.color.text_10));
                    rbDynamics.setTextColor(getResources().getColor(R.color.text_10));
                }
            }
        });

    }

    /**
     * onPageStart here and onPageEnd in onPause pass the same page name; change both together so
     * the start and end calls pair up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //极光统计页面标题
        JAnalyticsInterface.onPageStart(getMe(), "行业头条");

    }

    @Override
    protected void onPause() {
        super.onPause();
        //极光统计页面标题
        JAnalyticsInterface.onPageEnd(getMe(), "行业头条");
    }
}
