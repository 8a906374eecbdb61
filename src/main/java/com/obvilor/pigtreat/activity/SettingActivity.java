/*
 * Shows the user's settings screen: the header fills in the saved nickname and avatar, and each
 * row opens another screen, the system app-details page, an update check or a logout prompt.
 * onCreate inflates the layout and calls ButterKnife.inject, which fills the view fields and
 * routes clicks to onViewClicked. onResume reads the nickname and avatar URL again from
 * UserPreference each time, so changes saved elsewhere show up on return. Logout asks for
 * confirmation, then posts the user id to the server and, on code "0", clears the "user_prefer"
 * preferences, opens LoginActivity and closes this screen.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cazaea.sweetalert.SweetAlertDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.PostRequest;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.UserPreference;
import com.obvilor.pigtreat.utils.Utils;
import com.obvilor.pigtreat.views.roundimg.RoundedImageView;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SettingActivity extends BaseActivity {
    /**
     * These fields are package-private so that SettingActivity$$ViewInjector, in the same package,
     * can assign them.
     */
    RoundedImageView ivHead;

    TextView tvName;
    LinearLayout llInfo;
    LinearLayout llPermission;
    LinearLayout llNoticeSetting;
    LinearLayout llAboutUs;
    LinearLayout llCheckUpdate;
    LinearLayout llLogout;
    LinearLayout llDismiss;
    ImageView backFinish;
    TextView titleCenter;
    RelativeLayout rlTitle;


    /**
     * Both dialogs are built fresh on each update-check tap and handed to Utils.upDate.
     */
    SweetAlertDialog pDialog;

    SweetAlertDialog askDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.inject(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing or empty value leaves the current text or image as it is, judged by
        // Utils.isNull.
        if (!Utils.isNull(UserPreference.getSettingString(getMe(), Constans.NICKNAME))) {
            tvName.setText(UserPreference.getSettingString(getMe(), Constans.NICKNAME));
        }
        if (!Utils.isNull(UserPreference.getSettingString(getMe(), Constans.HEADIMG))) {
            Glide.with(getMe()).load(UserPreference.getSettingString(getMe(), Constans.HEADIMG)).into(ivHead);
        }
    }

    private void initViews() {
        backFinish.setVisibility(View.VISIBLE);
        titleCenter.setText("设置");
    }

    /**
     * Handles taps on every row the injector wired, choosing the action by view id; an unknown id
     * does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_finish:
                finish();
                break;
            case R.id.ll_info:
                // The screen opens only when Utils.fastClick() returns true; otherwise a short
                // toast is shown and nothing starts. The same guard wraps the about-us and
                // check-update rows.
                if (Utils.fastClick()) {
                    startActivity(new Intent(getMe(), UserInfoActivity.class));
                } else {
                    T.showShort(getMe(), "请勿连续点击");
                }
                break;
            // The permission row and the notification row both open the same system app-details
            // page.
            case R.id.ll_permission:
                getAppDetailSettingIntent();
                break;
            case R.id.ll_notice_setting:
                getAppDetailSettingIntent();
                break;
            case R.id.ll_about_us:
                if (Utils.fastClick()) {
                    startActivity(new Intent(getMe(), AboutUsActivity.class));
                } else {
                    T.showShort(getMe(), "请勿连续点击");
                }
                break;
            case R.id.ll_check_update:
                if (Utils.fastClick()) {
                    pDialog = new SweetAlertDialog(getMe(), SweetAlertDialog.PROGRESS_TYPE);
                    askDialog = new SweetAlertDialog(getMe(), SweetAlertDialog.WARNING_TYPE);
                    Utils.upDate(getMe(), askDialog, pDialog, true);
                } else {
                    T.showShort(getMe(), "请勿连续点击");
                }

                break;
            case R.id.ll_logout:
                // Logging out only starts from the dialog's confirm button; cancel just closes the
                // dialog and nothing is posted.
                new SweetAlertDialog(getMe(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("提示")
                        .setContentText("退出后账号密码将被清空，是否退出？")
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog kDialog) {
                                logout(kDialog);
                            }
                        })
                        .show();
                break;
            case R.id.ll_dismiss:
                startActivity(new Intent(getMe(), DismissActivity.class));
                break;
        }
    }

    /**
     * Opens the system page for this app. The two branches cover API 9 and up and API 8 and below,
     * so one of them applies on any device.
     */
    private void getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        // NEW_TASK is added on both paths before the intent is started.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(localIntent);
    }

    /**
     * kDialog stays open while the request runs and is dismissed only after a code "0" reply.
     */
    public void logout(final SweetAlertDialog kDialog) {
        PostRequest postRequest = OkHttpUtils.post(Constans.HEADURL + "api/User/Logout")
                .params("UserId", UserPreference.getSettingString(getMe(), Constans.USERID));
        postRequest.execute(new MyJsonCallback(getMe()) {
            @Override
            public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                Log.d(Constans.TAG, "Logout: stringObjectMap " + stringObjectMap);
                try {
                    // If the reply has no "Code" key, toString throws NullPointerException, which
                    // is caught and printed, so the user stays logged in and sees no message.
                    if ("0".equals(stringObjectMap.get("Code").toString())) {
                        SharedPreferences setting = getMe().getSharedPreferences("user_prefer", MODE_PRIVATE);
                        SharedPreferences.Editor editor = setting.edit();
                        // commit writes the clear synchronously, so the stored user data is gone
                        // before LoginActivity starts.
                        editor.clear();
                        editor.commit();
                        startActivity(new Intent(getMe(), LoginActivity.class));
                        kDialog.dismiss();
                        finish();
                    } else {
                        T.showShort(getContext(), "网络错误,请稍后再试");
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // Errors only go to the base callback; the confirmation dialog stays open and
                // nothing is cleared.
                super.onError(isFromCache, call, response, e);

            }
        });
    }


}
