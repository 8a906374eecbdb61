/*
 * Lets the user change their password by typing the old password, a new one and its repeat.
 * onCreate binds the views via ButterKnife and calls initViews, which puts input filters on the
 * three fields and installs the submit handler. The handler compares Utils.mMD5 of the typed old
 * password with the value stored under USERPASS. It then rejects a new password that equals the
 * old one or differs from its repeat, and only after that calls changePass. When the server
 * answers Code "1", the stored value is replaced by Utils.mMD5 of the new password, so the next
 * check matches it.
 */
package com.obvilor.pigtreat.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.UserPreference;
import com.obvilor.pigtreat.utils.Utils;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ChangePassActivity extends BaseActivity {

    ImageView backFinish;
    TextView titleCenter;
    EditText etOldPass;
    EditText etPassword1;
    EditText etPassword2;
    Button btnChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        titleCenter.setText("密码修改");
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Rejects a whole insertion if it holds any character outside ASCII letters, digits and
        // the range U+4E00 to U+9FA5. Returning "" drops the input and shows a toast, while
        // returning null keeps it as typed. One instance, with its pattern compiled once, is
        // shared by all three fields.
        InputFilter chineseFilter = new InputFilter() {

            //只允许字母、数字和汉字
            String  regEx  = "[^a-zA-Z0-9\\u4E00-\\u9FA5]";
            Pattern pattern= Pattern.compile(regEx);
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher m=pattern.matcher(source);
                if(m.find()){
                    T.showShort(getMe(),"只能输入汉字，英文，数字");
                    return "";
                }
                return null;
            }
        };
        // On each field the character filter runs first, then the 20-character length limit.
        etPassword1.setFilters(new InputFilter[]{chineseFilter,new InputFilter.LengthFilter(20)});
        etOldPass.setFilters(new InputFilter[]{chineseFilter,new InputFilter.LengthFilter(20)});
        etPassword2.setFilters(new InputFilter[]{chineseFilter,new InputFilter.LengthFilter(20)});

        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are trimmed for this emptiness test, so input of only spaces is reported
                // as incomplete.
                if (Utils.isNull(etOldPass.getText().toString().trim()) || Utils.isNull(etPassword1.getText().toString().trim()) || Utils.isNull(etPassword2.getText().toString().trim())) {
                    T.showShort(getMe(), "请填写完整");
                } else if (UserPreference.getSettingString(getMe(), Constans.USERPASS).equals(Utils.mMD5(etOldPass.getText().toString()))) {
                    // Equality with the old password is tested before the repeat check. For
                    // example, old "abc1" with new and repeat both "abc1" is refused here.
                    if (etPassword1.getText().toString().equals(etOldPass.getText().toString())) {
                        T.showShort(getMe(), "新旧密码不能相同");
                    } else if (etPassword1.getText().toString().equals(etPassword2.getText().toString())) {
                        String pass1 = etPassword1.getText().toString();
                        changePass(pass1);
                    } else {
                        T.showShort(getMe(), "两次密码不一致");
                    }
                } else {
                    T.showShort(getMe(), "旧密码错误");
                }
            }
        });

    }

    private void changePass(final String pass1) {
        // The request sends the stored user name, the new password and the trimmed old password as
        // form parameters.
        OkHttpUtils.post(Constans.HEADURL + "api/Mngr/ChangePassword")
                .params("UserName", UserPreference.getSettingString(getMe(), Constans.USERNAME))
                .params("NewPassword", pass1)
                .params("Password", etOldPass.getText().toString().trim())
                .execute(new MyJsonCallback(getMe()) {
            @Override
            public void onResponse(boolean isFromCache, Map<String, Object> returnCode, Request request, Response response) {
                Log.d("king", "onResponse:UpdatePassword " + returnCode);
                // For this endpoint success is signalled by Code "1". The stored hash is then
                // updated, the soft keyboard is hidden, and the screen closes.
                if ("1".equals(returnCode.get("Code").toString())) {
                    T.showShort(getMe(), "修改成功");
                    UserPreference.setSettingString(getMe(), Constans.USERPASS, Utils.mMD5(pass1));
                    Utils.hideInput(ChangePassActivity.this);
                    finish();
                } else {
                    // On any other code the server's Message text is shown and the form stays
                    // open. A missing Message key makes toString throw.
                    T.showShort(getMe(), returnCode.get("Message").toString());
                }

            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                Log.e("king", "onError: " + e);
            }
        });
    }
}
