/*
 * Robolectric tests drive MainActivity's home tab against the backend that AppHost starts before
 * each test. They click real views and read the intents the app starts instead of following them.
 * A test launches a screen, waits with AppHost.waitUntil for lists filled from the server, taps a
 * view, then takes the started intent with next() and checks its target class and extras. Login
 * and bought modules are set through loggedIn before the activity launches, so the home tab reads
 * them when it starts. Tiles, toolbar icons, global search, search result rows and photo
 * recognition are each checked on the allowed path and on the login or purchase prompt.
 */
package com.obvilor.pigtreat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.obvilor.pigtreat.activity.AIPhotoActivity;
import com.obvilor.pigtreat.activity.BBSActivity;
import com.obvilor.pigtreat.activity.CheckSickActivity;
import com.obvilor.pigtreat.activity.DefenceListActivity;
import com.obvilor.pigtreat.activity.DrugsContentActivity;
import com.obvilor.pigtreat.activity.LoginActivity;
import com.obvilor.pigtreat.activity.MainActivity;
import com.obvilor.pigtreat.activity.NewsActivity;
import com.obvilor.pigtreat.activity.RechargeActivity;
import com.obvilor.pigtreat.activity.SearchAllActivity;
import com.obvilor.pigtreat.activity.SickContentActivity;
import com.obvilor.pigtreat.activity.SickDataActivity;
import com.obvilor.pigtreat.activity.SickDataContentActivity;
import com.obvilor.pigtreat.activity.SickDefenceActivity;
import com.obvilor.pigtreat.activity.SickSecondAIActivity;
import com.obvilor.pigtreat.activity.TreatmentQuestionActivity;
import com.obvilor.pigtreat.activity.UserInfoActivity;
import com.obvilor.pigtreat.activity.ViewPagerBigImgActivity;
import com.obvilor.pigtreat.activity.WebActivity;
import com.obvilor.pigtreat.fragment.IndexFragment;
import com.obvilor.pigtreat.views.CustomViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs before every test, so each test's screens find the backend running without depending on
     * an earlier test to start it.
     */
    @Before
    public void setUp() {
        AppHost.startBackend();
    }

    @Test
    public void tabsSwitchThePagesAndBackTwiceExits() {
        MainActivity main = AppHost.launch(MainActivity.class);
        CustomViewPager pager = main.findViewById(R.id.viewPager);
        ViewGroup tabs = main.findViewById(R.id.bottomTabView);
        // The tabs are visited in the order 3, 1, 2, 0, so every click moves to a different page
        // than the last one, and the loop ends with page 0 current before Back is pressed.
        for (int i : new int[]{3, 1, 2, 0}) {
            AppHost.click(tabs.getChildAt(i));
            assertEquals(i, pager.getCurrentItem());
        }
        // The first Back only shows the toast and keeps the activity open; the second Back, sent
        // straight after it, finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeTabShowsTheBannerAndTheNewsAndOpensThem() {
        MainActivity main = AppHost.launch(MainActivity.class);
        View home = home(main);
        // The banner is driven through its first child, the ViewPager that holds the pages,
        // because its children are the views a click can land on.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.xbanner)).getChildAt(0);
        // The wait needs both the three items from the server and at least one attached page view,
        // since a click on an empty pager would find no child.
        AppHost.waitUntil("banner", () -> banner.getAdapter().getCount() == 3 && banner.getChildCount() > 0);
        AppHost.click(banner.getChildAt(0));
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("form", web.getStringExtra("mFlag"));
        assertTrue(web.getStringExtra("mUrl").contains("非洲猪瘟常态化防控要点"));
        // Jumping without smooth scrolling makes the third item current at once, and the last
        // child is then clicked as the item that the assertion message says has no content.
        banner.setCurrentItem(2, false);
        AppHost.click(banner.getChildAt(banner.getChildCount() - 1));
        // next() returns null when no activity was started, so a null here proves the tap opened
        // nothing.
        assertNull("a pushed item without content opens nothing", next());

        RecyclerView news = home.findViewById(R.id.rv_article);
        AppHost.waitUntil("news", () -> AppHost.texts(news).contains("全国生猪存栏稳中有升，产能调控见效"));
        AppHost.click(news.getChildAt(0));
        web = next();
        assertEquals("文章详情", web.getStringExtra("mTitle"));
        // The article link must be an http URL ending in a numeric id followed by ".html", as in
        // "/news/12.html".
        assertTrue(web.getStringExtra("mUrl").matches("http://.*/news/\\d+\\.html"));

        AppHost.click(home.findViewById(R.id.tv_more));
        assertEquals(NewsActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void boughtModuleTilesOpenTheirScreens() throws Exception {
        // With all four modules granted, tiles 0 to 3 open their own screens instead of the login
        // or recharge screens that the other tests expect.
        MainActivity main = loggedIn("ZSYZA", "ZSYZB", "ZSYZC", "ZSYZD");
        assertTile(main, 0, TreatmentQuestionActivity.class);
        assertTile(main, 1, CheckSickActivity.class);
        assertTile(main, 2, SickDefenceActivity.class);
        // Tile 3 opens the same screen type as other data lists, so the "type" extra "blzl" is the
        // only thing that tells this list apart.
        assertEquals("blzl", assertTile(main, 3, SickDataActivity.class).getStringExtra("type"));
        assertTile(main, 4, BBSActivity.class);
    }

    @Test
    public void toolbarOpensItsScreensWhenLoggedIn() throws Exception {
        MainActivity main = loggedIn();
        View home = home(main);
        ((AppBarLayout) home.findViewById(R.id.app_bar)).setExpanded(false, false);
        // The app bar was collapsed without animation; idling lets layout run so the collapsed
        // toolbar's icons report themselves as shown.
        AppHost.idle();
        assertTrue(home.findViewById(R.id.iv_standard).isShown());
        assertOpens(home, R.id.iv_standard, UserInfoActivity.class);
        AppHost.click(home.findViewById(R.id.iv_ai));
        assertEquals("建设中", ShadowToast.getTextOfLatestToast());
        // The picker's tap guard must have expired before iv_answer is clicked, or the tap would
        // start nothing.
        pickerReady();
        AppHost.click(home.findViewById(R.id.iv_answer));
        // The picker's activity belongs to the library, so only part of its class name is matched.
        assertTrue(next().getComponent().getClassName().contains("PictureSelector"));
    }

    @Test
    public void loggedOutTilesAndToolbarAskForLogin() {
        MainActivity main = AppHost.launch(MainActivity.class);
        // Logged out, tiles 0 to 3 all send the user to login, while tile 4 opens the forum just
        // as it does when logged in.
        for (int i : new int[]{0, 1, 2, 3}) {
            assertTile(main, i, LoginActivity.class);
        }
        assertTile(main, 4, BBSActivity.class);
        View home = home(main);
        // iv_ai asks a logged-out user to log in, whereas toolbarOpensItsScreensWhenLoggedIn shows
        // it answering a logged-in user with a toast.
        for (int id : new int[]{R.id.iv_standard, R.id.ll_content, R.id.iv_answer, R.id.iv_ai}) {
            assertOpens(home, id, LoginActivity.class);
        }
        // iv_doc only shows a toast and starts no activity, even when logged out.
        AppHost.click(home.findViewById(R.id.iv_doc));
        assertEquals("建设中", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void tilesWithoutTheModuleAskForPurchaseAndNoShortcutPassesThem() throws Exception {
        MainActivity main = loggedIn();
        // Without any module the ll_treat area is hidden.
        assertTrue(!home(main).findViewById(R.id.ll_treat).isShown());
        for (int i : new int[]{0, 1, 2, 3}) {
            // Each tile shows the same toast text, so the toast is reset to make sure this tile's
            // click produced it rather than the previous loop pass.
            ShadowToast.reset();
            assertTile(main, i, RechargeActivity.class);
            assertEquals("请购买此模块后查看", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void globalSearchOpensTheResultsAndEachRowItsScreen() throws Exception {
        MainActivity main = loggedIn("ZSYZB", "ZSYZC");
        AutoCompleteTextView search = home(main).findViewById(R.id.atv_search);
        search.requestFocus();
        search.setText("猪瘟");
        // The suggestions come from the server, so the test waits for exactly two before reading
        // the second one.
        AppHost.waitUntil("suggestions", () -> search.getAdapter().getCount() == 2);
        assertEquals("非洲猪瘟", search.getAdapter().getItem(1));
        // The box opens its list itself only in a focused window, which the host does not give.
        search.showDropDown();
        // The drop-down is the most recent popup window, and its content view is the ListView of
        // suggestions.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Idling lays out the list so that getChildAt(1) returns the second row instead of null.
        AppHost.idle();
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent picked = next();
        assertEquals(SearchAllActivity.class.getName(), picked.getComponent().getClassName());
        assertEquals("非洲猪瘟", picked.getStringExtra("keyword"));
        // Choosing a suggestion both starts the search and empties the box, which lets the same
        // text be typed again below.
        assertEquals("", search.getText().toString());

        search.setText("猪瘟");
        // The action is taken from the box's own imeOptions, so the test presses whatever action
        // key the layout configures instead of assuming IME_ACTION_SEARCH.
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        // The search answer arrives asynchronously, so the test waits until the app has started an
        // activity before consuming it.
        AppHost.waitUntil("search", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = next();
        assertEquals(SearchAllActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("猪瘟", intent.getStringExtra("keyword"));

        // The captured intent is launched for real, so the results screen receives the same
        // "keyword" extra that the home tab sent.
        SearchAllActivity results = AppHost.launch(SearchAllActivity.class, intent);
        RecyclerView rows = results.findViewById(R.id.rv_content);
        AppHost.waitUntil("results", () -> rows.getChildCount() > 0);
        Map<String, Intent> opened = new HashMap<>();
        // Each row is scrolled into view before it is clicked, and the opened intent is keyed by
        // the row's first text, its category label; a later row with the same label replaces an
        // earlier one in the map.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(rows, i);
            AppHost.click(row);
            opened.put(AppHost.texts(row).get(0), next());
        }
        assertEquals(SickContentActivity.class.getName(), opened.get("猪病").getComponent().getClassName());
        assertEquals(DrugsContentActivity.class.getName(), opened.get("兽药").getComponent().getClassName());
        // The veterinary drug row passes its id under "id", while the case data row below uses
        // "Id" with a capital I.
        assertEquals("308", opened.get("兽药").getStringExtra("id"));
        assertEquals(SickDataContentActivity.class.getName(), opened.get("病例资料").getComponent().getClassName());
        assertNotNull(opened.get("病例资料").getStringExtra("Id"));
        assertEquals(DefenceListActivity.class.getName(), opened.get("防治方案").getComponent().getClassName());
    }

    @Test
    public void searchRowsOfUnboughtModulesAskForPurchase() throws Exception {
        // The user has no modules, so the case data and prevention rows must refuse to open; the
        // other rows are not clicked.
        loggedIn();
        SearchAllActivity results = AppHost.launch(SearchAllActivity.class, "keyword", "猪瘟");
        RecyclerView rows = results.findViewById(R.id.rv_content);
        AppHost.waitUntil("results", () -> rows.getChildCount() > 0);
        int asked = 0;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            List<String> texts = AppHost.texts(row(rows, i));
            if (texts.get(0).equals("病例资料") || texts.get(0).equals("防治方案")) {
                ShadowToast.reset();
                // The row is looked up again for the click, which scrolls it back into view after
                // the texts were read.
                AppHost.click(row(rows, i));
                assertNull(next());
                assertEquals("请购买此模块后查看", ShadowToast.getTextOfLatestToast());
                asked++;
            }
        }
        // At least one refused row must have been found, otherwise the loop would pass without
        // checking anything.
        assertTrue(asked > 0);
    }

    @Test
    public void aSearchWithoutResultOrTextSaysSo() {
        MainActivity main = AppHost.launch(MainActivity.class);
        AutoCompleteTextView search = home(main).findViewById(R.id.atv_search);
        // With an empty box the search is refused at once with a toast, and no request is needed.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search.setText("牛瘟");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A term with no hits is answered by the server, so the test waits for the toast instead
        // of reading it straight away.
        AppHost.waitUntil("answer", () -> "未搜索到任何结果".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next());
    }

    @Test
    public void aPhotoIsRecognisedAndTheAnswerOpensTheDiseases() throws Exception {
        // A real 16 by 16 PNG is written into the cache directory so that the upload has an
        // existing file to send.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pig.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(loggedIn(), photo);
        // Recognition runs asynchronously, so the test waits until the app starts the answer
        // screen.
        AppHost.waitUntil("recognition", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent answer = next();
        assertEquals(AIPhotoActivity.class.getName(), answer.getComponent().getClassName());

        AIPhotoActivity ai = AppHost.launch(AIPhotoActivity.class, answer);
        RecyclerView rows = ai.findViewById(R.id.rv_content);
        // The answer screen lists three rows from the recognition result.
        assertEquals(3, rows.getChildCount());
        String label = AppHost.texts(rows.getChildAt(0)).get(0);
        AppHost.click(rows.getChildAt(0));
        Intent sick = next();
        assertEquals(SickContentActivity.class.getName(), sick.getComponent().getClassName());
        // A row opens the disease page under the same name it shows, passed in the "name" extra.
        assertEquals(label, sick.getStringExtra("name"));
        // The row's image opens the full-size image viewer instead of the disease page.
        AppHost.click(rows.getChildAt(0).findViewById(R.id.iv_img));
        assertEquals(ViewPagerBigImgActivity.class.getName(), next().getComponent().getClassName());
        AppHost.click(ai.findViewById(R.id.tv_table_info));
        Intent more = next();
        assertEquals(SickSecondAIActivity.class.getName(), more.getComponent().getClassName());

        SickSecondAIActivity all = AppHost.launch(SickSecondAIActivity.class, more);
        RecyclerView diseases = all.findViewById(R.id.rv_content);
        AppHost.waitUntil("diseases", () -> AppHost.texts(diseases).contains("猪丹毒"));
        // withText finds the TextView, and its parent is the row that carries the click.
        AppHost.click((View) AppHost.withText(diseases, "猪丹毒").getParent());
        sick = next();
        assertEquals("107", sick.getStringExtra("id"));
    }

    @Test
    public void aPhotoThatCannotBeSentSaysSo() throws Exception {
        // The file is never created, so sending the photo fails, and the app must show the network
        // error toast and close its progress dialog.
        pick(loggedIn(), new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg"));
        AppHost.waitUntil("answer", () -> "网络错误，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertNull(next());
    }

    /**
     * Clicks the ll_content view inside the tile at the given position of the home grid and checks
     * the started activity's class; the message "tile n" names the tile that failed, and the
     * returned intent lets callers check extras.
     */
    private static Intent assertTile(MainActivity main, int position, Class<? extends Activity> target) {
        AppHost.click(row(home(main).findViewById(R.id.rv_content), position).findViewById(R.id.ll_content));
        Intent intent = next();
        assertNotNull("tile " + position, intent);
        assertEquals("tile " + position, target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Clicks the view with the given id in the home view and asserts that an activity of the
     * target class was started.
     */
    private static void assertOpens(View home, int id, Class<? extends Activity> target) {
        AppHost.click(home.findViewById(id));
        Intent intent = next();
        assertNotNull(intent);
        assertEquals(target.getName(), intent.getComponent().getClassName());
    }

    /** The row at the position, scrolled into view as a person would. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only requests a scroll; idling runs the layout, so findViewByPosition
        // returns the row instead of null when it was off screen.
        list.scrollToPosition(position);
        AppHost.idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps the photo entry and chooses the file in the picker, whose result comes to the app's callback. */
    private static void pick(MainActivity main, File photo) {
        // The picker's tap guard must have expired first, or the click on the entry would be
        // swallowed.
        pickerReady();
        // findViewById returns the first ll_content in the home view, which is the photo entry
        // outside the tile grid.
        AppHost.click(home(main).findViewById(R.id.ll_content));
        assertTrue(next().getComponent().getClassName().contains("PictureSelector"));
        LocalMedia media = LocalMedia.create();
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // The choice is delivered by calling the selector config's result listener directly with
        // one LocalMedia pointing at the file; the listener is only set after the picker was
        // opened by the click above.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
    }

    /** The picker ignores a tap within 600 ms of its last one, by a clock the host restarts at 100 ms for each test. */
    private static void pickerReady() {
        // The main looper's clock is moved one second at a time until the guard lets a tap
        // through.
        while (DoubleUtils.isFastDoubleClick()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // A check that passes may itself count as the last tap, so one more second passes before
        // the real tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The login and module grants must happen before the launch, so that the home tab reads them
     * when it starts.
     */
    private static MainActivity loggedIn(String... modules) throws Exception {
        AppHost.loginNewUser(modules);
        return AppHost.launch(MainActivity.class);
    }

    /**
     * Finds the home tab by its fragment type instead of a tag or position, and fails with an
     * AssertionError when no such fragment is attached.
     */
    private static IndexFragment index(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexFragment) {
                return (IndexFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    private static View home(MainActivity main) {
        return index(main).getView();
    }

    /** The next activity started by the app, or null. */
    private static Intent next() {
        // getNextStartedActivity removes the intent it returns, so each call yields the following
        // started activity, and null once none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
