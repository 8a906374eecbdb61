/*
 * Shows a list of maps handed over by the starting screen, with a title and a back button that
 * closes the screen. onCreate binds the views, then initViews builds the adapter around
 * listDataEq, then initDatas copies the "data" extra into that same list and refreshes it. That
 * order matters because initDatas uses the adapter that initViews creates.
 */
package com.obvilor.pigtreat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.SickDataAdapter;
import com.obvilor.pigtreat.utils.DividerItemDecorationNoLast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists the related cases passed in through the "data" extra.
 */
public class MoreEqActivity extends BaseActivity {
    TextView titleCenter;
    ImageView backFinish;
    RecyclerView rvEq;
    SickDataAdapter sickDataAdapter;
    /**
     * The same list object is handed to the adapter in initViews and refilled in place by
     * initDatas, never reassigned.
     */
    public List<Map<String, Object>> listDataEq = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_eq);
        ButterKnife.inject(this);
        initViews();
        initDatas();
    }

    private void initDatas() {
        // The caller must put a List of maps under "data"; without it, list is null and addAll
        // throws.
        List list = (List) getIntent().getSerializableExtra("data");
        listDataEq.clear();
        listDataEq.addAll(list);
        sickDataAdapter.notifyDataSetChanged();
    }

    private void initViews() {
        titleCenter.setText("相关病例");
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMe(), LinearLayoutManager.VERTICAL, false);
        rvEq.addItemDecoration(new DividerItemDecorationNoLast(getMe(), LinearLayoutManager.VERTICAL));
        rvEq.setLayoutManager(linearLayoutManager);
        // Turns off nested scrolling, so this list does not pass its scrolls to a scrolling
        // parent.
        rvEq.setNestedScrollingEnabled(false);
        sickDataAdapter = new SickDataAdapter(listDataEq, getMe());
        rvEq.setAdapter(sickDataAdapter);
    }
}
