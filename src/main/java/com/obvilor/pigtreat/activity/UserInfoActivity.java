/*
 * Shows the profile stored in UserPreference and lets the user change the nickname. The name and
 * nickname fields are both filled from the stored nickname. The save button reads the nickname
 * field, rejects an empty value, and posts it with the stored user id. Only a Code "0" reply
 * writes the new nickname to preferences and closes the screen, so a failed save leaves the stored
 * value unchanged. A separate row opens ChangePassActivity.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.databinding.ActivityUserInfoBinding;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.UserPreference;
import com.obvilor.pigtreat.utils.Utils;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/*个人信息*/
public class UserInfoActivity extends BaseActivity {

    private ActivityUserInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    private void initViews() {
        initTitle("个人信息");

        // Glide is called only when an avatar is stored; otherwise the layout's image stays.
        if (!Utils.isNull(UserPreference.getSettingString(getMe(), Constans.HEADIMG))) {
            Glide.with(getMe()).load(UserPreference.getSettingString(getMe(), Constans.HEADIMG)).into(binding.ivHead);
        }
        binding.tvUserName.setText(UserPreference.getSettingString(getMe(), Constans.USERNAME));
        binding.tvName.setText(UserPreference.getSettingString(getMe(), Constans.NICKNAME));
        binding.tvNickName.setText(UserPreference.getSettingString(getMe(), Constans.NICKNAME));
        binding.tvCity.setText(UserPreference.getSettingString(getMe(), Constans.CITY));

        binding.llChangePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getMe(), ChangePassActivity.class));
            }
        });
        binding.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before both the empty check and the request, so "  pig " is saved as
                // "pig".
                String nickName = binding.tvNickName.getText().toString().trim();
                if (Utils.isNull(nickName)) {
                    T.showShort(getMe(), "昵称不能为空");
                } else {
                    saveNickName(nickName);
                }
            }
        });
    }

    /**
     * nickName is final so the anonymous callback can store it once the server accepts it.
     */
    private void saveNickName(final String nickName) {
        OkHttpUtils.post(Constans.HEADURL + "api/Mngr/SaveNickName")
                .params("UserId", UserPreference.getSettingString(getMe(), Constans.USERID))
                .params("NickName", nickName)
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> map, Request request, Response response) {
                        Log.d("king", "onResponse:SaveNickName " + map);
                        // A missing Code becomes "null" and goes to the else branch, which shows
                        // the server's Message instead of saving.
                        if ("0".equals(map.get("Code") + "")) {
                            UserPreference.setSettingString(getMe(), Constans.NICKNAME, nickName);
                            T.showShort(getMe(), "修改成功");
                            finish();
                        } else {
                            T.showShort(getMe(), map.get("Message") + "");
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        Log.d("king", "onError:SaveNickName " + response + e);
                        T.showShort(getMe(), "网络错误，请稍后再试");
                    }
                });
    }
}
