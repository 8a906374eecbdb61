/*
 * A two-pane browser of question categories: the left list holds top-level categories and the
 * right list holds the children of the selected one. Both come from the same GetQANavi endpoint,
 * which takes a parent Id. onCreate must bind views and run initViews before initLeftDatas,
 * because the response callbacks notify adapters that initViews creates. The selected left row is
 * stored as an int preference under "leftFlagAq". It is reset to 0 on start and on each left
 * reload, and set to the tapped position on click.
 */
package com.obvilor.pigtreat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.AQLeftAdapter;
import com.obvilor.pigtreat.adapter.AQRightAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.UserPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class AQClassActivity extends BaseActivity {
    /**
     * Left-pane categories. The adapter keeps this same list, so it is refilled in place rather
     * than reassigned.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();
    /**
     * Right-pane children of the selected category, also cleared and refilled in place.
     */
    public List<Map<String, Object>> listDataContent = new ArrayList<>();
    ImageView backFinish;
    TextView titleCenter;
    TextView set;
    RelativeLayout rlTitle;
    RecyclerView rvContentLeft;
    RecyclerView rvContentRight;
    AQLeftAdapter aqLeftAdapter;
    AQRightAdapter aqRightAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_q_class);
        ButterKnife.inject(this);
        initViews();
        initLeftDatas();
    }

    private void initLeftDatas() {
        // Id "0" is sent for the top level; child lists are requested with a category's own id in
        // initRightDatas.
        OkHttpUtils.post(Constans.HEADURL + "api/QA/GetQANavi")
                .params("Id","0")
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetQANavi: stringObjectMap " + stringObjectMap);
                        try {
                            // A "Code" of "0" counts as success, and any other code shows a
                            // network error toast. A response missing "Code" or "Data" throws
                            // NullPointerException, which is only printed and leaves both lists
                            // unchanged.
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                List<Map<String, Object>> temp = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                // An empty category list leaves the old data and the right pane as
                                // they are. Otherwise the first category becomes the selection and
                                // its children load; for example, a first entry with id 12
                                // triggers initRightDatas("12").
                                if (temp.size() > 0) {
                                    listData.clear();
                                    listData.addAll(temp);
                                    UserPreference.setSettingInt(getMe(), "leftFlagAq",0);
                                    aqLeftAdapter.notifyDataSetChanged();
                                    initRightDatas(temp.get(0).get("id").toString());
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
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        T.showShort(getContext(), "网络错误,请稍后再试");
                    }
                });
    }

    private void initViews() {
        titleCenter.setText("问题分类");
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL,false);
        rvContentLeft.setLayoutManager(layoutManager);
        aqLeftAdapter = new AQLeftAdapter(listData,getMe());
        rvContentLeft.setAdapter(aqLeftAdapter);
        // Resets the stored selection before any data arrives, so a value stored on an earlier
        // visit does not carry over.
        UserPreference.setSettingInt(getMe(),"leftFlagAq",0);
        aqLeftAdapter.setOnItemClickListener(new AQLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, String data) {

                // The refresh is queued on this thread's handler, so it runs after this click
                // callback returns. By then the new position below has been stored.
                Message message = new Message();
                message.what= 1;
                handler.sendMessage(message);

                UserPreference.setSettingInt(getMe(),"leftFlagAq",position);
                // data is passed on as the parent Id for the right-pane request.
                initRightDatas(data);
            }
        });

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL,false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getMe(),DividerItemDecoration.VERTICAL);
        rvContentRight.addItemDecoration(dividerItemDecoration);
        rvContentRight.setLayoutManager(layoutManager1);
        aqRightAdapter = new AQRightAdapter(listDataContent,getMe());
        rvContentRight.setAdapter(aqRightAdapter);
    }

    /**
     * Requests the children of parentId and puts them in the right list. Unlike the left loader,
     * it builds a fresh AQRightAdapter over the same list on each non-empty result.
     */
    private void initRightDatas(String parentId) {
        OkHttpUtils.post(Constans.HEADURL + "api/QA/GetQANavi")
                .params("Id",parentId)

                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetQANavi: stringObjectMap " + stringObjectMap);
                        try {
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                List<Map<String, Object>> temp = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                // A category with no children empties the right pane.
                                if (temp.size() > 0) {
                                    listDataContent.clear();
                                    listDataContent.addAll(temp);
                                    aqRightAdapter = new AQRightAdapter(listDataContent,getMe());
                                    rvContentRight.setAdapter(aqRightAdapter);
                                    aqRightAdapter.notifyDataSetChanged();
                                } else {
                                    listDataContent.clear();
                                    aqRightAdapter.notifyDataSetChanged();
                                }
                            } else {
                                T.showShort(getContext(), "网络错误,请稍后再试" );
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
                        T.showShort(getContext(), "网络错误,请稍后再试");
                    }
                });
    }



    /**
     * Created while the activity is constructed on the main thread, so its messages run there. A
     * what of 1 re-renders the left list after a click, and any other value is ignored. Returning
     * false lets the handler's own handleMessage run as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    aqLeftAdapter.notifyDataSetChanged();
                    break;
                    default:
            }
            return false;
        }
    });
}
