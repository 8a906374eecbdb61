/*
 * Shows a two-pane drug browser: categories loaded from the server on the left, the selected
 * category's entries on the right, and a keyword search box. initLeftDatas fetches the categories,
 * resets the selection to the first one and then calls initRightDatas with that category's Id.
 * Clicking a left row stores its position under the "leftFlag" preference and calls initRightDatas
 * with the row's id. Both panes are filled by replacing the contents of listData and
 * listDataContent and then notifying the adapter. A search starts from the keyboard's search
 * action or a suggestion click; it shows a progress dialog that cannot be dismissed, posts the
 * keyword and opens DrugsSecondActivity with the results.
 */
package com.obvilor.pigtreat.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.DrugsSecondActivity;
import com.obvilor.pigtreat.adapter.AutoCompleteTextAdapter;
import com.obvilor.pigtreat.adapter.MedicineLeftAdapter;
import com.obvilor.pigtreat.adapter.MedicineRightAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.UserPreference;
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

/**
 * “兽药库”功能类
 */
public class DrugsFragment extends Fragment {
    @InjectView(R.id.rv_content_left)
    RecyclerView rvContentLeft;
    @InjectView(R.id.rv_content_right)
    RecyclerView rvContentRight;
    @InjectView(R.id.et_search)
    AutoCompleteTextView etSearch;

    /**
     * This same list object is handed to medicineLeftAdapter in initViews. Responses therefore
     * clear it and add to it in place rather than replacing the field.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();//存放左边树状结构集合
    /**
     * Shared with whichever MedicineRightAdapter is current. initRightDatas refills it in place,
     * so a new adapter and the old one see the same rows.
     */
    public List<Map<String, Object>> listDataContent = new ArrayList<>();//存放右边显示内容集合
    MedicineLeftAdapter medicineLeftAdapter;//左边显示分类的适配器
    MedicineRightAdapter medicineRightAdapter;//右边显示内容的适配器

