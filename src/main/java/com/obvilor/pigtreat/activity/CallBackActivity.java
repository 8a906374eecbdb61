/*
 * Shows a form of three text fields and posts their trimmed contents to the SaveCommitUser
 * endpoint. onCreate sets the layout, lets ButterKnife fill the view fields, then runs initViews.
 * initViews pre-fills the second field from the stored user name and wires the back and submit
 * buttons. The submit click refuses to send if any field is blank; otherwise changePass posts the
 * form. The reply's Data text is shown and the screen closed only when Code is "0"; otherwise
 * ErrorMessage is shown.
 */
package com.obvilor.pigtreat.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class CallBackActivity extends BaseActivity {

    /**
     * These are package-private so CallBackActivity$$ViewInjector can assign them, and they stay
     * null until ButterKnife.inject runs in onCreate.
     */
    ImageView backFinish;
    TextView titleCenter;
    TextView set;
    RelativeLayout rlTitle;
    EditText etOldPass;
    EditText etPassword1;
    EditText etPassword2;
    Button btnChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_back);

        // Must come after setContentView, because the views are looked up in that layout. It must
        // also come before initViews, which dereferences every field.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        titleCenter.setText("试用申请");
        backFinish.setVisibility(View.VISIBLE);
        // The field whose text is later sent as PhoneNumber starts out holding the saved user
        // name.
        etPassword1.setText(UserPreference.getSettingString(getMe(), Constans.USERNAME));

        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field is trimmed before the blank check, so a field of only spaces counts
                // as empty and nothing is sent.
                if (Utils.isNull(etOldPass.getText().toString().trim()) || Utils.isNull(etPassword1.getText().toString().trim()) || Utils.isNull(etPassword2.getText().toString().trim())) {
                    T.showShort(getMe(), "请填写完整");
                } else {
                    String pass1 = etPassword1.getText().toString();
                    changePass(pass1);
                }
            }
        });

    }

    private void changePass(final String pass1) {
        // The request reads all three fields again at send time, trimming each, and maps them in
        // order to TrueName, PhoneNumber and CompanyName.
        OkHttpUtils.post(Constans.HEADURL + "api/User/SaveCommitUser")
                .params("TrueName", etOldPass.getText().toString().trim())
                .params("PhoneNumber", etPassword1.getText().toString().trim())
                .params("CompanyName", etPassword2.getText().toString().trim())
                .execute(new MyJsonCallback(getMe()) {
            @Override
            public void onResponse(boolean isFromCache, Map<String, Object> returnCode, Request request, Response response) {
                Log.d("king", "onResponse:SaveCommitUser " + returnCode);
                // Only a Code of "0" counts as success. A missing Code, Data or ErrorMessage key
                // makes toString throw here.
                if ("0".equals(returnCode.get("Code").toString())) {
                    T.showShort(getMe(), returnCode.get("Data").toString());
                    finish();
                } else {
                    T.showShort(getMe(), returnCode.get("ErrorMessage").toString());
                }

            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // The base callback handles the failure first, then the exception is logged. The
                // form stays open for another try.
                super.onError(isFromCache, call, response, e);
                Log.e("king", "onError: " + e);
            }
        });
    }
}
