/*
 * Shows one forum post with its images and replies. onCreate reads the post and user ids from the
 * intent, initViews sets up a three-column image grid and a vertical reply list, and initDatas
 * posts the post id to the post-detail endpoint. The response callback fills the title, author,
 * time, body and avatar. It refills listDataImg in place for the grid's existing adapter, then
 * builds a new reply adapter around listDataReply using the post author's id. Both lists are
 * fields held by adapters, so they are cleared and refilled rather than replaced.
 */
package com.obvilor.pigtreat.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.BBSContentImgAdapter;
import com.obvilor.pigtreat.adapter.ReplyBBSAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.databinding.ActivityBbscontentBinding;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 帖子详情：标题、作者、内容、图片和回复
 */
public class BBSContentActivity extends BaseActivity {
    ActivityBbscontentBinding binding;
    /**
     * Both ids start empty but take whatever getStringExtra returns, which is null when an extra
     * is absent; userId is used only as a fallback author id.
     */
    String postId = "";
    String userId = "";
    /**
     * The grid adapter created in initViews holds this list, so updates must change this same list
     * and then notify the adapter.
     */
    public List<Map<String, Object>> listDataImg = new ArrayList<>();
    public List<Map<String, Object>> listDataReply = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBbscontentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        postId = getIntent().getStringExtra("PostId");
        userId = getIntent().getStringExtra("UserId");
        // Views must be set up before the request, because the callback writes to the bound views
        // and to the grid's adapter.
        initViews();
        initDatas();
    }

    private void initViews() {
        initTitle("帖子详情");
        binding.rvContent.setLayoutManager(new GridLayoutManager(getMe(), 3));
        binding.rvContent.setNestedScrollingEnabled(false);
        binding.rvContent.setAdapter(new BBSContentImgAdapter(listDataImg, getMe()));
        // No adapter is set here; the reply adapter is created in the response, once the author id
        // is known.
        binding.rvComment.setLayoutManager(new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false));
        binding.rvComment.setNestedScrollingEnabled(false);
    }

    private void initDatas() {
        OkHttpUtils
                .post(Constans.HEADURL + "api/Post/GetPostDetail")
                .params("PostId", postId)
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetPostDetail: stringObjectMap " + stringObjectMap);
                        try {
                            // Only Code "0" fills the screen, and any other code shows a network
                            // error toast. A missing Code or Data throws a NullPointerException,
                            // caught below, which stops the filling at that point.
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                Map<String, Object> map = (Map<String, Object>) stringObjectMap.get("Data");
                                // Each text falls back to an empty string when Utils.isNull flags
                                // the value, so null never reaches setText.
                                binding.articleTitle.setText(Utils.isNull(map.get("Title")) ? "" : map.get("Title").toString());
                                binding.articleUsername.setText(Utils.isNull(map.get("NickName")) ? "" : map.get("NickName").toString());
                                binding.articlePostTime.setText(Utils.isNull(map.get("PublishTimeSpan")) ? "" : map.get("PublishTimeSpan").toString());
                                binding.content.setText(Utils.isNull(map.get("Content")) ? "" : map.get("Content").toString());
                                RequestOptions options = new RequestOptions();
                                options.placeholder(R.mipmap.avatar_default);
                                Glide.with(getMe()).load(map.get("HeadImgUrl")).apply(options).into(binding.articleUserImage);
                                // 楼主以帖子作者为准，消息列表传来的 UserId 可能是回复人
                                String bbsUserId = Utils.isNull(map.get("UserId")) ? (userId == null ? "" : userId) : map.get("UserId").toString();

                                listDataImg.clear();
                                // Images and Replys must both be present lists; a missing one
                                // makes addAll throw the caught NullPointerException, and the
                                // steps after it are skipped.
                                listDataImg.addAll((List<Map<String, Object>>) map.get("Images"));
                                binding.rvContent.getAdapter().notifyDataSetChanged();

                                listDataReply.clear();
                                listDataReply.addAll((List<Map<String, Object>>) map.get("Replys"));
                                // A fresh adapter is built on each response because the author id
                                // is a constructor argument.
                                binding.rvComment.setAdapter(new ReplyBBSAdapter(listDataReply, getMe(), bbsUserId));
                                // With no replies the hint text is replaced; otherwise it keeps
                                // the layout's text.
                                if (listDataReply.size() == 0) {
                                    binding.tvCommentSuggest.setText("暂无回复");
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
}
