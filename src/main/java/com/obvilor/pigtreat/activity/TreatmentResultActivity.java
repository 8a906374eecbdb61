/*
 * Shows the last step of the question flow. It reads a list of maps from the intent extra "data"
 * and shows each map as a row in a vertical RecyclerView with dividers, through
 * TreatmentResultAdapter. It also sets the title and highlights the current step in the progress
 * text. The list is read once in onCreate, and initViews then hands it to the adapter.
 */
package com.obvilor.pigtreat.activity;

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
import com.obvilor.pigtreat.adapter.TreatmentResultAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TreatmentResultActivity extends BaseActivity {

    ImageView backFinish;
    TextView titleCenter;
    TextView tvProgress;
    RecyclerView rvContent;

    /**
     * Starts out as an empty list, so the adapter still gets a list when the incoming one has no
     * entries.
     */
    public List<Map<String,Object>> listData = new ArrayList<>();
    TreatmentResultAdapter treatmentResultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treatment_result);
        ButterKnife.inject(this);
        // The incoming list replaces the default only when it has at least one entry. An empty
        // list leaves listData as the empty list created above.
        if (((List<Map<String,Object>>) getIntent().getSerializableExtra("data")).size() > 0){
            listData = (List<Map<String, Object>>) getIntent().getSerializableExtra("data");
        }
        initViews();
    }

    private void initViews() {
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        /*设置当前进度颜色*/
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(tvProgress.getText().toString());
        // Colors characters 15 to 18 of the layout's progress text, marking the final step. The
        // text must be at least 19 characters long, or setSpan throws.
        spanBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),15,19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvProgress.setText(spanBuilder);
        titleCenter.setText("猪病推导");
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getMe(), LinearLayoutManager.VERTICAL,false);
        rvContent.addItemDecoration(new DividerItemDecoration(getMe(),
                DividerItemDecoration.VERTICAL));
        rvContent.setLayoutManager(layoutManager);
        // The adapter is built with listData as it stands after onCreate. Nothing else in this
        // class changes the list later.
        treatmentResultAdapter = new TreatmentResultAdapter(listData,getMe());
        rvContent.setAdapter(treatmentResultAdapter);
    }
}
