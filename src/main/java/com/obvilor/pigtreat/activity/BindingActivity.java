/*
 * Links the signed-in user to an institution account. The button checks that account and password
 * are filled; bind then shows a blocking progress dialog and posts the stored user id with the
 * credentials. On Code "0", the institution display name from Data is saved to preferences and the
 * screen closes; otherwise the server's Message is shown. Both callbacks cancel the dialog.
 */
package com.obvilor.pigtreat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.databinding.ActivityBindingBinding;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.UserPreference;
import com.obvilor.pigtreat.utils.Utils;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/*关联机构账号，type "0" 已关联，"1" 未关联*/
public class BindingActivity extends BaseActivity {

    private ActivityBindingBinding binding;
    /**
     * Created anew on each bind call and cancelled by that call's callbacks.
     */
    private SweetAlertDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    private void initViews() {
        initTitle("关联机构账号");
        // A type of "0" means an account is already linked, so the button is relabelled; the click
        // does the same thing either way.
        if ("0".equals(getIntent().getStringExtra("type"))) {
            binding.btnBind.setText("重新绑定");
        }
        binding.btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account is trimmed, but the password is checked and sent as typed, so spaces
                // in a password are kept.
                if (Utils.isNull(binding.etAccount.getText().toString().trim()) || Utils.isNull(binding.etPassword.getText().toString())) {
                    T.showShort(getMe(), "请输入账号和密码");
                } else {
                    bind();
                }
            }
        });
    }

    private void bind() {
        pDialog = new SweetAlertDialog(getMe(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#426BE5"));
        pDialog.setTitleText("正在绑定");
        // Not cancelable, so the user cannot dismiss it while the request runs.
        pDialog.setCancelable(false);
        pDialog.show();
        OkHttpUtils.post(Constans.HEADURL + "api/Mngr/BindInstitution")
                .params("UserId", UserPreference.getSettingString(getMe(), Constans.USERID))
                .params("Account", binding.etAccount.getText().toString().trim())
                .params("Password", binding.etPassword.getText().toString())
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> map, Request request, Response response) {
                        Log.d("king", "onResponse:BindInstitution " + map);
                        pDialog.cancel();
                        // Concatenating with "" turns a missing Code into "null", which falls to
                        // the else branch instead of throwing.
                        if ("0".equals(map.get("Code") + "")) {
                            Map data = (Map) map.get("Data");
                            // A Data map without InstShowName throws here, after the dialog has
                            // already been cancelled.
                            UserPreference.setSettingString(getMe(), Constans.INSSHOWNAME, data.get("InstShowName").toString());
                            T.showShort(getMe(), "绑定成功");
                            finish();
                        } else {
                            T.showShort(getMe(), map.get("Message") + "");
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        Log.d("king", "onError:BindInstitution " + response + e);
                        pDialog.cancel();
                        T.showShort(getMe(), "网络错误，请稍后再试");
                    }
                });
    }
}
