/*
 * Shows a list of recognition results that the caller passes in the "data" intent extra, a list of
 * maps that AIPhotoAdapter renders in a vertical list with dividers. onCreate inflates the layout
 * and binds views before initViews runs. initViews wires the back button, recolors part of the
 * info label and opens SickSecondAIActivity when that label is tapped.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.AIPhotoAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AIPhotoActivity extends BaseActivity {

    public List<Map<String,Object>> listData = new ArrayList<>();
    ImageView backFinish;
    TextView titleCenter;
    RecyclerView rvContent;
    AIPhotoAdapter aiPhotoAdapter;
    TextView tvTableInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aiphoto);
        ButterKnife.inject(this);
        // The extra replaces the default empty list only when it has entries; the adapter built in
        // initViews holds whichever list is current at that point.
        if (((List)getIntent().getSerializableExtra("data")).size()>0){
            listData = (List<Map<String, Object>>) getIntent().getSerializableExtra("data");
        }
        initViews();
        initData();
    }

    private void initData() {
    }

    private void initViews() {
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SpannableStringBuilder builder = new SpannableStringBuilder(tvTableInfo.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        // Colors characters 14 to 18 of the label's layout text, so that text must be at least 19
        // characters long or setSpan throws. EXCLUSIVE_INCLUSIVE also colors text inserted at the
        // range's end.
        builder.setSpan(span,14,19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvTableInfo.setText(builder);

        tvTableInfo.setOnClickListener((e)->{
            startActivity(new Intent(getMe(), SickSecondAIActivity.class));
        });

        titleCenter.setText("识别结果");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL,false);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getMe(),DividerItemDecoration.VERTICAL);
        rvContent.addItemDecoration(dividerItemDecoration);
        rvContent.setLayoutManager(layoutManager);
        aiPhotoAdapter = new AIPhotoAdapter(listData,getMe());
        rvContent.setAdapter(aiPhotoAdapter);
    }
}
