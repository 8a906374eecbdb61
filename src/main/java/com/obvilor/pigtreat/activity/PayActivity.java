/*
 * Builds a payment page URL and opens it in WebActivity. Each option tile passes its path to pay,
 * which adds the stored user id plus whichever of Module, Period and Money the intent carries as
 * query parameters. When opened without those extras, the URL carries only UserId.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.obvilor.pigtreat.databinding.ActivityPayBinding;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.UserPreference;

/*支付方式选择；Module、Period、Money 由 RechargeActivity 传入，可缺省*/
public class PayActivity extends BaseActivity {

    private ActivityPayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    private void initViews() {
        initTitle("支付方式");
        binding.llAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay("pay/alipay");
            }
        });
        binding.llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay("pay/wechat");
            }
        });
    }

    private void pay(String path) {
        Uri.Builder url = Uri.parse(Constans.HEADURL + path).buildUpon()
                .appendQueryParameter("UserId", UserPreference.getSettingString(getMe(), Constans.USERID));
        // Absent extras are skipped rather than sent empty. For example, with module ZSYZ, period
        // year and money 100, the query gets UserId, Module, Period and Money in that order.
        for (String key : new String[]{"Module", "Period", "Money"}) {
            if (getIntent().getStringExtra(key) != null) {
                url.appendQueryParameter(key, getIntent().getStringExtra(key));
            }
        }
        Log.d("king", "pay: " + url);
        // WebActivity posts "1" when a page titled "支付选择" is closed, so MineFragment re-reads the rights.
        Intent intent = new Intent(getMe(), WebActivity.class);
        intent.putExtra("mTitle", "支付选择");
        intent.putExtra("mFlag", "web");
        intent.putExtra("mUrl", url.toString());
        startActivity(intent);
    }
}
