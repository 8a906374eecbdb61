/*
 * Shows the account page. On resume, and when its tab becomes visible, it fills the avatar,
 * nickname and bound-institution text from UserPreference. For a logged-in user, onResume also
 * fetches the balance from the server. Clicks on the injected views go through onViewClicked: in
 * all but one case, a user with no stored username is sent to LoginActivity, and otherwise the
 * matching screen opens. An EventBus string "1" starts a rights query whose Data is saved as
 * PRODUCTID. ButterKnife injection and EventBus registration happen in onCreateView and are undone
 * in onDestroyView, so the view fields and the subscriber are only live between those calls.
 */
package com.obvilor.pigtreat.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cazaea.sweetalert.SweetAlertDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.BaseApplication;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.BindingActivity;
import com.obvilor.pigtreat.activity.LoginActivity;
import com.obvilor.pigtreat.activity.MyAQActivity;
import com.obvilor.pigtreat.activity.MyCollectionActivity;
import com.obvilor.pigtreat.activity.MyMessageActivity;
import com.obvilor.pigtreat.activity.PayActivity;
import com.obvilor.pigtreat.activity.RechargeActivity;
import com.obvilor.pigtreat.activity.SettingActivity;
import com.obvilor.pigtreat.activity.UserInfoActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends Fragment {
    /**
     * Package-private so MineFragment$$ViewInjector can assign these fields. They are null before
     * onCreateView and after onDestroyView resets them.
     */
    @InjectView(R.id.set)
    TextView set;
    @InjectView(R.id.ll_info)
    LinearLayout llInfo;
    @InjectView(R.id.rl_title)
    RelativeLayout rlTitle;
    @InjectView(R.id.iv_head)
    RoundedImageView ivHead;
    @InjectView(R.id.ll_head_back)
    LinearLayout llHeadBack;
    @InjectView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @InjectView(R.id.tv_vip_content)
    TextView tvVipContent;
    @InjectView(R.id.btn_login_vip)
    Button btnLoginVip;
    @InjectView(R.id.ll_login_vip)
    LinearLayout llLoginVip;
    @InjectView(R.id.ll_my_aq)
    LinearLayout llMyAq;
    @InjectView(R.id.tv_user_name)
    TextView tvUserName;
    @InjectView(R.id.tv_bind)
    TextView tvBind;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Progress dialog of the current rights query, which the request callbacks close through this
     * field.
     */
    private SweetAlertDialog pDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_mine, container,false);
        // Injection must follow inflation, since the finder searches this freshly inflated view
        // for each id.
        ButterKnife.inject(this,view);
        // Paired with unregister in onDestroyView, so getEventBus only runs while the injected
        // views exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Runs after super and unregister, clearing the view fields so the fragment holds no views
        // once its hierarchy is gone.
        ButterKnife.reset(this);
    }
    @OnClick({R.id.set, R.id.ll_info, R.id.ll_user_info,R.id.btn_login_vip, R.id.ll_my_aq, R.id.ll_my_mess, R.id.ll_my_collection, R.id.ll_bind, R.id.ll_recharge})
    public void onViewClicked(View view) {
        // Most branches first check for a stored username. When Utils.isNull reports it empty,
        // they open LoginActivity and return before starting the target screen.
        switch (view.getId()) {
            case R.id.set:
                if (Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERNAME))){
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_info:
            // ll_info and ll_user_info share one branch, so both open UserInfoActivity.
            case R.id.ll_user_info:
                // Utils.fastClick decides whether this click counts. When it returns false, only
                // the toast asking the user not to click repeatedly is shown and nothing opens.
                if (Utils.fastClick()){
                    if (Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERNAME))){
                        startActivity(new Intent(getActivity(),LoginActivity.class));
                        return;
                    }
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                }else{
                    T.showShort(getActivity(),"请勿连续点击");
                }
                break;
            case R.id.btn_login_vip:
                if (Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERNAME))){
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            case R.id.ll_my_aq:
                if (Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERNAME))){
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), MyAQActivity.class));
                break;
            case R.id.ll_my_mess:
                if (Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERNAME))){
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                break;
            case R.id.ll_my_collection:
                if (Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERNAME))){
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
            case R.id.ll_bind:
                if (Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERNAME))){
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                    return;
                }

                    // The type extra is "0" when an institution show-name is stored and "1" when
                    // it is empty, so BindingActivity gets the current binding state.
                    Intent intent = new Intent(getActivity(),BindingActivity.class);
                    if (!Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.INSSHOWNAME))){
                        intent.putExtra("type","0");
                    }else{
                        intent.putExtra("type","1");
                    }

                    startActivity(intent);
                break;
            case R.id.ll_recharge:
                // The only branch without the login check, so PayActivity opens for guests too.
                startActivity(new Intent(getActivity(), PayActivity.class));

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(Constans.TAG, "onResume: 111222333");
        // Counts as logged in only when head image, username and password are all non-empty. If
        // any one is missing, the guest layout below is shown.
        if (!Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.HEADIMG)) &&
                !Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERNAME)) &&
                !Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERPASS))) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.avatar_default);

            Glide.with(BaseApplication.applicationContext).load(UserPreference.getSettingString(getActivity(), Constans.HEADIMG)).apply(options).into(ivHead);
            tvUserName.setText(UserPreference.getSettingString(getActivity(), Constans.NICKNAME));
            if (!Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERNAME))) {
                // The balance arrives asynchronously; tvMoney keeps its previous text until
                // requestMoney's callback sets it.
                requestMoney();
            }
        }else{
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.avatar_default);

            Glide.with(BaseApplication.applicationContext).load(R.mipmap.avatar_default).apply(options).into(ivHead);
            // Guest texts: a login/register prompt as the name and "view after login" in place of
            // the balance. The header background is also reset to index_bg.
            tvUserName.setText("登录/注册账号");
            tvMoney.setText("登录后查看");
            llHeadBack.setBackgroundResource(R.mipmap.index_bg);
        }
        // Runs in both states, so the bind label always reflects the stored institution show-name
        // or falls back to the link-institution prompt.
        if (!Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.INSSHOWNAME))){
            tvBind.setText(UserPreference.getSettingString(getActivity(), Constans.INSSHOWNAME));
        }else{
            tvBind.setText("关联机构账号");
        }
    }
    //在UI线程接收EventBus消息，收到"1"时重新查询用户权限
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String message) {
        Log.d(Constans.TAG, "getEventBus: "+message);
        if ("1".equals(message)){
            requestUser();
        }
    }

    private void requestUser() {
        // A non-cancelable progress dialog blocks the screen until one of the two callbacks closes
        // it.
        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#426BE5"));
        pDialog.setTitleText("正在查询用户权限");
        pDialog.setCancelable(false);
        pDialog.show();
        // POSTs the stored username. A Code of "0" counts as success, and a non-empty Data value
        // is stored as PRODUCTID.
        OkHttpUtils.post(Constans.HEADURL+"api/Mngr/GetRightInfo")
                .params("userName", UserPreference.getSettingString(getActivity(),Constans.USERNAME))
                .execute(new MyJsonCallback(getActivity()) {
                    @Override
                    public void onResponse(boolean isError, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetRightInfo: stringObjectMap " + stringObjectMap);
                        // The dialog is closed before parsing, so it disappears even when the
                        // response map is malformed.
                        pDialog.cancel();
                        pDialog.dismiss();

                        try {
                            String state = stringObjectMap.get("Code").toString();
                            if ("0".equals(state)) {
                                // When Data is empty, the previously stored PRODUCTID is left
                                // unchanged.
                                if (!Utils.isNull(stringObjectMap.get("Data"))){
                                    UserPreference.setSettingString(MineFragment.this.getActivity(),Constans.PRODUCTID,stringObjectMap.get("Data").toString());
                                }
                            }else{
                                T.showShort(getContext(),"");
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        Log.e(Constans.TAG, "GetRightInfo: stringObjectMap " + response+e);
                        pDialog.cancel();
                        pDialog.dismiss();
                        // On failure the dialog is closed the same way as on success, and a
                        // network-error toast asks the user to retry later.
                        T.showShort(getContext(),"网络错误,请稍后再试");

                    }
                });
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Without its view (not yet made, or gone) the tab has nothing to refresh; onResume does it.
        if (isVisibleToUser && getView() != null) {
            // Only HEADIMG is checked here, not the three keys onResume uses. No balance request
            // or guest reset happens in this path.
            if (!Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.HEADIMG)) ) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.avatar_default);

                Glide.with(BaseApplication.applicationContext).load(UserPreference.getSettingString(getActivity(), Constans.HEADIMG)).apply(options).into(ivHead);
                tvUserName.setText(UserPreference.getSettingString(getActivity(), Constans.NICKNAME));
            }
            if (!Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.INSSHOWNAME))){
                tvBind.setText(UserPreference.getSettingString(getActivity(), Constans.INSSHOWNAME));
            }else{
                tvBind.setText("关联机构账号");
            }
        }
    }

    public void requestMoney(){
        // GETs the balance for the user id stored under IDENTID. For example, Code "0" with
        // SuccessResult {RealMoney: 12.5} shows "12.5 元".
        OkHttpUtils.get(Constans.HEADURL + "api/Mngr/GetUserMoney")
                .params("uid", UserPreference.getSettingString(getActivity(),Constans.IDENTID))
                .execute(new MyJsonCallback(getActivity()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetUserMoney: stringObjectMap " + stringObjectMap);
                        try {
                            String state = stringObjectMap.get("Code").toString();
                            if ("0".equals(state)) {
                                // SuccessResult must be a Map with a RealMoney entry. Otherwise
                                // the ClassCastException or NullPointerException is caught below
                                // and tvMoney keeps its previous text.
                                Map successResult = (Map) stringObjectMap.get("SuccessResult");
                                tvMoney.setText(successResult.get("RealMoney").toString()+" 元");
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Errors only go to the base callback, so a failed request leaves the
                        // balance text as it was.
                        super.onError(isFromCache, call, response, e);
                    }
                });
    }
}
