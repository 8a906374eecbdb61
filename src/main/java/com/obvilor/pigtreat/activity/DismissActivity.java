/*
 * Runs the account-cancellation screen: the user enters a phone number, asks for a verification
 * code, fills in the code and a password, and submits. A text watcher on the phone field enables
 * the code button only while Utils.isChinaPhoneLegal accepts the text. Pressing that button starts
 * a 60-second countdown on it and posts the phone number to the send-code endpoint. Pressing
 * submit shows a progress dialog held in pDialog and posts the whole form to the cancellation
 * endpoint. On success the user_prefer preferences are wiped and LoginActivity is opened before
 * this screen finishes.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.Utils;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DismissActivity extends BaseActivity {
    /**
     * These fields must not be private, because DismissActivity$$ViewInjector assigns them
     * directly; they stay null until ButterKnife.inject runs in onCreate.
     */
    ImageView backFinish;
    RelativeLayout rlTitle;
    EditText etPhone;
    EditText etVerifyCode;
    Button btnGetVerifyCode;
    EditText etPassword;
    LinearLayout llPhone;
    Button login;

    /**
     * Created anew on each submit in cancelAccount, and closed only by the response or error
     * callback of that request.
     */
    private SweetAlertDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismiss);
        // Must follow setContentView so the ids resolve in the inflated layout, and must precede
        // initViews, which dereferences every bound field.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        backFinish.setOnClickListener(v -> finish());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit on the whole current text: while it passes the check the
                // button is enabled and drawn in text_black, and any edit that makes it fail
                // disables the button and switches it to text_11.
                if (Utils.isChinaPhoneLegal(s.toString())) {
                    btnGetVerifyCode.setEnabled(true);
                    btnGetVerifyCode.setTextColor(getResources().getColor(R.color.text_black));
                } else {
                    btnGetVerifyCode.setEnabled(false);
                    btnGetVerifyCode.setTextColor(getResources().getColor(R.color.text_11));
                }
            }
        };
        etPhone.addTextChangedListener(textWatcher);
        btnGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //验证码倒计时
                CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        btnGetVerifyCode.setEnabled(false);
                        btnGetVerifyCode.setText("已发送(" + millisUntilFinished / 1000 + ")");
                    }

                    @Override
                    public void onFinish() {
                        btnGetVerifyCode.setEnabled(true);
                        btnGetVerifyCode.setText("重新发送");
                    }
                };
                // The countdown starts before the request is posted and runs regardless of the
                // request's outcome.
                countDownTimer.start();
                sendVerifyCode();
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAccount();
            }
        });

    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // Posts the phone text as it stands at click time under To, with an empty app value; the
        // response is only logged and changes no state on this screen.
        OkHttpUtils.post(Constans.HEADURL + "api/Mngr/SendVerifyCode")
                .params("To", etPhone.getText().toString())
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
     * 注销账号
     */
    private void cancelAccount() {
        // Shown before the request goes out; with setCancelable(false) the back key cannot close
        // it, so only the callbacks below do.
        pDialog = new SweetAlertDialog(getMe(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#426BE5"));
        pDialog.setTitleText("正在注销");
        pDialog.setCancelable(false);
        pDialog.show();
        // The phone text is sent as both Mobile and UserName, together with the entered code, the
        // password and fixed PlatForm and UserIP values.
        OkHttpUtils.post(Constans.HEADURL + "api/Mngr/AccountCancellation")
                .params("VerifyCode", etVerifyCode.getText().toString())
                .params("Mobile", etPhone.getText().toString())
                .params("UserName", etPhone.getText().toString())
                .params("Psd", etPassword.getText().toString())
                .params("PlatForm", "29")
                .params("UserIP", "192.168.1.1")
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d("king", "onResponse:AccountCancellation " + stringObjectMap);
                        pDialog.cancel();
                        // Success is matched by its string form, so a boolean true and the text
                        // "true" both count as success.
                        if ("true".equals(stringObjectMap.get("Success").toString())) {
                            T.showShort(getMe(), "注销成功");
                            SharedPreferences mysharedPreferences = getMe().getSharedPreferences("user_prefer", MODE_PRIVATE);
                            SharedPreferences.Editor editor = mysharedPreferences.edit();
                            // commit writes synchronously, so the cleared user_prefer file is
                            // already written when LoginActivity is started two lines below.
                            editor.clear();
                            editor.commit();
                            startActivity(new Intent(getMe(), LoginActivity.class));
                            pDialog.dismiss();
                            finish();
                        } else {
                            // On refusal the server's Message is shown and the screen stays open,
                            // with the form intact, so the user can submit again.
                            T.showShort(getMe(), stringObjectMap.get("Message").toString() + "");
                            pDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        Log.d("king", "onResponse:register " + response + e);
                        // A failed request only closes the dialog; the entered values stay in
                        // place.
                        pDialog.cancel();
                    }
                });
    }
}
