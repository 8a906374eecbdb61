/*
 * Tests cover the Mine tab of a MainActivity built with Robolectric's activity controller, and the
 * screens its rows open. The controller is kept in a field so tearDown can destroy it. Rows are
 * reached through mineView, which searches inside the MineFragment, and each started intent is
 * read from the activity's shadow and often launched for real. Some tests change server state
 * directly: post() adds questions over HTTP with OkHttp, and BackendServer.grant gives a module,
 * so the app must read it again. Coming back to the tab is simulated by pausing and resuming the
 * controller.
 */
package com.obvilor.pigtreat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.activity.BBSContentActivity;
import com.obvilor.pigtreat.activity.BindingActivity;
import com.obvilor.pigtreat.activity.LoginActivity;
import com.obvilor.pigtreat.activity.MainActivity;
import com.obvilor.pigtreat.activity.MyAQActivity;
import com.obvilor.pigtreat.activity.MyCollectionActivity;
import com.obvilor.pigtreat.activity.MyMessageActivity;
import com.obvilor.pigtreat.activity.PayActivity;
import com.obvilor.pigtreat.activity.RechargeActivity;
import com.obvilor.pigtreat.activity.SettingActivity;
import com.obvilor.pigtreat.activity.UserInfoActivity;
import com.obvilor.pigtreat.activity.WebActivity;
import com.obvilor.pigtreat.fragment.MineFragment;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.UserPreference;
import com.obvilor.pigtreat.views.BottomTabView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import server.BackendServer;

