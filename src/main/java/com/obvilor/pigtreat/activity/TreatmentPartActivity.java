/*
 * Lets the user pick body parts on the left and items for the selected part on the right, then
 * posts those picks to a derivation service. onCreate reads the earlier symptoms, choices and age
 * from the intent and builds both lists in initViews. It then loads parts through initLeftDatas,
 * whose success loads the first part's items through initRightDatas. A left click stores the
 * clicked position under TreatPartLeftFlag, queues a left refresh through the handler and reloads
 * the right list. Submit sends chooseSet, the incoming sets and the age, and a non-empty result
 * opens TreatmentResultActivity.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.PostRequest;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.TreatmentPartLeftAdapter;
import com.obvilor.pigtreat.adapter.TreatmentRightPartAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.UserPreference;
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

/** 疾病推导第二步 部位推导
 */
public class TreatmentPartActivity extends BaseActivity {
    /**
     * The view fields are set by the generated injector called from onCreate, so they are null
     * until ButterKnife.inject runs.
     */
    ImageView backFinish;
    TextView titleCenter;
    TextView tvProgress;
    RecyclerView rvContentLeft;
    RecyclerView rvContentRight;
    TextView tvTreat;
    /**
     * Both adapters are created in initViews. The right one is replaced each time right-side data
     * arrives, and every instance wraps the same listDataContent and chooseSet.
     */
    TreatmentPartLeftAdapter treatmentLeftPartAdapter;
    TreatmentRightPartAdapter treatmentRightPartAdapter;
    //左边数据源
    public List<Map<String, Object>> listData = new ArrayList<>();
    //右边数据源
    public List<Map<String, Object>> listDataContent = new ArrayList<>();
    /** 上个界面传递过来的之前选择的数据
     */
    private Set<String> chooseSetBefor = new HashSet<String>();
    /** 右边选择的病理
     */
    private Set<String> chooseSet = new HashSet<String>();
    /** 上个界面传递过来的症状
     */
    private Set<String> chooseSetSym = new HashSet<String>();

