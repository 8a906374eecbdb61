/*
 * Runs the phone registration screen: the user enters a phone number, requests a verification
 * code, fills in the code and a password, ticks the agreement box and submits. ButterKnife fills
 * the widget fields in onCreate before initViews attaches the listeners that use them. The two
 * POST requests to Constans.HEADURL share nothing but the widgets they read. sendVerifyCode only
 * logs its reply, while register shows a blocking progress dialog kept in pDialog and finishes the
 * activity on success.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

/*注册*/
public class RegisterActivity extends BaseActivity {

    /**
     * These fields are package-private rather than private so RegisterActivity$$ViewInjector, in
     * the same package, can assign them directly. They stay null until ButterKnife.inject runs.
     */
    ImageView backFinish;
    EditText etPhone;
    EditText etVerifyCode;
    Button btnGetVerifyCode;
    Button login;
    TextView tvAgree;
    EditText etPassword;
    CheckBox cbAgree;
    /**
     * A new dialog is created on each register call, and either callback of that request cancels
     * it.
     */
    private SweetAlertDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // This must follow setContentView, because the injector looks up views in the content
        // already set. It must also precede initViews, whose listeners dereference the injected
        // fields.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getMe(), WebActivity.class);
                intent.putExtra("mTitle", "示例平台使用协议及隐私政策");
                intent.putExtra("mUrl", Constans.PRIVATE);
                intent.putExtra("mFlag", "web");
                startActivity(intent);
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This check runs again after every edit, so the send button is enabled only while
                // the whole text passes Utils.isChinaPhoneLegal, and the text colour marks the
                // state. While a countdown runs, the next tick disables the button again within a
                // second.
                if (Utils.isChinaPhoneLegal(s.toString())) {
                    btnGetVerifyCode.setEnabled(true);
                    btnGetVerifyCode.setTextColor(getResources().getColor(R.color.text_black));
                } else {
                    btnGetVerifyCode.setEnabled(false);
                    btnGetVerifyCode.setTextColor(getResources().getColor(R.color.text_11));
                }
            }
        });

        btnGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts 60,000 ms in 1,000 ms steps. The label shows millisUntilFinished / 1000,
                // an integer division, so 59,980 ms left reads as 59. The timer starts before the
                // request and runs whatever the server answers.
                new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Disabling on every tick, not just once, undoes any re-enable made by the
                        // phone watcher during the countdown.
                        btnGetVerifyCode.setEnabled(false);
                        btnGetVerifyCode.setText("已发送(" + millisUntilFinished / 1000 + ")");
                    }

                    @Override
                    public void onFinish() {
                        // This re-enables the button without re-checking the phone number, so it
                        // is clickable even if the text no longer passes the watcher's check,
                        // until the next edit.
                        btnGetVerifyCode.setEnabled(true);
                        btnGetVerifyCode.setText("重新发送");
                    }
                }.start();
                sendVerifyCode();
            }
        });

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cbAgree.isChecked()) {
                    register();
                } else {
                    T.showShort(getMe(), "请勾选同意示例平台隐私协议");
                }
            }
        });
    }

    //发送验证码
    private void sendVerifyCode() {
        // Sends the current phone text as To. The reply is only logged here, and the countdown
        // already started keeps running either way.
        OkHttpUtils
                .post(Constans.HEADURL + "api/Mngr/SendVerifyCode")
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

    private void register() {
        // The dialog is not cancelable, so a back press cannot dismiss it; only the callbacks
        // below close it.
        pDialog = new SweetAlertDialog(getMe(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#426BE5"));
        pDialog.setTitleText("正在注册");
        pDialog.setCancelable(false);
        pDialog.show();
        OkHttpUtils
                .post(Constans.HEADURL + "api/Mngr/Register")
                .params("VerifyCode", etVerifyCode.getText().toString())
                .params("Mobile", etPhone.getText().toString())
                .params("Password", etPassword.getText().toString())
                .params("RegType", "mobile")
                .params("Ip", "192.168.1.1")
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d("king", "onResponse:register " + stringObjectMap);
                        // The dialog is cancelled before the result check, so it closes on both
                        // success and a failure reported by the server.
                        pDialog.cancel();
                        // Comparing the string form accepts either a Boolean true or the text true
                        // from the parsed JSON. On success a toast shows and the activity
                        // finishes; otherwise the server's Message becomes the toast.
                        if ("true".equals(stringObjectMap.get("Success").toString())) {
                            T.showShort(getMe(), "注册成功");
                            finish();
                        } else {
                            T.showShort(getMe(), "" + stringObjectMap.get("Message").toString());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        Log.d("king", "onResponse:register " + response + e);
                        // Closes the dialog on transport failure too; the screen stays open so the
                        // user can submit again.
                        pDialog.cancel();
                    }
                });
    }


}