/** The Mine tab and the screens it opens: user info, binding, recharge and payment, the user's own lists. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Stays null until openMine builds the activity, so tearDown skips tests that never open the
     * tab.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        if (main != null) {
            // Runs the rest of the lifecycle in order, from pause through stop to destroy.
            main.pause().stop().destroy();
        }
    }

    @Test
    public void loggedOutTheTabShowsTheGuestAndItsRowsAskToLogIn() {
        openMine();
        assertEquals("登录/注册账号", text(R.id.tv_user_name));
        assertEquals("登录后查看", text(R.id.tv_money));
        assertEquals("关联机构账号", text(R.id.tv_bind));
        // Logged out, every listed row, settings included, leads to the login screen.
        for (int row : new int[]{R.id.set, R.id.ll_user_info, R.id.btn_login_vip, R.id.ll_my_aq, R.id.ll_my_mess,
                R.id.ll_my_collection, R.id.ll_bind}) {
            assertEquals(LoginActivity.class.getName(), opened(row));
        }
    }

    @Test
    public void loggedInTheTabShowsTheUserAndBalanceAndEachRowOpensItsScreen() throws Exception {
        String phone = AppHost.loginNewUser();
        openMine();
        // The default name is "用户" followed by the phone number from index 7 onward; for
        // "13800138000" that gives "用户8000".
        assertEquals("用户" + phone.substring(7), text(R.id.tv_user_name));
        // The balance arrives asynchronously, and a new user's account shows "0.00 元".
        AppHost.waitUntil("balance", () -> "0.00 元".equals(text(R.id.tv_money)));
        assertEquals(SettingActivity.class.getName(), opened(R.id.set));
        assertEquals(UserInfoActivity.class.getName(), opened(R.id.ll_user_info));
        assertEquals(RechargeActivity.class.getName(), opened(R.id.btn_login_vip));
        assertEquals(MyAQActivity.class.getName(), opened(R.id.ll_my_aq));
        assertEquals(MyMessageActivity.class.getName(), opened(R.id.ll_my_mess));
        assertEquals(MyCollectionActivity.class.getName(), opened(R.id.ll_my_collection));
        assertEquals(PayActivity.class.getName(), opened(R.id.ll_recharge));
        // Without a linked account the bind row passes type "1"; after a successful link it passes
        // "0", as the binding test checks.
        click(R.id.ll_bind);
        Intent bind = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(BindingActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("1", bind.getStringExtra("type"));
    }

    @Test
    public void userInfoSavesTheNickNameAndTheTabShowsIt() throws Exception {
        AppHost.loginNewUser();
        openMine();
        click(R.id.ll_user_info);
        UserInfoActivity info = AppHost.launch(UserInfoActivity.class, shadowOf(main.get()).getNextStartedActivity());
        ((EditText) info.findViewById(R.id.tv_nick_name)).setText("猪场老李");
        // tv_nick_name is an EditText despite its prefix, which is why its text can be set before
        // saving.
        AppHost.click(info.findViewById(R.id.btn_change));
        waitForToast("修改成功");
        assertTrue(info.isFinishing());
        // MainActivity was never paused by the other screens, so backToMine pauses and resumes it
        // to make the tab load the new name.
        backToMine();
        assertEquals("猪场老李", text(R.id.tv_user_name));
    }

    @Test
    public void bindingLinksAnInstitutionAccountAndTheTabShowsItsName() throws Exception {
        AppHost.loginNewUser();
        openMine();
        click(R.id.ll_bind);
        BindingActivity bind = AppHost.launch(BindingActivity.class, shadowOf(main.get()).getNextStartedActivity());
        ((EditText) bind.findViewById(R.id.et_account)).setText("jg001");
        ((EditText) bind.findViewById(R.id.et_password)).setText("123456");
        AppHost.click(bind.findViewById(R.id.btn_bind));
        // A wrong password shows a toast and keeps the screen open, so the same screen is used
        // again with the right password.
        waitForToast("账号或密码错误");

        ((EditText) bind.findViewById(R.id.et_password)).setText("888888");
        AppHost.click(bind.findViewById(R.id.btn_bind));
        waitForToast("绑定成功");
        assertTrue(bind.isFinishing());
        backToMine();
        assertEquals("金水区畜牧兽医服务中心", text(R.id.tv_bind));
        click(R.id.ll_bind);
        assertEquals("0", shadowOf(main.get()).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void payingIsNeverCompletedAndClosingThePaymentPageReReadsTheRights() throws Exception {
        String phone = AppHost.loginNewUser();
        openMine();
        click(R.id.btn_login_vip);
        RechargeActivity recharge = AppHost.launch(RechargeActivity.class, shadowOf(main.get()).getNextStartedActivity());
        AppHost.click(recharge.findViewById(R.id.login));
        // With no module selected the screen refuses with a toast and starts nothing.
        assertEquals("请选择要开通的模块", ShadowToast.getTextOfLatestToast());
        ((RadioButton) recharge.findViewById(R.id.rb_all_year)).setChecked(true);
        // Checking rb_all_year selects the whole package, which is passed on as module "ZSYZ" for
        // "1000".
        AppHost.click(recharge.findViewById(R.id.login));
        Intent pay = shadowOf(recharge).getNextStartedActivity();
        assertEquals("ZSYZ", pay.getStringExtra("Module"));
        assertEquals("1000", pay.getStringExtra("Money"));

        closePaymentPage(pay);
        // Closing the payment page without a grant stores "[]"; after the server grants ZSYZC, the
        // same close stores "[ZSYZC]", which proves the rights are read again from the server on
        // each close.
        assertEquals("[]", UserPreference.getSettingString(main.get(), Constans.PRODUCTID));

        BackendServer.grant(phone, "ZSYZC");
        closePaymentPage(pay);
        assertEquals("[ZSYZC]", UserPreference.getSettingString(main.get(), Constans.PRODUCTID));
    }

    @Test
    public void myQuestionsArePagedRefreshedAndOpenThePost() throws Exception {
        AppHost.loginNewUser();
        String userId = UserPreference.getSettingString(RuntimeEnvironment.getApplication(), Constans.USERID);
        // Twelve questions make a first page of 10 and a second page of 2, which loadMore waits
        // for.
        for (int i = 1; i <= 12; i++) {
            post(userId, "我的问题" + i);
        }
        openMine();
        click(R.id.ll_my_aq);
        MyAQActivity aq = AppHost.launch(MyAQActivity.class, shadowOf(main.get()).getNextStartedActivity());
        RecyclerView list = aq.findViewById(R.id.rv_content);
        AppHost.waitUntil("first page", () -> list.getAdapter().getItemCount() == 10);
        // The question posted last is on the first page.
        assertTrue(AppHost.texts(list).contains("我的问题12"));
        loadMore(list, 12);

        refresh(aq);
        // Pulling to refresh drops the loaded second page and leaves only page one's 10 rows.
        AppHost.waitUntil("page 1 again", () -> list.getAdapter().getItemCount() == 10);
        AppHost.click(aq.findViewById(R.id.fab));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Row 0 is found by its adapter position, and the button inside it opens the post.
        AppHost.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_item_btn_item));
        Intent open = shadowOf(aq).getNextStartedActivity();
        assertEquals(BBSContentActivity.class.getName(), open.getComponent().getClassName());
        BBSContentActivity content = AppHost.launch(BBSContentActivity.class, open);
        AppHost.waitUntil("the post", () -> AppHost.withText(content.getWindow().getDecorView(), "我的问题12") != null);
    }

    @Test
    public void myMessagesAndCollectionsListTheRowsOrTheEmptyState() throws Exception {
        AppHost.loginNewUser();
        MyMessageActivity messages = AppHost.launch(MyMessageActivity.class);
        // A new user has neither messages nor collections, so both screens must show their
        // empty-state image.
        AppHost.waitUntil("no messages", () -> messages.findViewById(R.id.iv_no_data).getVisibility() == View.VISIBLE);
        MyCollectionActivity none = AppHost.launch(MyCollectionActivity.class);
        AppHost.waitUntil("no collections", () -> none.findViewById(R.id.iv_no_data).getVisibility() == View.VISIBLE);

        // The fixed account already has replies and collections on the server, so the filled state
        // of both lists can be checked.
        AppHost.login("13800138000", "123456");
        MyMessageActivity mine = AppHost.launch(MyMessageActivity.class);
        RecyclerView replies = mine.findViewById(R.id.rv_content);
        AppHost.waitUntil("messages", () -> AppHost.texts(replies).contains("母猪产后不吃食"));
        // A reply row shows the replier's name between double asterisks, then "@我 : " and the
        // reply text.
        assertTrue(AppHost.texts(replies).contains("**兽医小李**@我 : 先量体温，发热要消炎，不发热看看是否便秘。"));
        MyCollectionActivity collections = AppHost.launch(MyCollectionActivity.class);
        RecyclerView collected = collections.findViewById(R.id.rv_content);
        AppHost.waitUntil("collections", () -> AppHost.texts(collected).contains("三日龄仔猪拉黄色稀粪"));
        AppHost.click(rowWithTitle(collected, "三日龄仔猪拉黄色稀粪"));
        // The collected post is opened with its id under "PostId".
        assertEquals("2", shadowOf(collections).getNextStartedActivity().getStringExtra("PostId"));
    }

    @Test
    public void loadMoreWorksAgainInAListOpenedAfterOneWasPaged() throws Exception {
        AppHost.loginNewUser();
        String userId = UserPreference.getSettingString(RuntimeEnvironment.getApplication(), Constans.USERID);
        for (int i = 1; i <= 12; i++) {
            post(userId, "分页" + i);
        }
        // The same list is opened twice, and the second opening must page to 12 rows as well, so
        // paging state from the first opening must not block it.
        for (int open = 0; open < 2; open++) {
            MyAQActivity aq = AppHost.launch(MyAQActivity.class);
            RecyclerView list = aq.findViewById(R.id.rv_content);
            AppHost.waitUntil("first page", () -> list.getAdapter().getItemCount() == 10);
            loadMore(list, 12);
            aq.finish();
        }
    }

    private void openMine() {
        // setup() takes the activity through create, start and resume, and idling lets the tab's
        // pending work run before the tab is searched.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.idle();
        View tab = AppHost.withText(main.get().findViewById(R.id.bottomTabView), "我的");
        // withText returns the label, so the loop climbs its parents to the TabItemView, and the
        // click goes to the whole tab item.
        while (!(tab instanceof BottomTabView.TabItemView)) {
            tab = (View) tab.getParent();
        }
        AppHost.click(tab);
    }

    /** The user comes back to the tab from another screen. */
    private void backToMine() {
        // Pausing and resuming makes the tab run its resume work again, as it would when another
        // screen closes.
        main.pause().resume();
        AppHost.idle();
    }

    /**
     * Looks up the id inside the MineFragment's own view, and throws when no Mine fragment is
     * attached.
     */
    private View mineView(int id) {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private String text(int id) {
        return ((TextView) mineView(id)).getText().toString();
    }

    private void click(int id) {
        AppHost.click(mineView(id));
    }

    private String opened(int id) {
        // The application-wide queue is cleared first, so an activity started earlier cannot be
        // mistaken for the one this click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(id);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        // Returns null when the click starts no activity, so callers compare names without
        // checking for null first.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Pays on the payment stand-in's page and closes it with the back arrow; the Mine tab re-reads the rights. */
    private void closePaymentPage(Intent payIntent) {
        PayActivity pay = AppHost.launch(PayActivity.class, payIntent);
        AppHost.click(pay.findViewById(R.id.ll_alipay));
        Intent web = shadowOf(pay).getNextStartedActivity();
        assertEquals("支付选择", web.getStringExtra("mTitle"));
        // The payment URL must begin with the server's base URL and the payment path followed by
        // the user id.
        assertTrue(web.getStringExtra("mUrl").startsWith(Constans.HEADURL + "pay/alipay?UserId="));
        WebActivity page = AppHost.launch(WebActivity.class, web);
        // The page must have loaded exactly the URL passed to it.
        assertEquals(web.getStringExtra("mUrl"), shadowOf((WebView) page.findViewById(R.id.wv_content)).getLastLoadedUrl());
        // The number of dialogs already shown is noted, so the wait below only covers the dialogs
        // opened by closing the page.
        int before = ShadowDialog.getShownDialogs().size();
        AppHost.click(page.findViewById(R.id.back_finish));
        // Every Mine tab still alive (here also those of earlier tests) shows its query dialog; wait for all answers.
        List<Dialog> queries = ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size());
        // At least one query must have started, otherwise the wait would pass without any rights
        // being read again.
        assertFalse(queries.isEmpty());
        AppHost.waitUntil("rights", () -> queries.stream().noneMatch(Dialog::isShowing));
    }

    /** Scrolls to the end of the list, which asks for the next page. */
    private static void loadMore(RecyclerView list, int total) {
        // A scroll far beyond any list length reaches the last row, which makes the list ask for
        // the next page.
        list.scrollBy(0, 100000);
        AppHost.waitUntil("next page", () -> list.getAdapter().getItemCount() == total);
    }

    private static void refresh(Activity activity) {
        AppHost.pull(activity.findViewById(R.id.swiperefreshlayout));
    }

    private static View rowWithTitle(RecyclerView list, String title) {
        // withText returns the title's TextView, and its parent is the row that handles the click.
        return (View) AppHost.withText(list, title).getParent();
    }

    private static void post(String userId, String title) throws Exception {
        FormBody body = new FormBody.Builder().add("UserId", userId).add("Title", title).add("Content", title + "，请大家看看")
                .add("Age", "任何年龄").add("Temperature", "尚不明确").build();
        // The question is added straight through the server API, not through the app's screens.
        Request request = new Request.Builder().url(Constans.HEADURL + "api/Post/PostAddSave").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A success answer contains "Code":0 in its JSON, and the match is on the raw text, so
            // spacing in the answer matters.
            assertTrue(response.body().string().contains("\"Code\":0"));
        }
    }

    private static void waitForToast(String text) {
        // Toasts follow server answers, so the latest toast is polled until it has the expected
        // text.
        AppHost.waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