    //用来接收之前从上个activity传递过来的年龄
    String mAge = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treatment_part);
        // Injection needs the layout from the line above, because the views are looked up in it.
        ButterKnife.inject(this);
        // Symptoms from the previous screen arrive under "data" and are merged into chooseSetSym.
        // They are sent as ClinicalList and count toward the non-empty check on submit.
        if(!Utils.isNull(getIntent().getSerializableExtra("data"))) {
            chooseSetSym.addAll((Set<String>) getIntent().getSerializableExtra("data"));
        }
        // Earlier choices arrive under "chooseSetBefor" and are only used as ClinicalBaseList on
        // submit.
        if(!Utils.isNull(getIntent().getSerializableExtra("chooseSetBefor"))) {
            chooseSetBefor.addAll((Set<String>) getIntent().getSerializableExtra("chooseSetBefor"));
        }
        //接收上个界面传递过来的年龄
        mAge = getIntent().getStringExtra("age");

        // initViews must run before initLeftDatas, because the response callbacks notify
        // treatmentLeftPartAdapter and set adapters on rvContentRight, and both are created there.
        // mAge is null when no "age" extra was passed.
        initViews();
        initLeftDatas();
    }

    /**
     * 获取左边数据
     */
    private void initLeftDatas() {
        // Body parts are requested with a fixed ClassifyId, and onResponse receives the reply as a
        // map.
        OkHttpUtils.post(Constans.HEADURL+"api/Therapy/GetBodyParts")
                .params("ClassifyId", "6")
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache,Map<String, Object> map, Request request, Response response) {
                        Log.d(Constans.TAG, "stringObjectMap: GetBodyParts4 "+ map);
                        try {
                            // A missing Code or Data makes toString or size throw
                            // NullPointerException, which is caught below, so the lists stay as
                            // they were and no message appears.
                            String code= map.get("Code").toString();
                            if("0".equals(code)){
                                List<Map<String, Object>> tempListData = (List<Map<String, Object>>) map.get("Data");
                                // An empty Data list keeps the previous left items and sends no
                                // right-side request.
                                if(tempListData.size()>0){
                                    // The list is refilled in place because the left adapter holds
                                    // this same listData. The flag is reset to 0 so the first row
                                    // is marked, which matches the first part whose items are then
                                    // requested for the right side.
                                    listData.clear();
                                    listData.addAll(tempListData);

                                    //此处用于改变第一个的颜色
                                    //保证开始能拿到相关右面的数据 所以直接get(0)
                                    UserPreference.setSettingInt(getMe(),"TreatPartLeftFlag",0);
                                    //在主线程刷新选中后的adapter
                                    treatmentLeftPartAdapter.notifyDataSetChanged();

                                    //请求第一个数据给右边
                                    initRightDatas(tempListData.get(0).get("Id").toString());
                                }
                            }else{
                                // Any Code other than "0" ends here with T.showShort, and neither
                                // list is updated.
                                T.showShort(getContext(),"\u7f51\u7edc\u9519\u8bef,\u8bf7\u7a0d\u540e\u518d\u8bd5");
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // The superclass handling runs first, then the same text as the non-zero
                        // Code branch is passed to T.showShort.
                        super.onError(isFromCache, call, response, e);
                        T.showShort(getContext(),"\u7f51\u7edc\u9519\u8bef,\u8bf7\u7a0d\u540e\u518d\u8bd5");
                    }
                });

    }

    /**
     * 获取右边数据
     * @param Pid 部位Id
     */
    private void initRightDatas(String Pid) {
        // Called once for the first part after the left list loads, and again on each left click
        // with the clicked part's id.
        OkHttpUtils.post(Constans.HEADURL+"api/Therapy/GetSymptomByBodyPart")
                .params("BodyPartId", Pid)
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache,Map<String, Object> map, Request request, Response response) {
                        Log.d(Constans.TAG, "GetSymptomByBodyPart4: stringObjectMap "+ map);
                        try {
                            String code= map.get("Code").toString();
                            if("0".equals(code)){
                                List<Map<String, Object>> tempListData = (List<Map<String, Object>>) map.get("Data");
                                // On an empty result the previous part's items stay on screen.
                                // Otherwise listDataContent is refilled in place and a fresh
                                // adapter over it and chooseSet is set on the list. chooseSet is
                                // passed again without being cleared, so whatever it holds carries
                                // across part switches.
                                if(tempListData.size()>0){
                                    Log.d(Constans.TAG, "tempListData:4 tempListData "+ tempListData);
                                    listDataContent.clear();
                                    listDataContent.addAll(tempListData);
                                    //在主线程刷新选中后的adapter
                                    treatmentRightPartAdapter=new TreatmentRightPartAdapter(listDataContent,chooseSet,getMe());
                                    rvContentRight.setAdapter(treatmentRightPartAdapter);
                                    treatmentRightPartAdapter.notifyDataSetChanged();
                                }
                            }else{
                                T.showShort(getContext(),"\u7f51\u7edc\u9519\u8bef,\u8bf7\u7a0d\u540e\u518d\u8bd5");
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
                        T.showShort(getContext(),"\u7f51\u7edc\u9519\u8bef,\u8bf7\u7a0d\u540e\u518d\u8bd5");
                    }
                });
    }


    /**初始化界面
     *
     */
    private void initViews() {
        titleCenter.setText("\u732a\u75c5\u63a8\u5bfc");
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //系统销毁返回
                finish();
            }
        });

        //实现分段颜色
        SpannableStringBuilder style = new SpannableStringBuilder(tvProgress.getText().toString());
        // Colors characters 10 to 13 of the progress text taken from the layout, since end index
        // 14 is exclusive. setSpan needs that text to be at least 14 characters long.
        style.setSpan(new ForegroundColorSpan(getResources ().getColor(R.color.colorPrimary)),
                10,14,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvProgress.setText(style);

        //部位左边
        LinearLayoutManager manager1 = new LinearLayoutManager(getMe(),
                LinearLayoutManager.VERTICAL, false);
        rvContentLeft.setLayoutManager(manager1);
        // 添加数据源
        treatmentLeftPartAdapter = new TreatmentPartLeftAdapter(listData,getMe());
        // The adapter starts over the still-empty listData, and rows appear once initLeftDatas
        // fills that list and notifies it.
        rvContentLeft.setAdapter(treatmentLeftPartAdapter);
        //此处用于改变第一个的颜色
        UserPreference.setSettingInt(getMe(),"TreatPartLeftFlag",0);


        //部位右边
        LinearLayoutManager manager2 = new LinearLayoutManager(getMe(),
                LinearLayoutManager.VERTICAL, false);
        rvContentRight.addItemDecoration(new DividerItemDecoration(getMe(),DividerItemDecoration.VERTICAL));
        rvContentRight.setLayoutManager(manager2);
        // 添加数据源
        treatmentRightPartAdapter = new TreatmentRightPartAdapter(listDataContent,chooseSet,getMe());
        // The right list also starts empty over listDataContent, and initRightDatas swaps in a new
        // adapter when a part's items arrive.
        rvContentRight.setAdapter(treatmentRightPartAdapter);

        /** 左点击监听
         */
        treatmentLeftPartAdapter.setOnItemClickListener(new TreatmentPartLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String Pid) {
                //在主线程刷新选中后的adapter
                Message msg = new Message();
                // The refresh is posted instead of run here, so it happens after this method
                // returns, when TreatPartLeftFlag already holds the clicked position written
                // below.
                msg.what = 1;
                handler.sendMessage(msg);
                //记录点击的是第几个
                UserPreference.setSettingInt(getMe(),"TreatPartLeftFlag",position);
                //根据点击的部位刷新右面的数据
                initRightDatas(Pid);
            }
        });
        /** 提交选择的信息进行推导
         */
        tvTreat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting needs at least one entry in chooseSet or one symptom from the
                // previous screen; chooseSetBefor alone is not enough.
                Log.d("king", "onClick: chooseSet"+chooseSet+"chooseSetSym"+chooseSetSym);
                //两个都没有选择时提示
                if(chooseSet.size()<=0 && chooseSetSym.size()<= 0){
                    T.showShort(getMe(),"\u8bf7\u9009\u62e9\u4e34\u5e8a\u75c7\u72b6\u6216\u75c5\u7406\u89e3\u5256");
                }else{
                    //添加变色圆圈
                    SweetAlertDialog pDialog = new SweetAlertDialog(getMe(), SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#426BE5"));
                    pDialog.setTitleText("\u667a\u80fd\u8bca\u65ad\u4e2d,\u8bf7\u7a0d\u5019\u2026\u2026");
                    // The dialog cannot be cancelled by the user, so it stays up until onResponse
                    // or onError cancels it.
                    pDialog.setCancelable(false);
                    pDialog.show();

                    // The sets are copied to lists only for their text. List.toString gives, for
                    // example, "[a, b]", the same bracketed form Set.toString gives chooseSetSym,
                    // with the order following HashSet iteration.
                    List<String> chooSetList = new ArrayList<String>(chooseSet);
                    List<String> chooSetBeforList = new ArrayList<String>(chooseSetBefor);

                    // Each collection is sent as its toString text, and the age is sent as it was
                    // received.
                    OkHttpUtils.post(Constans.HEADTREAT)
                            .params("PathologyList", chooSetList.toString())
                            .params("Age",mAge)
                            .params("ClinicalList", chooseSetSym.toString())
                            .params("ClinicalBaseList",chooSetBeforList.toString())
                            .execute(new MyJsonCallback(getMe()) {
                                @Override
                                public void onResponse(boolean isFromCache,Map<String, Object> stringObjectMap, Request request, Response response) {
                                    Log.d(Constans.TAG, "GetSicksBySymptom: stringObjectMap "+ stringObjectMap);

                                    // The dialog is cancelled after this try, so it closes whether
                                    // the reply opened the result screen, reached T.showShort or
                                    // threw a caught exception.
                                    try {
                                        // This reply treats return_code "200" as success, unlike
                                        // the "0" Code check of the two list requests.
                                        String code= stringObjectMap.get("return_code").toString();
                                        if("200".equals(code)){
                                            List<Map<String,Object>> lists=(List<Map<String,Object>>) stringObjectMap.get("Data");
                                            // An empty result list opens nothing and shows no
                                            // message.
                                            if(lists.size()>0){
                                                Intent intent = new Intent(getMe(), TreatmentResultActivity.class);
                                                intent.putExtra("data",(Serializable)lists);
                                                // After the result screen starts, the earlier
                                                // TreatmentActivity is finished through its static
                                                // instance, but this activity does not call finish.
                                                startActivity(intent);
                                                //销毁界面
                                                TreatmentActivity.instance.finish();
                                            }
                                        }else{
                                            T.showShort(getContext(),"\u7f51\u7edc\u9519\u8bef,\u8bf7\u7a0d\u540e\u518d\u8bd5");
                                        }
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    } catch (IndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                    //取消添加变色圆圈
                                    pDialog.cancel();

                                }

                                @Override
                                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                                    // The spinner is closed on this path too, because it cannot be
                                    // cancelled by the user.
                                    super.onError(isFromCache, call, response, e);
                                    //取消添加变色圆圈
                                    pDialog.cancel();
                                    Log.e("king", "GetSicksBySymptomPart: "+response+e);
                                    T.showShort(getContext(),"\u7f51\u7edc\u9519\u8bef,\u8bf7\u7a0d\u540e\u518d\u8bd5");
                                }
                            });
                }
            }
        });
    }


    /** 利用Handler刷新左边的adapter
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only what == 1 is acted on, which is the message the left-click listener posts to
            // redraw the left list.
            if( 1 == msg.what) {
                treatmentLeftPartAdapter.notifyDataSetChanged();
            }
            // Returning false lets Handler.handleMessage also run, and by default it does nothing.
            return false;
        }
    });
}
