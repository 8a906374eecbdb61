/*
 * Shows the About page: a title, the app version line, and two rows that open WebActivity on the
 * privacy policy and on the user agreement. Views come from AboutUsActivity$$ViewInjector, which
 * also wires the back button to onViewClicked.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.Utils;

public class AboutUsActivity extends BaseActivity {
    ImageView backFinish;
    TextView titleCenter;
    TextView tvVersion;
    LinearLayout llPrivate;
    LinearLayout llAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        // Only visibility is set here; the button's click handler comes from the view injector.
        backFinish.setVisibility(View.VISIBLE);
        titleCenter.setText("关于我们");
        // The app name is followed by a space and the version name from Utils.getVersionName, so
        // version 1.2.0 ends the line with " 1.2.0".
        tvVersion.setText("猪病诊疗助手 " + Utils.getVersionName(getMe()));
        llPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getMe(), WebActivity.class);
                intent.putExtra("mTitle", "示例公司隐私政策");
                intent.putExtra("mUrl", Constans.PRIVATE);
                // Passed to WebActivity as the extras mTitle, mUrl and mFlag. Both rows send mFlag
                // "web", and only the privacy URL is taken from Constans.
                intent.putExtra("mFlag", "web");
                startActivity(intent);
            }
        });

        llAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getMe(), WebActivity.class);
                intent.putExtra("mTitle", "示例公司使用协议");
                intent.putExtra("mUrl", "http://web.agreement.example/user_agreement_cn.html");
                intent.putExtra("mFlag", "web");
                startActivity(intent);
            }
        });
    }

    // Bound to the back button by the view injector.
    public void onViewClicked() {
        finish();
    }
}