    /**
     * Holds the server's "Flag" from the last category response, kept as a string; "0" is only the
     * value before any response arrives.
     */
    public String isHasSecond = "0";//是否有第二级目录
    /**
     * The Handler is built without an explicit looper, so it runs messages on the thread that
     * creates the fragment. A message with what 1 is handled after the current click callback
     * returns.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            //刷新左边选中状态
            if (1 == message.what) {
                medicineLeftAdapter.notifyDataSetChanged();
            }
            // Returning false means the message is not marked as handled here, so Handler's own
            // handleMessage still runs afterwards.
            return false;
        }
    });
    SweetAlertDialog pDialog;

    public DrugsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_durgs, container, false);
        // Must run before initViews, because initViews dereferences the injected RecyclerViews and
        // etSearch.
        ButterKnife.inject(this, view);
        initViews();
        // initLeftDatas calls medicineLeftAdapter.notifyDataSetChanged when its response arrives,
        // so initViews must have created that adapter first.
        initLeftDatas();
        return view;
    }

    /**
     * 加载右边内容
     *
     * @param categoryId 分类Id
     */
    private void initRightDatas(String categoryId) {
        OkHttpUtils
                .post(Constans.HEADURL + "api/Medicine/GetCategoryById")
                .params("UserKey", "")
                .params("CategoryId", categoryId)
                .params("UserName", Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERNAME)) ? "" : UserPreference.getSettingString(getActivity(), Constans.USERNAME))
                .params("Ip", "")
                .execute(new MyJsonCallback(getActivity()) {

                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, @Nullable Response response) {

                        Log.d(Constans.TAG, "GetCategoryById: stringObjectMap " + stringObjectMap);

                            try {
                                // A "Code" of "0" marks success. If the key is missing, toString
                                // throws a NullPointerException, which the catch below logs, and
                                // the pane is left unchanged.
                                if ("0".equals(stringObjectMap.get("Code").toString())) {
                                    // Unlike the category call, "Data" here is a map: "Flag" goes
                                    // into isHasSecond and "MedicineLevel" holds the rows.
                                    Map<String, Object> map = (Map<String, Object>) stringObjectMap.get("Data");
                                    isHasSecond = map.get("Flag").toString();
                                    List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("MedicineLevel");
                                    if (list.size() > 0) {
                                        listDataContent.clear();
                                        listDataContent.addAll(list);
                                        // A new adapter is built on every non-empty response so it
                                        // receives the current isHasSecond, which the constructor
                                        // takes as an argument.
                                        medicineRightAdapter = new MedicineRightAdapter(listDataContent, isHasSecond, getActivity());
                                        rvContentRight.setAdapter(medicineRightAdapter);
                                        medicineRightAdapter.notifyDataSetChanged();
                                    } else {
                                        // With no rows, the existing adapter is cleared and
                                        // notified but not rebuilt. It keeps the Flag it was
                                        // constructed with, even though isHasSecond was already
                                        // updated above.
                                        listDataContent.clear();
                                        medicineRightAdapter.notifyDataSetChanged();
                                    }
                                }else {
                                    T.showShort(getContext(), "网络错误,请稍后再试");
                                }
                            }catch (NullPointerException e){
                                e.printStackTrace();
                            }catch (IndexOutOfBoundsException e){
                                e.printStackTrace();
                            }

                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        T.showShort(getContext(), "网络错误,请稍后再试");
                    }
                });
    }

    /**
     * 初始化左边内容
     */
    private void initLeftDatas() {
        // Runs from onCreateView and again each time setUserVisibleHint reports the fragment
        // visible. Each run resets the selection to the first category.
        OkHttpUtils
                .post(Constans.HEADURL + "api/Medicine/GetMedicineCategory")
                .params("UserKey", "")
                .execute(new MyJsonCallback(getActivity()) {

                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, @Nullable Response response) {

                        Log.d(Constans.TAG, "GetMedicineCategory: stringObjectMap " + stringObjectMap);

                            try {
                                if ("0".equals(stringObjectMap.get("Code").toString())) {
                                    List<Map<String, Object>> list = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                    // An empty category list leaves the previous categories,
                                    // selection and right pane untouched.
                                    if (list.size() > 0) {
                                        listData.clear();
                                        listData.addAll(list);
                                        // Puts the stored selection back to row 0 before
                                        // refreshing. This matches the right pane, which the next
                                        // line loads for list.get(0).
                                        UserPreference.setSettingInt(getActivity(), "leftFlag", 0);
                                        medicineLeftAdapter.notifyDataSetChanged();
                                        // Chains straight into the right-pane request. For
                                        // example, categories with Ids "7" and "9" cause
                                        // initRightDatas("7").
                                        initRightDatas(list.get(0).get("Id").toString());
                                    }
                                }else {
                                    T.showShort(getContext(), "网络错误,请稍后再试");
                                }
                            }catch (NullPointerException e){
                                e.printStackTrace();
                            }catch (IndexOutOfBoundsException e){
                                e.printStackTrace();
                            }

                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        T.showShort(getContext(), "网络错误,请稍后再试");
                    }
                });
    }


    /**
     * 初始化各种控件
     */
    private void initViews() {
        //初始化左边的内容显示
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvContentLeft.setLayoutManager(llm);
        // The adapter receives listData itself, which is why the responses update that list in
        // place.
        medicineLeftAdapter = new MedicineLeftAdapter(listData, getActivity());
        rvContentLeft.setAdapter(medicineLeftAdapter);
        // Stores row 0 as selected before any data arrives, so the first category is the initial
        // selection.
        UserPreference.setSettingInt(getActivity(), "leftFlag", 0);
        medicineLeftAdapter.setOnItemClickListener(new MedicineLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String id) {
                //改变选中颜色
                Message message = new Message();
                message.what = 1;
                // Posting the message, rather than notifying directly, delays the left redraw
                // until after the new position below is saved under "leftFlag".
                handler.sendMessage(message);
                UserPreference.setSettingInt(getActivity(), "leftFlag", position);
                initRightDatas(id);
            }
        });
        //初始化右边的内容显示
        LinearLayoutManager llmAll = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Only the right pane gets divider lines between rows.
        rvContentRight.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rvContentRight.setLayoutManager(llmAll);
        // Initial adapter with the default isHasSecond "0"; initRightDatas replaces it once rows
        // arrive.
        medicineRightAdapter = new MedicineRightAdapter(listDataContent, isHasSecond, getActivity());
        rvContentRight.setAdapter(medicineRightAdapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. The return of true covers empty
                // input too, while every other action returns false and gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!Utils.isNull(etSearch.getText())) {
                        Utils.hideInput(getActivity());
                        // Each search creates a fresh dialog in pDialog; initKeyWordsData cancels
                        // it on both success and error.
                        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
                        pDialog.getProgressHelper().setBarColor(Color.parseColor("#426BE5"));
                        pDialog.setTitleText("正在搜索");
                        pDialog.setCancelable(false);
                        pDialog.show();
                        initKeyWordsData(etSearch.getText().toString());
                    } else
                        T.showShort(getActivity(), "请输入搜索内容");

                    return true;
                }
                return false;
            }
        });

        // The suggestions offered while typing come from the fixed array Constans.drugList.
        List<String> listStrings = Arrays.asList(Constans.drugList);
        AutoCompleteTextAdapter adapter = new AutoCompleteTextAdapter(listStrings, getActivity());
        etSearch.setAdapter(adapter);
        //只能输入汉字、英文、数字
        InputFilter filter = new InputFilter() {
            Pattern pattern = Pattern.compile("[^a-z-A-Z-0-9\\u4E00-\\u9FA5]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                // The pattern matches any character outside the allowed set. If none is found,
                // returning null keeps the inserted text as typed.
                if (!matcher.find()) {
                    return null;
                } else {
                    T.showShort(getActivity(), "只能输入汉字，英文，数字");
                    // Returning an empty string drops the whole inserted chunk, not just the bad
                    // characters. For example, pasting "ab c" inserts nothing because of the
                    // space, and the toast is shown.
                    return "";
                }
            }
        };
        // Filters run in array order: the character check first, then the length limit, which cuts
        // the text off at 22 characters.
        etSearch.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(22)});
        //点击事件
        etSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An AutoCompleteTextView replaces its text with the chosen suggestion before
                // calling this listener, so getText() already holds that suggestion.
                if (!Utils.isNull(etSearch.getText())) {
                    Utils.hideInput(getActivity());
                    pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#426BE5"));
                    pDialog.setTitleText("正在搜索");
                    pDialog.setCancelable(false);
                    pDialog.show();
                    initKeyWordsData(etSearch.getText().toString());
                } else
                    T.showShort(getActivity(), "请输入搜索内容");
            }
        });
    }

    /**
     * 搜索结果跳转
     */
    public void initKeyWordsData(String keyword) {
        OkHttpUtils
                .post(Constans.HEADURL + "api/Medicine/GetMedicinesByKeyWord")
                .params("UserKey", "")
                .params("KeyWord", keyword)
                .execute(new MyJsonCallback(getActivity()) {

                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, @Nullable Response response) {

                        Log.d(Constans.TAG, "GetMedicinesByKeyWord: stringObjectMap " + stringObjectMap);

                            try {
                                if ("0".equals(stringObjectMap.get("Code").toString())) {
                                    List<Map<String, Object>> list = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                    // A non-empty result list is passed whole to
                                    // DrugsSecondActivity as the "search" extra. It goes with the
                                    // title "搜索结果" (search results) and an empty "id".
                                    if (list.size() > 0) {
                                        Intent intent = new Intent(getActivity(), DrugsSecondActivity.class);
                                        intent.putExtra("name", "搜索结果");
                                        intent.putExtra("id", "");
                                        intent.putExtra("search", (Serializable) list);
                                        // The search box is cleared only when results are found;
                                        // otherwise the keyword stays for editing.
                                        etSearch.setText("");
                                        startActivity(intent);
                                    } else
                                        T.showShort(getActivity(), "未搜索到相关药品");
                                }else {
                                    T.showShort(getContext(), "未搜索到相关药品");
                                }
                            }catch (NullPointerException e){
                                e.printStackTrace();
                            }catch (IndexOutOfBoundsException e){
                                e.printStackTrace();
                            }
                        // Sits after the try/catch, so the dialog closes on success, on an empty
                        // result and after a caught NullPointerException or
                        // IndexOutOfBoundsException.
                        pDialog.cancel();
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        pDialog.cancel();
                        T.showShort(getContext(), "网络错误,请稍后再试");
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three injected view fields through the injector's reset, dropping the
        // references to the destroyed views.
        ButterKnife.reset(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts page-time tracking under the page name "兽药库"; onPause ends the same page name, so
        // the two calls pair up on every resume and pause.
        JAnalyticsInterface.onPageStart(getActivity(), "兽药库");
    }

    @Override
    public void onPause() {
        super.onPause();
        JAnalyticsInterface.onPageEnd(getActivity(), "兽药库");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //如果fragment显示相关操作
        if (isVisibleToUser) {
            // Reloads the categories every time the fragment becomes visible, which also resets
            // the selection to the first category and reloads the right pane.
            initLeftDatas();
        }
    }
}
