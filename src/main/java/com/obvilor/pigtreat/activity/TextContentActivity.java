/*
 * Shows one text entry passed in through the launching Intent: a title, a body text and an
 * optional horizontal strip of images. onCreate reads the extras "name", "content" and "images"
 * and copies any images into listDataImg. initViews then fills the views and passes that same list
 * to SickContentImgAdapter.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.SickContentImgAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TextContentActivity extends BaseActivity {
    /**
     * Overwritten in onCreate by getStringExtra, which returns null when the extra is absent.
     */
    String title = "";
    String mContent = "";
    ImageView backFinish;
    TextView titleCenter;
    TextView tvContent;
    RecyclerView rvImg;
    LinearLayout llImg;
    /**
     * This same list object is handed to the adapter. It is filled before the adapter exists, so
     * no change notification is needed.
     */
    public List<Map<String, Object>> listDataImg = new ArrayList<>();
    SickContentImgAdapter sickContentImgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_content);

        ButterKnife.inject(this);
        Intent intent = getIntent();
        title = intent.getStringExtra("name");
        mContent = intent.getStringExtra("content");
        // An unchecked cast: anything other than a List stored under "images" fails here.
        List<Map<String, Object>> imgDatas = (List<Map<String, Object>>) intent.getSerializableExtra("images");
        if (imgDatas != null && imgDatas.size() > 0) {//有图片才显示图片列表
            listDataImg.clear();
            listDataImg.addAll(imgDatas);
            llImg.setVisibility(View.VISIBLE);
        } else {
            llImg.setVisibility(View.GONE);
        }
        // Runs after the image list is filled, so the adapter built inside already sees every
        // image.
        initViews();
    }


    private void initViews() {
        titleCenter.setText(title);
        tvContent.setText(mContent);
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //水平布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMe(), LinearLayoutManager.HORIZONTAL, false);
        // The adapter is attached even when llImg has been hidden, in which case the list is
        // simply empty.
        rvImg.setLayoutManager(linearLayoutManager);
        sickContentImgAdapter = new SickContentImgAdapter(listDataImg, getMe());
        rvImg.setAdapter(sickContentImgAdapter);


    }
}
