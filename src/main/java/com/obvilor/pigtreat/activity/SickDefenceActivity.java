/*
 * Shows a list of disease-prevention categories fetched from the server and offers a keyword
 * search over pig diseases. onCreate inflates the layout and binds the views through ButterKnife.
 * Then initViews wires the list adapter and the search box, and only after that does initDatas
 * request the category list, so the adapter already exists when the response arrives. The category
 * response refills listData in place. A search opens a blocking progress dialog kept in pDialog,
 * which the search callback cancels on both success and error. A non-empty search result opens
 * DefenceSecondActivity.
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
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.AutoCompleteTextAdapter;
import com.obvilor.pigtreat.adapter.SickDefenAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SickDefenceActivity extends BaseActivity {
    /**
     * These four view fields are assigned by the view injector from the layout ids and stay null
     * until ButterKnife.inject runs in onCreate.
     */
    AutoCompleteTextView etSearch;
    RecyclerView rvContent;
    ImageView backFinish;
    TextView tvTableInfo;
    SickDefenAdapter sickDefenAdapter;
    /**
     * Handed to sickDefenAdapter in initViews. The code only clears and refills this same instance
     * and then calls notifyDataSetChanged, and never reassigns the field.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();
    /**
     * Progress dialog of the latest search. Each search creates a new one, and the callbacks in
     * initKeyWordsData cancel whichever dialog is stored here at that moment.
     */
    SweetAlertDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the soft keyboard opens for the search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_sick_defence);
        // Must follow setContentView, because the view lookups need the inflated layout. It must
        // also come before initViews, which dereferences every bound field.
        ButterKnife.inject(this);
        // On API 21 and later, lets content draw under a transparent status bar. The translucent
        // flags are cleared, layout extends behind the system bars, and the window paints the bar
        // background itself in transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // initViews creates sickDefenAdapter, so it has to run before initDatas can deliver rows
        // to it.
        initViews();
        initDatas();
    }

    /**
     * Posts with no parameters to fetch the category list. A Code of "0" with a non-empty Data
     * list replaces listData. A Code of "0" with an empty list, any other Code, and transport
     * errors all show the same network-error toast.
     */
    private void initDatas() {
        OkHttpUtils
                .post(Constans.HEADURL + "api/DiseaseControl/GetHTypeList")
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetHTypeList: stringObjectMap " + stringObjectMap);
                        try {
                            // A missing Code or Data makes toString or size throw
                            // NullPointerException. The catch below swallows it, so the list stays
                            // unchanged and no toast appears.
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                List<Map<String, Object>> newList = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                if (newList.size() > 0) {
                                    listData.clear();
                                    listData.addAll(newList);
                                    sickDefenAdapter.notifyDataSetChanged();
                                } else {
                                    com.obvilor.pigtreat.utils.T.showShort(getMe(), "网络错误,请稍后再试");
                                }
                            } else {
                                com.obvilor.pigtreat.utils.T.showShort(getContext(), "网络错误,请稍后再试");
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Runs the base callback's error handling first, then logs the exception
                        // with the response and shows the toast.
                        super.onError(isFromCache, call, response, e);
                        Log.d(Constans.TAG, "GetHTypeList: stringObjectMap " + e + response);
                        com.obvilor.pigtreat.utils.T.showShort(getContext(), "网络错误,请稍后再试");
                    }
                });
    }

    /**
     * Sets up back navigation, the vertical list with dividers, the autocomplete search box with
     * its input rules, and the link to TableInfoActivity.
     */
    private void initViews() {
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        rvContent.addItemDecoration(new DividerItemDecoration(getMe(), DividerItemDecoration.VERTICAL));
        rvContent.setLayoutManager(linearLayoutManager);
        sickDefenAdapter = new SickDefenAdapter(listData, getMe());
        rvContent.setAdapter(sickDefenAdapter);

        // Suggestions come from the fixed Constans.sickList array, not from the server.
        List<String> sickNames = Arrays.asList(Constans.sickList);

        AutoCompleteTextAdapter adapter = new AutoCompleteTextAdapter(sickNames, getMe());
        etSearch.setAdapter(adapter);
        // Rejects input containing anything other than letters, digits and CJK ideographs
        InputFilter filter = new InputFilter() {

            Pattern p = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher m = p.matcher(source);
                if (!m.find()) {
                    return null;
                }
                com.obvilor.pigtreat.utils.T.showShort(getMe(), "只能输入汉字，英文，数字");
                return "";
            }
        };
        // Filters run in array order, so the character check sees each insertion before
        // LengthFilter caps the text at 22 characters.
        etSearch.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(22)});
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is consumed. Other actions return false, so their
                // default handling still runs.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box shows a prompt and sends no request, yet the action still
                    // counts as handled.
                    if (!Utils.isNull(etSearch.getText())) {
                        Utils.hideInput(SickDefenceActivity.this);
                        pDialog = new SweetAlertDialog(getMe(), SweetAlertDialog.PROGRESS_TYPE);
                        pDialog.getProgressHelper().setBarColor(Color.parseColor("#426BE5"));
                        pDialog.setTitleText("正在搜索");
                        // Not cancelable, so only the callbacks in initKeyWordsData close it.
                        pDialog.setCancelable(false);
                        pDialog.show();
                        initKeyWordsData(etSearch.getText().toString());
                    } else {
                        com.obvilor.pigtreat.utils.T.showShort(getMe(), "请输入搜索内容");
                    }
                    handled = true;
                }
                return handled;
            }
        });
        // Picking a suggestion runs the same search as the IME action, using the box's current
        // text, which the chosen suggestion has replaced.
        etSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!Utils.isNull(etSearch.getText())) {
                    Utils.hideInput(SickDefenceActivity.this);
                    pDialog = new SweetAlertDialog(getMe(), SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#426BE5"));
                    pDialog.setTitleText("正在搜索");
                    pDialog.setCancelable(false);
                    pDialog.show();
                    initKeyWordsData(etSearch.getText().toString());
                } else {
                    com.obvilor.pigtreat.utils.T.showShort(getMe(), "请输入搜索内容");
                }
            }
        });
        tvTableInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getMe(), TableInfoActivity.class));
            }
        });
    }

    /**
     * Posts KeyWord with an empty UserKey. A Code of "0" with a non-empty Data list opens
     * DefenceSecondActivity with a fixed title, an empty id and the results as a serializable
     * extra. An empty list or another Code shows a toast instead. The progress dialog is cancelled
     * after the response is handled, and also on error.
     */
    public void initKeyWordsData(String KeyWord) {
        OkHttpUtils
                .post(Constans.HEADURL + "api/DiseaseControl/GetHSicksByKeyWord")
                .params("UserKey", "")
                .params("KeyWord", KeyWord)
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetSicksByKeyWord: stringObjectMap " + stringObjectMap);
                        try {
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                List<Map<String, Object>> newList = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                if (newList.size() > 0) {
                                    // The query is cleared only when results were found, so an
                                    // unsuccessful search leaves the text in place for editing.
                                    etSearch.setText("");
                                    Intent intent = new Intent(getMe(), DefenceSecondActivity.class);
                                    intent.putExtra("name", "搜索结果");
                                    intent.putExtra("id", "");
                                    // putExtra needs a Serializable, so the parsed list must
                                    // implement it at runtime.
                                    intent.putExtra("search", (Serializable) newList);
                                    startActivity(intent);
                                } else {
                                    com.obvilor.pigtreat.utils.T.showShort(getMe(), "未搜索到相关猪病");
                                }
                            } else {
                                com.obvilor.pigtreat.utils.T.showShort(getContext(), "网络错误,请稍后再试");
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        // Sits after the try block, so the dialog closes even when one of the two
                        // caught exceptions occurred.
                        pDialog.cancel();
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        pDialog.cancel();
                        com.obvilor.pigtreat.utils.T.showShort(getContext(), "网络错误,请稍后再试");
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, so the recorded page
        // time covers only the span when the screen is in the foreground.
        JAnalyticsInterface.onPageStart(getMe(), "防治方案");
    }

    @Override
    protected void onPause() {
        super.onPause();
        JAnalyticsInterface.onPageEnd(getMe(), "防治方案");
    }
}
