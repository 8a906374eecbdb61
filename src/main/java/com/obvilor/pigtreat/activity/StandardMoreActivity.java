/*
 * Shows a list of related standards passed in the intent extra "data" and opens a tapped item in
 * PDFReaderActivity. onCreate binds the views, reads the serialized list and calls initViews,
 * which builds the list, its adapter and the click handler. It then copies the data into the list
 * the adapter holds and refreshes the adapter. A list with no items closes the screen at once.
 * Each item click forwards that item's path, name and size to the reader.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.SickContentStandardAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StandardMoreActivity extends BaseActivity {

    @InjectView(R.id.back_finish)
    ImageView backFinish;
    @InjectView(R.id.title_center)
    TextView titleCenter;
    @InjectView(R.id.rv_data)
    RecyclerView rvData;
    SickContentStandardAdapter sickContentStandardAdapter;
    /**
     * The adapter is built on this very list object, so its contents must be changed in place
     * (clear, addAll) rather than by reassigning the field, or the adapter keeps showing the old
     * list.
     */
    public List<Map<String, Object>> listDataStandard = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standard_more);
        ButterKnife.inject(this);
        List<Map<String, Object>> data = (List<Map<String, Object>>) getIntent().getSerializableExtra("data");
        // This must run before the copy below, because initViews creates the adapter that
        // notifyDataSetChanged is called on.
        initViews();
        if (data.size() > 0) {
            listDataStandard.clear();
            listDataStandard.addAll(data);
            sickContentStandardAdapter.notifyDataSetChanged();
        } else {
            // With zero items there is nothing to show, so the activity closes instead of showing
            // an empty list.
            finish();
        }
    }

    private void initViews() {
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleCenter.setText("相关标准");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMe(), RecyclerView.VERTICAL, false);
        rvData.addItemDecoration(new DividerItemDecoration(getMe(), DividerItemDecoration.VERTICAL));
        rvData.setLayoutManager(linearLayoutManager);
        rvData.setNestedScrollingEnabled(false);
        sickContentStandardAdapter = new SickContentStandardAdapter(listDataStandard, getMe());
        rvData.setAdapter(sickContentStandardAdapter);
        sickContentStandardAdapter.setOnItemClickListener(new SickContentStandardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String path, String name, double size) {
                Intent intent = new Intent(getMe(), PDFReaderActivity.class);
                intent.putExtra("path", path);
                intent.putExtra("name", name);
                intent.putExtra("size", size);
                startActivity(intent);
            }
        });
    }
}
