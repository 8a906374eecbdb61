/*
 * Shows the detail page for one sickness, picked by the "name" and "id" extras of the launching
 * intent. onCreate binds the views, then initViews builds four RecyclerViews, each with an adapter
 * over one of the public list fields, and only then initDatas posts the id to the detail endpoint.
 * The callback refills those lists in place, notifies the adapters and hides the image,
 * related-case or identification section when its list comes back empty. The related-case and
 * identification lists show at most three rows, while the full lists are kept for the "more"
 * screens. The more-identification and defence entries open their screens only when the stored
 * product id matches.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.SickContentAdapter;
import com.obvilor.pigtreat.adapter.SickContentCheckAdapter;
import com.obvilor.pigtreat.adapter.SickContentImgAdapter;
import com.obvilor.pigtreat.adapter.SickDataAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.DividerItemDecorationNoLast;
import com.obvilor.pigtreat.utils.RecycleViewDivider;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.UserPreference;
import com.obvilor.pigtreat.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class SickContentActivity extends BaseActivity {

    /**
     * Set by the view injector in onCreate, so they are null until ButterKnife.inject has run.
     */
    ImageView backFinish;
    TextView titleCenter;
    RecyclerView rvContent;
    RecyclerView rvImg;
    RecyclerView rvCheck;
    RecyclerView rvEq;
    TextView tvCheckContent;
    TextView tvCheckMore;
    TextView tvEqMore;
    LinearLayout llImg;
    LinearLayout llCheck;
    LinearLayout llEq;
    RelativeLayout rlToDefence;


    SickContentAdapter sickContentAdapter;
    SickContentImgAdapter sickContentImgAdapter;
    SickContentCheckAdapter sickContentCheckAdapter;
    SickDataAdapter sickDataAdapter;
    /**
     * The adapters are created over these list objects in initViews, and the response callback
     * updates them with clear then addAll before notifying, rather than assigning new lists.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();
    public List<Map<String, Object>> listDataImg = new ArrayList<>();
    public List<Map<String, Object>> listDataCheck = new ArrayList<>();
    /**
     * allListDataCheck and allListDataEq keep the full lists from the response for the "more"
     * screens. listDataCheck and listDataEq hold at most their first three entries for display.
     */
    public List<Map<String, Object>> allListDataCheck = new ArrayList<>();
    public List<Map<String, Object>> listDataEq = new ArrayList<>();
    public List<Map<String, Object>> allListDataEq = new ArrayList<>();

    /**
     * Both are overwritten from the intent extras in onCreate and become null if an extra is
     * absent.
     */
    String name="",id="";
    /**
     * Starts true, so the defence entry keeps its layout visibility until a successful response
     * sets it.
     */
    boolean isHaveControl = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sick_content);
        // Must come before initViews, which dereferences every bound view field.
        ButterKnife.inject(this);
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
        // initViews runs first because the request callback notifies the adapters that initViews
        // creates.
        initViews();
        initDatas();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returns the content list to its first item every time the activity comes back to the
        // foreground.
        rvContent.scrollToPosition(0); //滑动到第一条
    }

    private void initDatas() {
        // Sends the sickness id with an empty UserKey; the reply is handled as a map by
        // MyJsonCallback.
        OkHttpUtils.post(Constans.HEADURL+"api/Sick/GetSickDetail")
                .params("Id",id)
                .params("UserKey","")
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetSickDetail: stringObjectMap "+stringObjectMap);
                        try {
                            // Only a Code of "0" updates the page; any other code leaves the lists
                            // unchanged and shows a "network error, try again later" toast.
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                Map<String, Object> map = (Map<String, Object>) stringObjectMap.get("Data");
                                // A missing IsHaveDiseaseControl value throws NullPointerException
                                // when unboxed, which the catch below swallows, skipping every
                                // section after it.
                                isHaveControl = (boolean) map.get("IsHaveDiseaseControl");

                                Log.d("king", "isHaveControl: "+isHaveControl);
                                if (!isHaveControl) {
                                    rlToDefence.setVisibility(View.GONE);
                                } else {
                                    rlToDefence.setVisibility(View.VISIBLE);

                                }
                                List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("SickProperty");
                                // An empty SickProperty list leaves listData and its section as
                                // they were; it is not hidden the way the other sections are.
                                if(list.size()>0){
                                    listData.clear();
                                    listData.addAll(list);
                                    sickContentAdapter.notifyDataSetChanged();
                                }
                                List<Map<String, Object>> listImg = (List<Map<String, Object>>) map.get("SickImage");
                                if(listImg.size()>0){
                                    listDataImg.clear();
                                    listDataImg.addAll(listImg);
                                    sickContentImgAdapter.notifyDataSetChanged();
                                }else {
                                    llImg.setVisibility(View.GONE);
                                }
                                List<Map<String, Object>> listEq = (List<Map<String, Object>>) map.get("SickRelated");//相关病例
                                Log.d(Constans.TAG, "相关病例 "+listEq);
                                if(listEq.size()>0){
                                    listDataEq.clear();
                                    allListDataEq.clear();
                                    allListDataEq.addAll(listEq);
                                    // With 5 related cases, all 5 go into allListDataEq, rows 0 to
                                    // 2 are shown and the "more" text appears. With 3 or fewer,
                                    // all are shown and the "more" text is hidden.
                                    if(listEq.size()>3){
                                        tvEqMore.setVisibility(View.VISIBLE);
                                        listDataEq.addAll(listEq.subList(0,3));
                                    }else {
                                        listDataEq.addAll(listEq);
                                        tvEqMore.setVisibility(View.GONE);
                                    }
                                    sickDataAdapter.notifyDataSetChanged();
                                }else
                                {
                                    llEq.setVisibility(View.GONE);
                                }

                                // IdentityWord falls back to an empty string when Utils.isNull
                                // reports it null. A missing SickIdentity map throws here and ends
                                // the update.
                                Map<String, Object> sickIdentity = (Map<String, Object>) map.get("SickIdentity");
                                tvCheckContent.setText(Utils.isNull(sickIdentity.get("IdentityWord"))?"":sickIdentity.get("IdentityWord").toString());
                                List<Map<String, Object>> listCheck = (List<Map<String, Object>>) sickIdentity.get("IdentitySicks");
                                if(listCheck.size()>0){
                                    listDataCheck.clear();
                                    allListDataCheck.clear();
                                    allListDataCheck.addAll(listCheck);
                                    // The same three-row cap as the related cases, but
                                    // tvCheckMore's visibility is never changed here, so it keeps
                                    // whatever the layout gives it.
                                    if(listCheck.size()>3){
                                        listDataCheck.addAll(listCheck.subList(0,3));
                                    }else {
                                        listDataCheck.addAll(listCheck);
                                    }
                                    sickContentCheckAdapter.notifyDataSetChanged();
                                }else {
                                    llCheck.setVisibility(View.GONE);
                                }

                            }else {
                                T.showShort(getContext(),"网络错误,请稍后再试");
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }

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
        LinearLayoutManager manager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        // The content list gets a light grey divider between rows. It is vertical and has nested
        // scrolling turned off, like the identification and related-case lists.
        rvContent.addItemDecoration(new RecycleViewDivider(
                getMe(), LinearLayoutManager.VERTICAL, 20, Color.rgb(235, 235, 235)));//添加分割线
        rvContent.setLayoutManager(manager);
        rvContent.setNestedScrollingEnabled(false);
        sickContentAdapter = new SickContentAdapter(listData, getMe());
        rvContent.setAdapter(sickContentAdapter);

        // The image strip scrolls horizontally and keeps nested scrolling and the default
        // decoration.
        LinearLayoutManager manager2 = new LinearLayoutManager(getMe(), LinearLayoutManager.HORIZONTAL, false);
        rvImg.setLayoutManager(manager2);
        sickContentImgAdapter = new SickContentImgAdapter(listDataImg, getMe());
        rvImg.setAdapter(sickContentImgAdapter);

        LinearLayoutManager manager3 = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        rvCheck.addItemDecoration(new DividerItemDecorationNoLast(getMe(),LinearLayoutManager.VERTICAL));
        rvCheck.setLayoutManager(manager3);
        rvCheck.setNestedScrollingEnabled(false);
        sickContentCheckAdapter = new SickContentCheckAdapter(listDataCheck, getMe());
        rvCheck.setAdapter(sickContentCheckAdapter);

        LinearLayoutManager manager4= new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        rvEq.addItemDecoration(new DividerItemDecorationNoLast(getMe(),LinearLayoutManager.VERTICAL));
        rvEq.setLayoutManager(manager4);
        rvEq.setNestedScrollingEnabled(false);
        sickDataAdapter = new SickDataAdapter(listDataEq, getMe());
        rvEq.setAdapter(sickDataAdapter);

        tvEqMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until a response has filled the full related-case list. The list is
                // sent as a Serializable extra to MoreEqActivity.
                if(allListDataEq.size()>0){
                    Intent intent = new Intent(getMe(),MoreEqActivity.class);
                    intent.putExtra("data", (Serializable) allListDataEq);
                    startActivity(intent);
                }
            }
        });
        tvCheckMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full identification list when the stored product id equals "[ZSYZ]" or
                // contains "ZSYZD". Otherwise it shows a toast asking the user to buy the module.
                if (UserPreference.getSettingString(getMe(), Constans.PRODUCTID).
                        equals("[ZSYZ]") ||
                        UserPreference.getSettingString(getMe(), Constans.PRODUCTID).
                                contains("ZSYZD")) {
                    Intent intent = new Intent(getMe(), CheckSickListActivity.class);
                    intent.putExtra("data", (Serializable) allListDataCheck);
                    startActivity(intent);
                }else {
                    T.showShort(getMe(),"请购买此模块后查看");
                }
            }
        });
        rlToDefence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same "[ZSYZ]" check, but requires "ZSYZC" instead. DefenceListActivity
                // receives this page's name and id rather than a list.
                if (UserPreference.getSettingString(getMe(), Constans.PRODUCTID).
                        equals("[ZSYZ]") ||
                        UserPreference.getSettingString(getMe(), Constans.PRODUCTID).
                                contains("ZSYZC")) {
                    Intent intent = new Intent(getMe(), DefenceListActivity.class);
                    intent.putExtra("name",name);
                    intent.putExtra("id",id);
                    startActivity(intent);
                }else {
                    T.showShort(getMe(),"请购买此模块后查看");
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Adds nothing beyond the superclass; the view fields are not cleared here.
        super.onDestroy();
    }
}
