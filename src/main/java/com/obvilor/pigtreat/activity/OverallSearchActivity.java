/*
 * Inflates activity_overall_search and binds its back button, title and autocomplete field in
 * onCreate after setContentView; nothing here sets their text, listeners or suggestions.
 */
package com.obvilor.pigtreat.activity;

import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obvilor.pigtreat.R;

public class OverallSearchActivity extends BaseActivity {

    @InjectView(R.id.back_finish)
    ImageView backFinish;
    @InjectView(R.id.title_center)
    TextView titleCenter;
    @InjectView(R.id.atv_content)
    AutoCompleteTextView atvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overall_search);
        ButterKnife.inject(this);
    }
}
