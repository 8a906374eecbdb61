/*
 * Hosts the main screen: a pager of four fragments switched by a bottom tab bar, edge-to-edge
 * window styling, push and analytics start-up, exit on a second back press, and image upload for
 * recognition. onCreate binds the views, styles the window, publishes the activity in the static
 * instance, builds the pager and tabs, and then starts the push and analytics libraries. The four
 * tabs are added in the same order as the four fragments. sendImg posts a file and opens
 * AIPhotoActivity with the returned data.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.PostRequest;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.fragment.DrugsFragment;
import com.obvilor.pigtreat.fragment.IndexFragment;
import com.obvilor.pigtreat.fragment.MineFragment;
import com.obvilor.pigtreat.fragment.SickFragment;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.views.BottomTabView;
import com.obvilor.pigtreat.views.CustomViewPager;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能：首页
 */

public class MainActivity extends BaseActivity {

    CustomViewPager viewPager;
    BottomTabView bottomTabView;
    ArrayList<BottomTabView.TabItemView> tabItemViews = new ArrayList<BottomTabView.TabItemView>();
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    FragmentManager fm;
    FragmentPagerAdapter adapter;
    /**
     * Natural height of the bottom tab bar. It is measured when the first page is created and
     * handed to that page as an argument.
     */
    int bottomTabHeight;

    /**
     * Holds the most recently created MainActivity, set in onCreate. onKeyDown finishes the
     * activity through it.
     */
    public static MainActivity instance;
    private static final int REQUEST_CODE_SETTING = 103;
    SweetAlertDialog askDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode keeps the window size when the keyboard opens and shifts the content instead.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_main);
        ButterKnife.inject(this);
        // On Lollipop and later the layout draws under a transparent status bar. The translucent
        // flags are cleared, the content is laid out full screen with stable insets, and the
        // window paints the bar background itself so the transparent color takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        instance = this;

        initViews();
        initJG();
    }

    private void initJG() {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        JAnalyticsInterface.setDebugMode(true);
        JAnalyticsInterface.init(this);
        Log.d("king", "initJG: "+ JPushInterface.getRegistrationID(getApplicationContext()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        JAnalyticsInterface.onPageStart(getMe(), "首页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        JAnalyticsInterface.onPageEnd(getMe(), "首页");
    }


    private void initViews() {
        fragments = new ArrayList<>();
        fragments.add(new IndexFragment());
        fragments.add(new SickFragment());
        fragments.add(new DrugsFragment());
        fragments.add(new MineFragment());
        fm = getSupportFragmentManager();
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only the first page gets arguments. The tab bar is measured with UNSPECIFIED
                // specs, so it reports the height it wants regardless of its parent, and that
                // height goes into the Bundle as a string under "height". FragmentPagerAdapter
                // calls getItem only when it has to create a page, so this runs before that
                // fragment is attached.
                if (position == 0) {
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    //调用下measure方法
                    bottomTabView.measure(w, h);
                    //获取下高度
                    bottomTabHeight = bottomTabView.getMeasuredHeight();
                    //使用bundle下传
                    Bundle bundle = new Bundle();
                    bundle.putString("height", bottomTabHeight + "");
                    fragments.get(0).setArguments(bundle);
                }
                // getCount limits position to 0 through 3, one per fragment added above.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };

        // With four pages, a limit of 4 keeps every created page alive instead of destroying pages
        // that fall out of range.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);
        viewPager.setNoScroll(false);

        // The tabs are added in page order: home, disease knowledge, veterinary drug knowledge and
        // mine.
        tabItemViews.add(new BottomTabView.TabItemView(this,
                "首页",
                R.color.video,
                R.color.colorPrimary,
                R.mipmap.tabbar_icon_home_default,
                R.mipmap.tabbar_icon_home_selected
        ));
        tabItemViews.add(new BottomTabView.TabItemView(this,
                "猪病知识",
                R.color.video,
                R.color.colorPrimary,
                R.mipmap.tabbar_icon_disease_default,
                R.mipmap.tabbar_icon_disease_selected
        ));
        tabItemViews.add(new BottomTabView.TabItemView(this,
                "兽药知识",
                R.color.video,
                R.color.colorPrimary,
                R.mipmap.tabbar_icon_category_default,
                R.mipmap.tabbar_medicine
        ));

        tabItemViews.add(new BottomTabView.TabItemView(this,
                "我的",
                R.color.video,
                R.color.colorPrimary,
                R.mipmap.tabbar_icon_me_default,
                R.mipmap.tabbar_me
        ));
        bottomTabView.setTabItemViews(tabItemViews);
        bottomTabView.setUpWithViewPager(viewPager);
    }

    /**
     * Time of the last back press that showed the exit prompt. It starts at 0, so the first press
     * always prompts.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Two back presses within 2000 ms exit. A press at 10000 ms sets exitTime and shows the
        // prompt; a press at 11500 ms sees a gap of 1500 and finishes; a press at 12500 ms would
        // prompt again. Returning true consumes the key either way, so the default back handling
        // never runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                exitTime = System.currentTimeMillis();
                T.showShort(MainActivity.this, "再按一次退出程序");
            } else {
                instance.finish();

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Uploads an image file to the recognition endpoint behind a dialog the user cannot dismiss. A
     * result of "1" opens AIPhotoActivity with the reply's data, which must be Serializable to go
     * into the intent. Any other result, or a transport error, shows the generic network-error
     * toast.
     */
    public void sendImg(File file) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(getMe(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#426BE5"));
        pDialog.setTitleText("智能识别中");
        pDialog.setCancelable(false);
        pDialog.show();
        PostRequest request = OkHttpUtils.post(Constans.HEADURLAI + "myapp/upload")
                .params("file", file);
        request.execute(new MyJsonCallback(getMe()) {
            @Override
            public void onResponse(boolean isFromCache, Map<String, Object> map, Request request, Response response) {
                Log.d("king", "testonResponse: " + map);
                pDialog.cancel();
                pDialog.dismiss();
                if ("1".equals(map.get("result").toString())) {
                    Intent intent = new Intent(getMe(), AIPhotoActivity.class);
                    intent.putExtra("data", (Serializable) map.get("data"));
                    startActivity(intent);
                } else {
                    T.showShort(getMe(), "网络错误，请稍后再试");
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {

                super.onError(isFromCache, call, response, e);
                Log.d("king", "testonResponse: " + response + e);
                pDialog.cancel();
                pDialog.dismiss();
                T.showShort(getMe(), "网络错误，请稍后再试");

            }
        });
    }
}
