/*
 * Lets the user pick a module and period and passes them to PayActivity. The header shows the
 * stored avatar, and the nickname, or the user name when no nickname is stored. ITEMS maps each
 * radio button id to a module code and a period. On submit, the checked id is looked up in ITEMS
 * and the price is cut from that button's own text.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import com.bumptech.glide.Glide;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.databinding.ActivityRechargeBinding;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.UserPreference;
import com.obvilor.pigtreat.utils.Utils;

/*开通会员：选择模块和期限后去支付*/
public class RechargeActivity extends BaseActivity {

    // Button, module code, period. The price is the "¥" part of the button's text in the layout.
    private static final Object[][] ITEMS = {
            {R.id.rb_treat_month, "ZSYZA", "month"}, {R.id.rb_treat_year, "ZSYZA", "year"},
            {R.id.rb_check_month, "ZSYZD", "month"}, {R.id.rb_check_year, "ZSYZD", "year"},
            {R.id.rb_defence_month, "ZSYZC", "month"}, {R.id.rb_defence_year, "ZSYZC", "year"},
            {R.id.rb_data_month, "ZSYZB", "month"}, {R.id.rb_data_year, "ZSYZB", "year"},
            {R.id.rb_all_month, "ZSYZ", "month"}, {R.id.rb_all_year, "ZSYZ", "year"}};

    private ActivityRechargeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    private void initViews() {
        binding.backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Glide is called only when an avatar is stored; otherwise the layout's image stays.
        if (!Utils.isNull(UserPreference.getSettingString(getMe(), Constans.HEADIMG))) {
            Glide.with(getMe()).load(UserPreference.getSettingString(getMe(), Constans.HEADIMG)).into(binding.ivHead);
        }
        String name = UserPreference.getSettingString(getMe(), Constans.NICKNAME);
        binding.tvUserName.setText(Utils.isNull(name) ? UserPreference.getSettingString(getMe(), Constans.USERNAME) : name);

        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 when nothing is checked, which matches no
                // entry and falls through to the prompt.
                int checked = binding.rgItem.getCheckedRadioButtonId();
                for (Object[] item : ITEMS) {
                    // Unboxing compares ids by value. The first match starts PayActivity and
                    // returns, so the prompt below shows only when no entry matches.
                    if ((Integer) item[0] == checked) {
                        String text = ((RadioButton) findViewById(checked)).getText().toString();
                        Intent intent = new Intent(getMe(), PayActivity.class);
                        intent.putExtra("Module", (String) item[1]);
                        intent.putExtra("Period", (String) item[2]);
                        // Everything after the first "¥" becomes the amount, e.g. a label "月卡 ¥30"
                        // gives "30". Without a "¥", indexOf returns -1 and the whole label is
                        // sent.
                        intent.putExtra("Money", text.substring(text.indexOf("¥") + 1));
                        Log.d("king", "onClick:recharge " + intent.getExtras());
                        startActivity(intent);
                        return;
                    }
                }
                T.showShort(getMe(), "请选择要开通的模块");
            }
        });
    }
}
