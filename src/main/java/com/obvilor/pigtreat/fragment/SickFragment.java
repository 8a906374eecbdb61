/*
 * Pig disease knowledge tab, with a category list and a keyword search. On view creation it sets
 * up the list and the search field, then posts for the categories and refills listData, which the
 * list adapter holds. The search field suggests names from Constans.sickList and accepts only
 * letters, digits and Chinese characters, up to 22 characters. Searches run on the keyboard's
 * search action or a tapped suggestion. A search shows a progress dialog, posts the keyword, and
 * opens SickSecondActivity with the matches as a serializable extra; no match or an error code
 * shows a toast.
 */
package com.obvilor.pigtreat.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.activity.SickSecondActivity;
import com.obvilor.pigtreat.adapter.AutoCompleteTextAdapter;
import com.obvilor.pigtreat.adapter.SickFirstListAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.databinding.FragmentSickBinding;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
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
 * “猪病知识”：猪病分类列表和猪病搜索
 */
public class SickFragment extends Fragment {
    FragmentSickBinding binding;
    SickFirstListAdapter sickFirstListAdapter;
    /**
     * Shared with sickFirstListAdapter, so it is refilled in place rather than replaced.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();
    /**
     * Created by search and cancelled in both callbacks of initKeyWordsData.
     */
    SweetAlertDialog pDialog;

    public SickFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSickBinding.inflate(inflater, container, false);
        // initViews must run first, because the category callback notifies sickFirstListAdapter,
        // which initViews creates.
        initViews();
        initDatas();
        return binding.getRoot();
    }

    /**
     * 加载猪病分类
     */
    private void initDatas() {
        OkHttpUtils
                .post(Constans.HEADURL + "api/Sick/GetSickCategory")
                .execute(new MyJsonCallback(getActivity()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetSickCategory: stringObjectMap " + stringObjectMap);
                        try {
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                List<Map<String, Object>> list = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                // An empty category list keeps whatever entries were already
                                // shown; a missing Data throws the caught NullPointerException.
                                if (list.size() > 0) {
                                    listData.clear();
                                    listData.addAll(list);
                                    sickFirstListAdapter.notifyDataSetChanged();
                                }
                            } else {
                                T.showShort(getContext(), "网络错误,请稍后再试");
                            }
                        } catch (NullPointerException e) {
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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvContent.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        binding.rvContent.setLayoutManager(linearLayoutManager);
        sickFirstListAdapter = new SickFirstListAdapter(listData, getActivity());
        binding.rvContent.setAdapter(sickFirstListAdapter);

        // Suggestions come from the fixed Constans.sickList array, which the adapter only reads.
        binding.etSearch.setAdapter(new AutoCompleteTextAdapter(Arrays.asList(Constans.sickList), getActivity()));
        //只能输入汉字、英文、数字
        InputFilter filter = new InputFilter() {
            // Matches any single character outside ASCII letters, digits and the U+4E00 to U+9FA5
            // ideograph range.
            Pattern p = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // If the inserted text contains any such character, the whole insertion becomes
                // empty and a toast explains why; e.g. pasting "猪瘟!" inserts nothing. Returning
                // null keeps the input as typed.
                Matcher m = p.matcher(source);
                if (!m.find()) {
                    return null;
                }
                T.showShort(getActivity(), "只能输入汉字，英文，数字");
                return "";
            }
        };
        // The character filter runs before the 22-character length limit.
        binding.etSearch.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(22)});
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other actions return false, so their default
                // handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        binding.etSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A picked suggestion has already been written into the field, so search reads the
                // keyword from there.
                search();
            }
        });
    }

    private void search() {
        // When Utils.isNull flags the field, only a toast is shown and no request is sent.
        if (!Utils.isNull(binding.etSearch.getText())) {
            // The keyboard is hidden before the progress dialog covers the screen.
            Utils.hideInput(getActivity());
            pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#426BE5"));
            pDialog.setTitleText("正在搜索");
            pDialog.setCancelable(false);
            pDialog.show();
            initKeyWordsData(binding.etSearch.getText().toString());
        } else {
            T.showShort(getActivity(), "请输入搜索内容");
        }
    }

    /**
     * 搜索结果跳转
     */
    public void initKeyWordsData(String keyword) {
        // UserKey is always sent as an empty string.
        OkHttpUtils
                .post(Constans.HEADURL + "api/Sick/GetSicksByKeyWord")
                .params("UserKey", "")
                .params("KeyWord", keyword)
                .execute(new MyJsonCallback(getActivity()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetSicksByKeyWord: stringObjectMap " + stringObjectMap);
                        try {
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                List<Map<String, Object>> list = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                if (list.size() > 0) {
                                    // The field is cleared only when there are results, so a
                                    // search with no match keeps the keyword for editing.
                                    binding.etSearch.setText("");
                                    Intent intent = new Intent(getActivity(), SickSecondActivity.class);
                                    intent.putExtra("name", "搜索结果");
                                    intent.putExtra("id", "");
                                    // The results list from the callback is passed whole under
                                    // search, with an empty id and a fixed title.
                                    intent.putExtra("search", (Serializable) list);
                                    startActivity(intent);
                                } else {
                                    T.showShort(getActivity(), "未搜索到相关猪病");
                                }
                            } else {
                                T.showShort(getContext(), "网络错误,请稍后再试");
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        // The dialog is cancelled after the try block, so it closes on success, on
                        // no match, on an error code, and on a caught NullPointerException.
                        pDialog.cancel();
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // The error path cancels the same dialog before showing its toast.
                        pDialog.cancel();
                        T.showShort(getContext(), "网络错误,请稍后再试");
                    }
                });
    }
}
