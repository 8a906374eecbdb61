/*
 * Runs the login screen: it wires the back, agreement, register, forgot-password and login
 * widgets, asks the server for a client id at start, and posts the typed credentials when login is
 * pressed. onCreate inflates the layout, binds the widgets, sets the listeners and starts the
 * client-id request, whose result login later reads from UserPreference. A successful login reply
 * is copied field by field into UserPreference, and then the screen hands over to MainActivity and
 * closes.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.PostRequest;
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

import static com.obvilor.pigtreat.utils.Constans.*;

/**
 * 功能：登录
 */

public class LoginActivity extends BaseActivity {

    /**
     * These fields are package-private so the injector class in the same package can assign them
     * directly. They are null until ButterKnife.inject runs and again after reset.
     */
    EditText username;
    EditText password;
    Button login;
    ImageView backFinish;
    TextView tvForgetPass;
    TextView set;
    LinearLayout llNamePass;
    TextView tvAgree;
    CheckBox cbAgree;
    /**
     * Both login paths share this field, and each call replaces it with a new progress dialog that
     * the user cannot dismiss. Only the request's callbacks close it.
     */
    private SweetAlertDialog pDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must come after setContentView, because the injector looks up ids in the inflated
        // layout. Must come before initViews, which dereferences the bound fields.
        ButterKnife.inject(this);
        initViews();
        // Starts an asynchronous request, so onCreate returns without waiting for the reply.
        initClientId();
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
                // Opens WebActivity on the agreement page. The extras carry the title, the page
                // address from Constans.PRIVATE and a mode flag.
                Intent intent = new Intent(getMe(), WebActivity.class);
                intent.putExtra("mTitle", "禾苗网使用协议及隐私政策");
                intent.putExtra("mUrl", Constans.PRIVATE);
                intent.putExtra("mFlag", "web");
                startActivity(intent);
            }
        });
        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getMe(), RegisterActivity.class);
                startActivity(intent);
            }
        });

        tvForgetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getMe(), FindPassActivity.class);
                startActivity(intent);
            }
        });

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement checkbox is checked first, so its prompt wins even when both
                // fields are empty. login runs only when the box is ticked and both fields are
                // non-empty.
                if (cbAgree.isChecked()) {
                    if (Utils.isNull(username.getText()) || Utils.isNull(password.getText())) {
                        T.showShort(getMe(), "请填写用户名和密码");
                    } else {
                        login();
                    }
                } else {
                    T.showShort(getMe(), "请勾选同意禾苗网隐私协议");
                }


            }
        });
    }

    /**
     * Alternative login against api/User/Login. It sends the MD5 of the password, the stored
     * longitude, latitude and district code (each empty when unset) and the push registration id.
     * On success it stores profile, location and token, installs the token as a common request
     * header and moves to MainActivity; every reply path closes the dialog.
     */
    private void login1() {
        pDialog = new SweetAlertDialog(getMe(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#426BE5"));
        pDialog.setTitleText("正在登录");
        pDialog.setCancelable(false);
        pDialog.show();

        PostRequest request = OkHttpUtils.post(Constans.HEADURL + "api/User/Login")
                .params("UserName", username.getText().toString())
                .params("Password", Utils.mMD5(password.getText().toString()))
                .params("Longitude", (Utils.isNull(UserPreference.getSettingString(getMe(), LNG))) ? "" : UserPreference.getSettingString(getMe(), LNG))
                .params("Latitude", (Utils.isNull(UserPreference.getSettingString(getMe(), LAT))) ? "" : UserPreference.getSettingString(getMe(), LAT))
                .params("AD_Code", (Utils.isNull(UserPreference.getSettingString(getMe(), DISTRICTCODE))) ? "" : UserPreference.getSettingString(getMe(), DISTRICTCODE))
                .params("RegId", JPushInterface.getRegistrationID(getApplicationContext()));


        request.execute(new MyJsonCallback(getMe()) {
            @Override
            public void onResponse(boolean isFromCache, Map<String, Object> map, Request request, Response response) {
                Log.d("king", "onResponse:login " + map);
                if ("0".equals(map.get("Code").toString())) {
                    Map dataJson = (Map) map.get("Data");
                    UserPreference.setSettingString(getMe(), USERNAME, dataJson.get("UserName").toString());
                    UserPreference.setSettingString(getMe(), NICKNAME, dataJson.get("NickName").toString());
                    UserPreference.setSettingString(getMe(), HEADIMG, dataJson.get("HeadImgUrl").toString());
                    UserPreference.setSettingString(getMe(), USERID, dataJson.get("UserId").toString());
                    UserPreference.setSettingString(getMe(), PROVINCE, dataJson.get("Province").toString());
                    UserPreference.setSettingString(getMe(), CITY, dataJson.get("City").toString());
                    UserPreference.setSettingString(getMe(), DISTRICT, dataJson.get("Area").toString());
                    UserPreference.setSettingString(getMe(), LAT, dataJson.get("Latitude").toString());
                    UserPreference.setSettingString(getMe(), LNG, dataJson.get("Longitude").toString());
                    UserPreference.setSettingString(getMe(), USERPASS, dataJson.get("Password").toString());
                    UserPreference.setSettingString(getMe(), ISVIP, dataJson.get("UserIdentity").toString());
                    // The token is saved with a bearer prefix: Token "abc" becomes "bearer abc".
                    // The next line reads that prefixed value back and passes it as the header.
                    UserPreference.setSettingString(getMe(), TOKEN, "bearer " + dataJson.get("Token").toString());

                    Utils.addCommonHeader(getMe(), UserPreference.getSettingString(getMe(), TOKEN));

                    pDialog.cancel();
                    Intent intent = new Intent(getMe(), MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    T.showShort(getMe(), map.get("ErrorMessage").toString());
                    pDialog.cancel();
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {

                super.onError(isFromCache, call, response, e);
                pDialog.cancel();

            }
        });
    }

    /**
     * Posts the typed user name and password to api/Mngr/Login. Code "0" means success; any other
     * code shows the server's ErrorMessage. The user cannot dismiss the progress dialog, so each
     * callback branch must cancel it.
     */
    private void login() {
        Log.d("king", "initJG:login "+ JPushInterface.getRegistrationID(getApplicationContext()));
        pDialog = new SweetAlertDialog(getMe(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#426BE5"));
        pDialog.setTitleText("正在登录");
        pDialog.setCancelable(false);
        pDialog.show();

        // clientId prefers the id that initClientId saved. If that reply has not arrived or did
        // not succeed, a fixed literal is sent instead.
        PostRequest request = OkHttpUtils.post(Constans.HEADURL+"api/Mngr/Login")
                .params("UserName", username.getText().toString())
                .params("Password", password.getText().toString())
                .params("Ip", "192.168.5.1")
                .params("clientId", (!Utils.isNull(UserPreference.getSettingString(getMe(), CLIENTID))) ? UserPreference.getSettingString(getMe(), CLIENTID) : "YOUR_CLIENT_ID")
                .params("RegId", JPushInterface.getRegistrationID(getApplicationContext()));


        request.execute(new MyJsonCallback(getMe()) {
            @Override
            public void onResponse(boolean isFromCache, Map<String, Object> map, Request request, Response response) {
                Log.d("king", "onResponse:login238 " + map);
                if ("0".equals(map.get("Code").toString())) {
                    Map dataJson = (Map) map.get("Data");
                    UserPreference.setSettingString(getMe(), USERNAME, dataJson.get("UserName").toString());
                    // The stored password is the local MD5 of the typed text, not a value taken
                    // from the reply.
                    UserPreference.setSettingString(getMe(), USERPASS, Utils.mMD5(password.getText().toString()));
                    UserPreference.setSettingString(getMe(), NICKNAME, dataJson.get("NickName").toString());
                    UserPreference.setSettingString(getMe(), USERID, dataJson.get("UserId").toString());
                    UserPreference.setSettingString(getMe(), HEADIMG, dataJson.get("HeadImgUrl").toString());
                    UserPreference.setSettingString(getMe(), ISVIP, dataJson.get("UserIdentity").toString());
                    UserPreference.setSettingString(getMe(), IDENTID, dataJson.get("IdenId").toString());
                    UserPreference.setSettingString(getMe(), INSSHOWNAME, dataJson.get("InstShowName").toString());
                    // A missing product code is saved as an empty string, which overwrites any
                    // value left from an earlier login.
                    if (!Utils.isNull(dataJson.get("ProductCode"))){
                        UserPreference.setSettingString(getMe(), PRODUCTID, dataJson.get("ProductCode").toString());
                    }else {
                        UserPreference.setSettingString(getMe(), PRODUCTID, "");
                    }

                    // Calling finish after starting MainActivity takes the login screen off the
                    // back stack, so pressing back on the main screen does not return here.
                    Intent intent = new Intent(getMe(), MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Concatenating with an empty string turns a missing message into the text
                    // "null" instead of throwing.
                    T.showShort(getMe(), map.get("ErrorMessage") + "");
                }
                // Sits after both branches, so the dialog closes on a successful login and on a
                // rejected one alike.
                pDialog.cancel();
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {

                super.onError(isFromCache, call, response, e);
                Log.d("king", "onResponse:login238 "+response+e );
                // A transport failure gets a generic network-error toast after the base callback's
                // handling.
                T.showShort(getMe(), "网络错误，请稍后再试 ");
                pDialog.cancel();

            }
        });
    }

    /**
     * Fetches a client id from api/Mngr/GetClientId and stores it under CLIENTID for login to
     * send. Success here is Code "1", not the "0" the login replies use. Any other code leaves a
     * previously stored id in place.
     */
    void initClientId() {
        OkHttpUtils.get(Constans.HEADURL + "api/Mngr/GetClientId").execute(new MyJsonCallback(getMe()) {

            @Override
            public void onResponse(boolean isFromCache, Map<String, Object> map, Request request, Response response) {
                if ("1".equals(map.get("Code").toString())) {
                    String clientId = map.get("Data").toString();
                    UserPreference.setSettingString(getMe(), CLIENTID, clientId);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so analytics times only the
        // span while this screen is resumed.
        JAnalyticsInterface.onPageStart(getMe(), "登录页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        JAnalyticsInterface.onPageEnd(getMe(), "登录页面");
    }
}
