/*
 * Resets a forgotten password by phone verification. A text watcher enables the send-code button
 * only while the phone field passes Utils.isChinaPhoneLegal. Tapping that button starts a
 * 60-second countdown on the button and posts the phone number to the send-code endpoint, whose
 * reply is only logged. The submit button requires phone, code and new password; findPass then
 * shows a progress dialog and posts all three. A Success of "true" closes the screen, and anything
 * else shows the server's Message.
 */
package com.obvilor.pigtreat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.databinding.ActivityFindPassBinding;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.Utils;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/*找回密码*/
public class FindPassActivity extends BaseActivity {

    private ActivityFindPassBinding binding;
    private SweetAlertDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFindPassBinding.inflate(getLayoutInflater());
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
        // Runs after every edit, so changing a valid number into an invalid one disables the
        // button again; grey text marks the disabled state.
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Utils.isChinaPhoneLegal(s.toString())) {
                    binding.btnGetVerifyCode.setEnabled(true);
                    binding.btnGetVerifyCode.setTextColor(getResources().getColor(R.color.text_black));
                } else {
                    binding.btnGetVerifyCode.setEnabled(false);
                    binding.btnGetVerifyCode.setTextColor(getResources().getColor(R.color.text_11));
                }
            }
        });
        binding.btnGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //验证码倒计时
                new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.btnGetVerifyCode.setEnabled(false);
                        // Integer division of the remaining milliseconds, e.g. 42500 / 1000 shows
                        // 42.
                        binding.btnGetVerifyCode.setText("已发送(" + millisUntilFinished / 1000 + ")");
                    }

                    @Override
                    public void onFinish() {
                        binding.btnGetVerifyCode.setEnabled(true);
                        binding.btnGetVerifyCode.setText("重新发送");
                    }
                }.start();
                // The code is requested as soon as the countdown starts. Failures are only logged,
                // so the countdown runs whether or not a code was sent.
                sendVerifyCode();
            }
        });
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three fields are checked after trimming, but findPass sends the untrimmed
                // text.
                if (Utils.isNull(binding.etPhone.getText().toString().trim())
                        || Utils.isNull(binding.etVerifyCode.getText().toString().trim())
                        || Utils.isNull(binding.etPassword.getText().toString().trim())) {
                    T.showShort(getMe(), "请填写完整");
                } else {
                    findPass();
                }
            }
        });
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // The phone number goes out untrimmed, and app is always sent as an empty string.
        OkHttpUtils.post(Constans.HEADURL + "api/Mngr/SendVerifyCode")
                .params("To", binding.etPhone.getText().toString())
                .params("app", "")
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d("king", "onResponse:sendVerifyCode " + stringObjectMap);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        Log.d("king", "onResponse:sendVerifyCode " + response + e);
                    }
                });
    }

    /**
     * 重置密码
     */
    private void findPass() {
        pDialog = new SweetAlertDialog(getMe(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#426BE5"));
        pDialog.setTitleText("正在重置");
        // Not cancelable, so the user cannot leave the dialog while the reset request runs.
        pDialog.setCancelable(false);
        pDialog.show();
        OkHttpUtils.post(Constans.HEADURL + "api/Mngr/FindPassword")
                .params("Mobile", binding.etPhone.getText().toString())
                .params("VerifyCode", binding.etVerifyCode.getText().toString())
                .params("Password", binding.etPassword.getText().toString())
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d("king", "onResponse:FindPassword " + stringObjectMap);
                        pDialog.cancel();
                        // This endpoint is judged by Success rather than Code. Concatenation makes
                        // both a Boolean true and the string "true" match, and a missing Success
                        // reads as "null".
                        if ("true".equals(stringObjectMap.get("Success") + "")) {
                            T.showShort(getMe(), "密码重置成功");
                            finish();
                        } else {
                            T.showShort(getMe(), stringObjectMap.get("Message") + "");
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        Log.d("king", "onError:FindPassword " + response + e);
                        pDialog.cancel();
                        T.showShort(getMe(), "网络错误，请稍后再试");
                    }
                });
    }
}
