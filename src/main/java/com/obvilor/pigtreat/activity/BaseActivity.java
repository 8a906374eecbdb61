package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvilor.pigtreat.R;

public class BaseActivity extends AppCompatActivity {

    /**
     * Returns the activity itself, for anonymous listeners and callbacks where "this" would be the
     * inner object.
     */
    public BaseActivity getMe() {
        return this;
    }

    /**
     * For screens whose layout includes title_layout: shows the title and a back arrow that
     * closes the screen.
     */
    protected void initTitle(String title) {
        // Must be called after setContentView, with a layout that has back_finish and
        // title_center.
        View backFinish = findViewById(R.id.back_finish);
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_center)).setText(title);
    }
}
