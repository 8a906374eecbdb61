/*
 * Exercises the news screen, the web-page screen with its JavaScript bridge, the return from
 * payment and the overall search screen under Robolectric, against a backend started before each
 * test. The tests drive the UI through AppHost helpers and use waitUntil for anything loaded
 * asynchronously. Screens started by the app are read one at a time from the application's shadow
 * queue through next(). Bridge objects are taken from the WebView shadow under the name "jump2app"
 * and called on a separate thread by onBridgeThread, which then idles the main looper so that work
 * posted to the UI runs before the assertions.
 */
package com.obvilor.pigtreat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obvilor.pigtreat.activity.DefenceListActivity;
import com.obvilor.pigtreat.activity.LoginActivity;
import com.obvilor.pigtreat.activity.MainActivity;
import com.obvilor.pigtreat.activity.NewsActivity;
import com.obvilor.pigtreat.activity.OverallSearchActivity;
import com.obvilor.pigtreat.activity.PayActivity;
import com.obvilor.pigtreat.activity.RechargeActivity;
import com.obvilor.pigtreat.activity.WebActivity;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.UserPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NewsWebTest {

    /**
     * Tab titles in the order the TabLayout shows them: after clicking tab i, every shown row must
     * carry TABS[i] as its type.
     */
    private static final String[] TABS = {"行业动态", "政策法规", "政府要闻", "疾病防治", "养殖技术", "科技前沿"};

    @Before
    public void setUp() {
        // The screens load their lists from this backend, so it has to be running before any
        // launch.
        AppHost.startBackend();
    }

    @Test
    public void newsTabsListTheirCategoryAndARowOpensTheArticle() {
        NewsActivity news = AppHost.launch(NewsActivity.class);
        TabLayout tabs = news.findViewById(R.id.tab_layout);
        RecyclerView rows = news.findViewById(R.id.rv_content);
        // For each tab, the wait passes only when the set of shown types is exactly that tab's
        // title. Rows left over from the previous category, or rows appended to them, would put
        // two entries in the set.
        for (int i = 0; i < TABS.length; i++) {
            String tab = TABS[i];
            AppHost.click(tabs.getTabAt(i).view);
            AppHost.waitUntil(tab, () -> types(rows).equals(Set.of(tab)));
        }
        AppHost.click(rows.getChildAt(0));
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("web", web.getStringExtra("mFlag"));
        assertTrue(web.getStringExtra("mUrl").matches("http://.*/news/\\d+\\.html"));
    }

    @Test
    public void pullingRefreshesTheCategoryAndTheTopButtonScrollsUp() throws Exception {
        NewsActivity news = AppHost.launch(NewsActivity.class);
        TabLayout tabs = news.findViewById(R.id.tab_layout);
        RecyclerView rows = news.findViewById(R.id.rv_content);
        // Before any click, the default first tab 行业动态 is loaded.
        AppHost.waitUntil("行业动态", () -> types(rows).equals(Set.of("行业动态")));
        AppHost.click(tabs.getTabAt(3).view);
        AppHost.waitUntil("疾病防治", () -> types(rows).equals(Set.of("疾病防治")));
        // Emptying the activity's own list and notifying the adapter leaves no rows. The later
        // wait can then pass only if pulling reloads 疾病防治 (tab index 3), the selected category,
        // and not the default one.
        news.listDataNews.clear();
        rows.getAdapter().notifyDataSetChanged();
        AppHost.idle();
        AppHost.pull(news.findViewById(R.id.swiperefreshlayout));
        AppHost.waitUntil("refresh", () -> types(rows).equals(Set.of("疾病防治")));

        AppHost.click(tabs.getTabAt(0).view);
        AppHost.waitUntil("行业动态", () -> types(rows).equals(Set.of("行业动态")));
        LinearLayoutManager layout = (LinearLayoutManager) rows.getLayoutManager();
        // Scrolling to the last item and checking that the first visible position is above 0 makes
        // sure the top button has something to undo.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppHost.idle();
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        AppHost.click(news.findViewById(R.id.fab));
        // The fab's scroll may be smooth or delayed, so the main looper is run for three seconds
        // before position 0 is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void aWebPageShowsItsUrlOrItsText() {
        // With mFlag "web", mUrl is loaded as an address. With "form", as the second half checks,
        // it is HTML text that ends up inside <body> and is loaded with loadDataWithBaseURL.
        String url = Constans.HEADURL + "news/3.html";
        WebActivity page = AppHost.launch(WebActivity.class, "mTitle", "文章详情", "mFlag", "web", "mUrl", url);
        assertEquals("文章详情", ((TextView) page.findViewById(R.id.title_center)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wv_content)).getLastLoadedUrl());

        page = AppHost.launch(WebActivity.class, "mTitle", "详情", "mFlag", "form", "mUrl", "<p>严格车辆洗消</p>");
        String html = shadowOf((WebView) page.findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<body><p>严格车辆洗消</p></body>"));
    }

    @Test
    public void theBridgeOpensLoginAndMainAndClosesThePage() {
        WebActivity page = AppHost.launch(WebActivity.class, "mTitle", "详情", "mFlag", "form", "mUrl", "<p>x</p>");
        WebActivity.Jump2Login bridge = bridge(page);
        // jump2LoginActivity must both start LoginActivity and show the toast 请登录账号.
        onBridgeThread(bridge::jump2LoginActivity);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("请登录账号", ShadowToast.getTextOfLatestToast());
        onBridgeThread(() -> bridge.alertDialog("已收藏"));
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        // jump2MainActivity starts MainActivity and also finishes the page.
        onBridgeThread(bridge::jump2MainActivity);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(page.isFinishing());

        // A fresh page is needed because the first one is already finishing; here
        // destroyWebActivity alone must finish it.
        page = AppHost.launch(WebActivity.class, "mTitle", "详情", "mFlag", "form", "mUrl", "<p>x</p>");
        onBridgeThread(bridge(page)::destroyWebActivity);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theBridgeOpensAControlPlanBehindLoginAndPurchase() throws Exception {
        WebActivity page = AppHost.launch(WebActivity.class, "mTitle", "详情", "mFlag", "form", "mUrl", "<p>x</p>");
        // When no one is logged in, jump2defence sends the user to LoginActivity.
        onBridgeThread(() -> bridge(page).jump2defence("102", "非洲猪瘟"));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        String phone = AppHost.loginNewUser();
        WebActivity again = AppHost.launch(WebActivity.class, "mTitle", "详情", "mFlag", "form", "mUrl", "<p>x</p>");
        onBridgeThread(() -> bridge(again).jump2defence("102", "非洲猪瘟"));
        // A logged-in user without the purchase is sent to RechargeActivity with the buy toast.
        assertEquals(RechargeActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("请购买此模块后查看", ShadowToast.getTextOfLatestToast());

        // After the backend grants ZSYZC, logging in again makes the app reread the rights.
        // DefenceListActivity then receives the id and name exactly as passed to the bridge.
        BackendServer.grant(phone, "ZSYZC");
        AppHost.login(phone, "pass123");
        WebActivity bought = AppHost.launch(WebActivity.class, "mTitle", "详情", "mFlag", "form", "mUrl", "<p>x</p>");
        onBridgeThread(() -> bridge(bought).jump2defence("102", "非洲猪瘟"));
        Intent plan = next();
        assertEquals(DefenceListActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("102", plan.getStringExtra("id"));
        assertEquals("非洲猪瘟", plan.getStringExtra("name"));
    }

    @Test
    public void closingThePaymentPageMakesTheMineTabReReadTheRights() throws Exception {
        String phone = AppHost.loginNewUser();
        AppHost.launch(MainActivity.class);
        // Once MainActivity has loaded them, a new user's stored product list is "[]".
        assertEquals("[]", UserPreference.getSettingString(RuntimeEnvironment.getApplication(), Constans.PRODUCTID));

        PayActivity pay = AppHost.launch(PayActivity.class, "Module", "ZSYZC", "Period", "12", "Money", "99");
        AppHost.click(pay.findViewById(R.id.ll_alipay));
        // The Alipay option starts a WebActivity. It is launched from that intent so that its back
        // button can be tapped.
        WebActivity page = AppHost.launch(WebActivity.class, next());
        // The grant happens while the payment page is open. The stored list can become "[ZSYZC]"
        // only through a reread that closing the page triggers.
        BackendServer.grant(phone, "ZSYZC");
        AppHost.click(page.findViewById(R.id.back_finish));
        assertTrue(page.isFinishing());
        AppHost.waitUntil("rights", () -> "[ZSYZC]".equals(
                UserPreference.getSettingString(RuntimeEnvironment.getApplication(), Constans.PRODUCTID)));
    }

    @Test
    public void theOverallSearchScreenIsRegisteredAndOpens() throws Exception {
        // getActivityInfo throws NameNotFoundException for an activity missing from the manifest,
        // so this line proves the screen is registered.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), OverallSearchActivity.class), 0));
        OverallSearchActivity search = AppHost.launch(OverallSearchActivity.class);
        assertTrue(search.findViewById(R.id.atv_content).isShown());
    }

    /**
     * Collects the distinct tv_type texts of the rows currently laid out, which are child views
     * rather than adapter items. Duplicates collapse, and a list with no children gives an empty
     * set.
     */
    private static Set<String> types(RecyclerView rows) {
        Set<String> out = new HashSet<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView type = rows.getChildAt(i).findViewById(R.id.tv_type);
            out.add(type.getText().toString());
        }
        return out;
    }

    private static WebActivity.Jump2Login bridge(WebActivity page) {
        // The page registers its bridge under the JavaScript name "jump2app"; the cast fails if
        // some other object is registered there.
        return (WebActivity.Jump2Login) shadowOf((WebView) page.findViewById(R.id.wv_content)).getJavascriptInterface("jump2app");
    }

    /** Calls the bridge as a page does: on a thread of the web view, not the main one. */
    private static void onBridgeThread(Runnable call) {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // An exception thrown on another thread would not fail the test. It is caught here and
        // rethrown as an AssertionError after join.
        Thread thread = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (failure.get() != null) {
            throw new AssertionError("the bridge call failed off the main thread", failure.get());
        }
        // Results that the bridge posts to the main thread only happen once the looper is idled,
        // so the caller's assertions see them.
        AppHost.idle();
    }

    private static Intent next() {
        // Removes and returns the earliest activity start recorded by the application, or null
        // when none is left. Every call consumes one start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
