/*
 * Lets the user pick clinical symptoms grouped by body part and submit them for diagnosis.
 * onCreate reads an earlier chosen set and the age from the intent, wires the views, then fetches
 * body parts. A successful fetch loads the first body part's symptoms into the right list, and
 * tapping another body part reloads that list. chooseSet is handed to every right adapter and is
 * never cleared here, so picks persist across body parts. The treat button posts both sets and the
 * age and opens the result screen, while the next button forwards them to the part-selection
 * screen.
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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.PostRequest;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.TreatmentLeftAdapter;
import com.obvilor.pigtreat.adapter.TreatmentRightAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.UserPreference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class TreatmentActivity extends BaseActivity {
    /**
     * Holds the most recently created instance; it is set in onCreate and is not cleared anywhere
     * in this class.
     */
    public static TreatmentActivity instance = null;

    /**
     * These fields are filled by TreatmentActivity$$ViewInjector, so they must stay visible to
     * that class in the same package.
     */
    ImageView backFinish;
    RecyclerView rvContentLeft;
    RecyclerView rvContentRight;
    TextView tvGotoNext;
    TextView tvTreat;
    TextView titleCenter;
    TextView tvProgress;
    /**
     * Body-part rows that are shared by reference with the left adapter, so refills use clear and
     * addAll and never reassign the list.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();
    /**
     * Symptom rows for the selected body part, shared the same way with each right adapter.
     */
    public List<Map<String, Object>> listDataContent = new ArrayList<>();
    /**
     * Symptoms chosen on this screen; they are sent as ClinicalList and forwarded under the "data"
     * key.
     */
    private Set<String> chooseSet = new HashSet<>();
    /**
     * Symptoms that arrived in the "data" extra; they are sent as ClinicalBaseList and forwarded
     * under "chooseSetBefor".
     */
    private Set<String> chooseSetBefor = new HashSet<>();
    TreatmentLeftAdapter treatmentLeftAdapter;
    TreatmentRightAdapter treatmentRightAdapter;

    /**
     * Overwritten by the "age" extra in onCreate, so it is null when that extra is absent.
     */
    String mAge = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treatment);
        // Must follow setContentView, since the injector looks the views up in the inflated
        // layout.
        ButterKnife.inject(this);
        instance = this;

        Serializable data = getIntent().getSerializableExtra("data");
        if (data != null) {
            // When present, the extra has to be a Set of strings for this cast to hold; addAll
            // copies its elements into the field's own set.
            Set<String> hashSet = (Set<String>) getIntent().getSerializableExtra("data");
            chooseSetBefor.addAll(hashSet);
            Log.d("king", "hashset " + chooseSetBefor);
        }

        mAge = getIntent().getStringExtra("age");

        // initViews has to run first, because the response callbacks call notifyDataSetChanged on
        // the adapters it creates.
        initViews();
        initLeftDatas();
    }

    private void initLeftDatas() {
        // Requests the body-part list for a fixed ClassifyId.
        PostRequest stringPostRequest = OkHttpUtils.post(Constans.HEADURL + "api/Therapy/GetBodyParts")
                .params("ClassifyId", "5");

        stringPostRequest.execute(new MyJsonCallback(getMe()) {
            @Override
            public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, okhttp3.Request request, Response response) {
                Log.d(Constans.TAG, "stringObjectMap: GetBodyParts3 " + stringObjectMap);
                try {
                    // A reply without Code or Data throws a NullPointerException that is caught
                    // below, so a malformed reply changes nothing on screen.
                    String code = stringObjectMap.get("Code").toString();  //或取关键字,请求结果判断
                    if ("0".equals(code)) {
                        List<Map<String, Object>> data = (List<Map<String, Object>>) stringObjectMap.get("Data");
                        // An empty list keeps the current rows. Otherwise the rows are replaced,
                        // the highlight flag is reset to row 0, and the first row's Id chains into
                        // initRightDatas, so the right list opens on the first body part.
                        if (data.size() > 0) {
                            listData.clear();
                            listData.addAll(data);
                            UserPreference.setSettingInt(getMe(), "TreatLeftFlag", 0);
                            treatmentLeftAdapter.notifyDataSetChanged();
                            initRightDatas(data.get(0).get("Id").toString());
                        }
                    } else {
                        // Any Code other than "0" only shows the error toast and leaves the lists
                        // as they were.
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
                super.onError(isFromCache, call, response, e);
                com.obvilor.pigtreat.utils.T.showShort(getContext(), "网络错误,请稍后再试");
            }
        });
    }

    /**
     * Called once after the body parts load and again for each tap on a body part, with that row's
     * Id.
     */
    private void initRightDatas(String id) {
        PostRequest stringPostRequest = OkHttpUtils.post(Constans.HEADURL + "api/Therapy/GetSymptomByBodyPart")
                .params("BodyPartId", id);
        stringPostRequest.execute(new MyJsonCallback(getMe()) {
            @Override
            public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, okhttp3.Request request, Response response) {
                Log.d(Constans.TAG, "GetSymptomByBodyPart3: stringObjectMap " + stringObjectMap);
                try {
                    String code = stringObjectMap.get("Code").toString();  //或取关键字,请求结果判断
                    if ("0".equals(code)) {
                        List<Map<String, Object>> data = (List<Map<String, Object>>) stringObjectMap.get("Data");
                        // A body part with no symptoms empties the right-hand list.
                        if (data.size() > 0) {
                            listDataContent.clear();
                            listDataContent.addAll(data);
                            // A new adapter is built on each load, but with the same list and the
                            // same chooseSet, so selections made under other body parts carry
                            // over.
                            treatmentRightAdapter = new TreatmentRightAdapter(listDataContent, chooseSet, getMe());
                            rvContentRight.setAdapter(treatmentRightAdapter);
                            treatmentRightAdapter.notifyDataSetChanged();
                        } else {
                            listDataContent.clear();
                            // Notifies whichever right adapter is current, either the one created
                            // in initViews or the one from the last load.
                            treatmentRightAdapter.notifyDataSetChanged();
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
                super.onError(isFromCache, call, response, e);
                com.obvilor.pigtreat.utils.T.showShort(getContext(), "网络错误,请稍后再试");
            }
        });
    }

    /**
     * The Handler is created during construction on the main thread, so message 1 is handled there
     * after the click handler returns. By then the new TreatLeftFlag is stored, and the left list
     * redraws with the new position.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    treatmentLeftAdapter.notifyDataSetChanged();
                    break;
            }
            // Returning false also passes the message to Handler's own handleMessage, which is not
            // overridden here.
            return false;
        }
    });

    private void initViews() {
        SpannableStringBuilder style;
        ForegroundColorSpan foregroundColorSpan;
        titleCenter.setText("猪病推导");
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Colours characters 5 through 8 of the layout's progress text, because the end index 9 is
        // exclusive. The text must be at least 9 characters long, or setSpan throws.
        String text = tvProgress.getText().toString();
        style = new SpannableStringBuilder(text);
        foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        style.setSpan(foregroundColorSpan, 5, 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvProgress.setText(style);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getMe(), OrientationHelper.VERTICAL, false);
        rvContentLeft.setLayoutManager(layoutManager);
        treatmentLeftAdapter = new TreatmentLeftAdapter(listData, getMe());
        rvContentLeft.setAdapter(treatmentLeftAdapter);

        // Starts with row 0 flagged, which matches initLeftDatas resetting the flag after each
        // successful load.
        UserPreference.setSettingInt(getMe(), "TreatLeftFlag", 0);
        treatmentLeftAdapter.setOnItemClickListener(new TreatmentLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String id) {
                // The message is only queued, so the position is stored on the next lines before
                // the queued refresh actually runs.
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
                //对于点击了有勾的地方的选不选,这里回记录点击位置,改变color
                UserPreference.setSettingInt(getMe(), "TreatLeftFlag", position);
                initRightDatas(id);
            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getMe(), OrientationHelper.VERTICAL, false);
        // Only the symptom list gets dividers; the body-part list does not.
        rvContentRight.addItemDecoration(new DividerItemDecoration(getMe(), DividerItemDecoration.VERTICAL));
        rvContentRight.setLayoutManager(layoutManager2);
        // Creates an empty adapter up front so the right list has an adapter to notify before the
        // first symptom load.
        treatmentRightAdapter = new TreatmentRightAdapter(listDataContent, chooseSet, getMe());
        rvContentRight.setAdapter(treatmentRightAdapter);

        tvTreat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("king", "onClick: chooseSet1" + chooseSet);
                // At least one symptom picked on this screen is required; the earlier set alone
                // does not enable diagnosis.
                if (chooseSet.size() > 0) {
                    Log.d("king", "onClick: chooseSetBefor" + chooseSetBefor);
                    // The progress dialog cannot be dismissed by the user, so both onResponse and
                    // onError close it.
                    final SweetAlertDialog pDialog = new SweetAlertDialog(getMe(), SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#426BE5"));
                    pDialog.setTitleText("智能诊断中,请稍候……");
                    pDialog.setCancelable(false);
                    pDialog.show();

                    // Each set is copied into a list and sent as its toString form. For example,
                    // {"7","12"} becomes "[7, 12]" or "[12, 7]", since HashSet order is not fixed.
                    List<String> symptomsList = new ArrayList(chooseSet);
                    List<String> pathologyList = new ArrayList(chooseSetBefor);

                    // PathologyList is always sent empty, and the earlier symptoms travel as
                    // ClinicalBaseList.
                    PostRequest stringPostRequest = OkHttpUtils.post(Constans.HEADTREAT)
                            .params("ClinicalList", symptomsList.toString())
                            .params("PathologyList", "")
                            .params("ClinicalBaseList", pathologyList.toString())
                            .params("Age", mAge);
                    stringPostRequest.execute(new MyJsonCallback(getMe()) {
                        @Override
                        public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, okhttp3.Request request, Response response) {
                            Log.d(Constans.TAG, "GetSicksBySymptom: stringObjectMap " + stringObjectMap);
                            try {
                                // This endpoint signals success with return_code "200", unlike the
                                // "0" Code of the body-part and symptom calls.
                                String code = stringObjectMap.get("return_code").toString();  //或取关键字,请求结果判断
                                if ("200".equals(code)) {
                                    List<Map<String, Object>> data = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                    // With an empty Data list, the server's msg is shown instead.
                                    // Concatenating with "" turns a missing msg into the text
                                    // "null" rather than throwing.
                                    if (data.size() > 0) {
                                        Intent intent = new Intent(getMe(), TreatmentResultActivity.class);
                                        intent.putExtra("data", (Serializable) data);
                                        startActivity(intent);
                                    } else {
                                        String msg = "" + stringObjectMap.get("msg");
                                        com.obvilor.pigtreat.utils.T.showShort(getContext(), msg);
                                    }
                                } else {
                                    com.obvilor.pigtreat.utils.T.showShort(getContext(), "网络错误,请稍后再试");
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                            // Placed after the catch blocks so that a caught NullPointerException
                            // or IndexOutOfBoundsException still closes the dialog.
                            pDialog.cancel();
                        }

                        @Override
                        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                            super.onError(isFromCache, call, response, e);
                            pDialog.cancel();
                            Log.e("king", "GetSicksBySymptom: " + response + e);
                            com.obvilor.pigtreat.utils.T.showShort(getContext(), "网络错误,请稍后再试");
                        }
                    });
                } else {
                    com.obvilor.pigtreat.utils.T.showShort(getMe(), "请选择临床症状");
                }
            }
        });

        //进行病理选择
        tvGotoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current symptoms under "data", the same key this activity reads its
                // earlier set from, along with the earlier set and the age.
                Intent intent = new Intent(getMe(), TreatmentPartActivity.class);
                intent.putExtra("chooseSetBefor", (Serializable) chooseSetBefor);
                intent.putExtra("data", (Serializable) chooseSet);
                intent.putExtra("age", mAge);
                startActivity(intent);
            }
        });
    }
}
