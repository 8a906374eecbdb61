/*
 * Shows a paged list of case records fetched from the server for one of three categories, and lets
 * the user pick a year, pull to refresh, scroll for more, or search by keyword. onCreate binds the
 * views and reads the category from the intent. initViews then maps that category to loadType and
 * wires the listeners before the first page is requested. Every list request goes through
 * initDatas, which replaces listData for page 1 and appends to it for later pages; the adapter
 * renders that same list. YEAR holds the selected year for refresh, load-more and search, while
 * keyword search only checks for hits and passes the query to SickDataSerachActivity.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.SickDataAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.EndLessOnScrollListener;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>
 * 病例资料 健康养殖  综合防控
 */
public class SickDataActivity extends BaseActivity {

    /**
     * These view fields are filled by the view injector in onCreate; they are null before inject
     * runs and after reset.
     */
    ImageView backFinish;
    EditText etSearch;
    TextView tvTitle;
    RecyclerView rvData;
    SwipeRefreshLayout swiperefreshlayout;
    RadioButton rb2019;
    RadioButton rb2018;
    RadioButton rb2017;
    RadioButton rb2016;
    RadioButton rb2021;
    RadioButton rb2020;
    RadioButton rb2022;
    /**
     * Raw category taken from the intent extra "type"; initViews turns it into loadType.
     */
    String mType;
    /**
     * The adapter is given this same list instance, so rows are changed here and then announced
     * with notify calls rather than by passing a new list.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();
    SickDataAdapter sickDataAdapter;
    /**
     * Year sent with refresh, load-more and search requests; it starts at "2022" to match rb2022,
     * which initViews checks.
     */
    public String YEAR = "2022";
    /**
     * Category code sent as the "type" parameter: "0", "1" or "2" as set by initViews; it stays
     * null when the intent extra matches none of the three.
     */
    String loadType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With ADJUST_PAN the window is shifted rather than resized when the keyboard opens, so
        // the list keeps its size while the user searches.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_sick_data);
        // Must follow setContentView, because the injector looks the views up in the inflated
        // layout; every field used below depends on it.
        ButterKnife.inject(this);
        // From API 21 on, the translucent flags are cleared and the content is laid out behind a
        // transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        mType = getIntent().getStringExtra("type");
        // initViews must run before the first request because it sets loadType and creates the
        // adapter that the response notifies.
        initViews();
        initDatas(1, "10", YEAR);
    }

    /**
     * The YEAR parameter shadows the field, so the request uses the value passed in. The year
     * buttons pass a literal, while load-more and refresh pass the field.
     */
    private void initDatas(final int PageIndex, String PageSize, final String YEAR) {
        swiperefreshlayout.setRefreshing(true);
        OkHttpUtils.post(Constans.HEADURL + "api/CaseData/GetCaseDataList")
                .params("PageIndex", String.valueOf(PageIndex))
                .params("PageSize", PageSize)
                .params("year", YEAR)
                .params("type", loadType)
                .execute(new MyJsonCallback(getMe()) {

                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetCaseDataList: stringObjectMap " + stringObjectMap);
                        try {
                            // Code is compared through toString, so a string "0" and an integer 0
                            // both count as success. Any other code only shows a toast and leaves
                            // the list as it is.
                            if (!"0".equals(stringObjectMap.get("Code").toString())) {
                                T.showShort(getContext(), "网络错误,请稍后再试");
                            } else {
                                List<Map<String, Object>> list = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                // An empty Data list changes nothing: on page 1 the previous rows
                                // stay visible, and on later pages no rows are added.
                                if (list.size() > 0) {
                                    if (PageIndex > 1) {
                                        for (Map<String, Object> ms : list) {
                                            listData.add(ms);
                                        }
                                        // Example: with 10 rows already shown and 10 more
                                        // appended, size is 20, so the position passed is 20 - 10
                                        // = 10.
                                        sickDataAdapter.notifyItemRangeInserted(listData.size() - list.size(), list.size());
                                    } else {
                                        // Page 1 replaces the contents in place rather than
                                        // assigning a new list, which keeps the adapter's
                                        // reference valid.
                                        listData.clear();
                                        listData.addAll(list);
                                        sickDataAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            // Reached after success, an error code and an empty page alike, so the
                            // spinner stops in each of those cases.
                            swiperefreshlayout.setRefreshing(false);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // The failure path has to stop the spinner that initDatas started too,
                        // since otherwise only onResponse stops it.
                        swiperefreshlayout.setRefreshing(false);
                    }
                });
    }

    private void initViews() {
        // Maps the intent code to the title shown and to the numeric type the server expects; for
        // example "jkyz" gives the title 健康养殖 and loadType "1".
        if ("blzl".equals(mType)) {
            tvTitle.setText("病例资料");
            loadType = "0";
        } else if ("jkyz".equals(mType)) {
            tvTitle.setText("健康养殖");
            loadType = "1";
        } else if ("zhfk".equals(mType)) {
            tvTitle.setText("综合防控");
            loadType = "2";
        }
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMe(), RecyclerView.VERTICAL, false);
        //添加分割线
        rvData.addItemDecoration(new DividerItemDecoration(getMe(), DividerItemDecoration.VERTICAL));
        rvData.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so the list does not pass its scrolling to an enclosing
        // scrolling parent.
        rvData.setNestedScrollingEnabled(false);
        sickDataAdapter = new SickDataAdapter(listData, getMe());
        rvData.setAdapter(sickDataAdapter);
        // EndLessOnScrollListener.setCurrentPage() is called before every page-1 load (initial
        // setup, refresh and each year button), so its static page state is set together with the
        // list restarting at page 1.
        EndLessOnScrollListener.setCurrentPage();
        swiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), Color.RED);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                EndLessOnScrollListener.setCurrentPage();
                // Refresh reloads page 1 of the currently selected year, replacing the rows shown.
                initDatas(1, "10", YEAR);
            }
        });
        // Checks 2022 without firing its click listener, so no extra request is sent; the first
        // load comes from onCreate.
        rb2022.setChecked(true);
        rb2016.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each year button stores its label in YEAR, which load-more, refresh and search
                // use later, and requests page 1 for that year. For example, tapping 2017 sends
                // year "2017" and replaces the list.
                YEAR = rb2016.getText().toString();
                EndLessOnScrollListener.setCurrentPage();
                initDatas(1, "10", "2016");
            }
        });
        rb2017.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EndLessOnScrollListener.setCurrentPage();
                YEAR = rb2017.getText().toString();
                initDatas(1, "10", "2017");
            }
        });
        rb2018.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EndLessOnScrollListener.setCurrentPage();
                YEAR = rb2018.getText().toString();
                initDatas(1, "10", "2018");
            }
        });
        rb2019.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EndLessOnScrollListener.setCurrentPage();
                YEAR = rb2019.getText().toString();
                initDatas(1, "10", "2019");
            }
        });
        rb2020.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EndLessOnScrollListener.setCurrentPage();
                YEAR = rb2020.getText().toString();
                initDatas(1, "10", "2020");
            }
        });
        rb2021.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EndLessOnScrollListener.setCurrentPage();
                YEAR = rb2021.getText().toString();
                initDatas(1, "10", "2021");
            }
        });
        rb2022.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EndLessOnScrollListener.setCurrentPage();
                YEAR = rb2022.getText().toString();
                initDatas(1, "10", "2022");
            }
        });
        rvData.addOnScrollListener(new EndLessOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                Log.d("king", "onLoadMore: " + currentPage);
                // currentPage comes from the scroll listener, and any value above 1 appends rows;
                // for example, page 2 adds its rows after the first ten.
                initDatas(currentPage, "10", YEAR);
            }
        });
        //EditText的筛选集合
        InputFilter[] filters = new InputFilter[2];

        //第一个输入框过滤规则
        InputFilter inputFilter1 = new InputFilter() {
            Pattern pattern = Pattern.compile("[^a-zA-Z-0-9\\u4E00-\\u9FA5]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                // The whole inserted text is checked, so pasting "ab c" is rejected entirely
                // because of the space. Returning "" drops the insertion, and returning null keeps
                // it as typed.
                if (matcher.find()) {
                    T.showShort(getMe(), "只能输入汉字，英文，数字");
                    return "";
                } else {
                    return null;
                }
            }
        };

        //使用输入框过滤规则
        filters[0] = inputFilter1;
        // Caps the field at 22 characters; the filters run in array order.
        filters[1] = new InputFilter.LengthFilter(22); //限制输入的长度
        etSearch.setFilters(filters);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    //处理事件
                    if (!Utils.isNull(etSearch.getText())) {
                        Utils.hideInput(SickDataActivity.this);
                        searchByKey(etSearch.getText().toString(), 1);
                    } else {
                        T.showShort(getMe(), "请输入搜索内容");
                    }
                    return true;
                }
                return false;

            }
        });

    }

    /**
     * 根据关键字搜索
     *
     * @param key
     */
    private void searchByKey(final String key, final int PageIndex) {
        swiperefreshlayout.setRefreshing(true);
        OkHttpUtils.post(Constans.HEADURL + "api/CaseData/GetCaseDataListByKey")
                .params("PageIndex", String.valueOf(PageIndex))
                .params("PageSize", "10")
                .params("year", YEAR)
                .params("KeyWord", key)
                .params("type", loadType)
                .execute(new MyJsonCallback(getMe()) {

                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetCaseDataListByKey: stringObjectMap " + stringObjectMap);
                        try {
                            if (!"0".equals(stringObjectMap.get("Code").toString())) {
                                T.showShort(getContext(), "网络错误,请稍后再试");
                            } else {
                                List<Map<String, Object>> list = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                if (list.size() > 0) {
                                    Intent intent = new Intent(getMe(), SickDataSerachActivity.class);
                                    intent.putExtra("YEAR", YEAR);
                                    intent.putExtra("type", loadType);
                                    // The keyword is read again from the field rather than from
                                    // key, and it must be read before the next line clears the
                                    // field.
                                    intent.putExtra("KeyWord", etSearch.getText().toString());
                                    etSearch.setText("");
                                    startActivity(intent);
                                } else {
                                    // When there are no hits, the text stays in the field so the
                                    // user can edit it.
                                    T.showShort(getMe(), "未搜索到任何结果");
                                }
                            }
                            swiperefreshlayout.setRefreshing(false);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        swiperefreshlayout.setRefreshing(false);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visible period is reported under the same page
        // name.
        JAnalyticsInterface.onPageStart(getMe(), "病例资料");
    }

    @Override
    protected void onPause() {
        super.onPause();
        JAnalyticsInterface.onPageEnd(getMe(), "病例资料");
    }

}
