/*
 * Drives the drug tab of MainActivity and the drug screens it opens, against the backend started
 * before each test. drugsTab selects the tab and waits until its category lists are filled; the
 * tests then tap rows through SickTest and launch each started intent by hand with AppHost. They
 * cover browsing from a top category to sub-categories or straight to drugs, the tab still loading
 * after a second main screen is destroyed, name suggestions and search, and a drug's property
 * page.
 */
package com.obvilor.pigtreat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.activity.DrugsContentActivity;
import com.obvilor.pigtreat.activity.DrugsSecondActivity;
import com.obvilor.pigtreat.activity.MainActivity;
import com.obvilor.pigtreat.activity.TextContentActivity;
import com.obvilor.pigtreat.fragment.DrugsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Veterinary drug knowledge: the tab's categories, its search, and a drug's page. */
@RunWith(RobolectricTestRunner.class)
public class DrugsTest {

    @Before
    public void setUp() {
        AppHost.startBackend();
    }

    @Test
    public void categoriesLeadToSubCategoriesOrStraightToDrugs() {
        MainActivity main = AppHost.launch(MainActivity.class);
        View tab = drugsTab(main);
        RecyclerView left = tab.findViewById(R.id.rv_content_left);
        RecyclerView right = tab.findViewById(R.id.rv_content_right);
        assertEquals(List.of("抗菌药", "抗寄生虫药", "疫苗", "消毒药", "补血药", "中兽药"), AppHost.texts(left));
        // The first top category is selected at start, so its sub-categories fill the right list.
        assertEquals(List.of("青霉素类", "四环素类", "大环内酯类"), AppHost.texts(right));

        // A sub-category opens DrugsSecondActivity, whose drugs load asynchronously.
        SickTest.tap(right, "四环素类");
        DrugsSecondActivity second = AppHost.launch(DrugsSecondActivity.class, SickTest.next(main));
        RecyclerView drugs = second.findViewById(R.id.rv_content);
        AppHost.waitUntil("drugs", () -> drugs.getAdapter().getItemCount() > 0);
        assertEquals(List.of("盐酸多西环素可溶性粉", "土霉素注射液"), AppHost.texts(drugs));
        SickTest.tap(drugs, "土霉素注射液");
        Intent content = SickTest.next(second);
        SickTest.assertOpens(DrugsContentActivity.class, content);
        // The content screen receives the drug's id as a string extra.
        assertEquals("304", content.getStringExtra("id"));

        // This category lists drugs directly in the right list, so a tap there opens a drug page
        // straight from the main screen.
        SickTest.tap(left, "抗寄生虫药");
        AppHost.waitUntil("parasite drugs", () -> AppHost.withText(right, "伊维菌素注射液") != null);
        assertEquals(List.of("伊维菌素注射液", "阿苯达唑片"), AppHost.texts(right));
        SickTest.tap(right, "伊维菌素注射液");
        content = SickTest.next(main);
        SickTest.assertOpens(DrugsContentActivity.class, content);
        assertEquals("306", content.getStringExtra("id"));

        // A category with no drugs yet empties the right-hand list.
        SickTest.tap(left, "中兽药");
        AppHost.waitUntil("no drugs", () -> right.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theTabStillWorksAfterASecondMainScreenWasClosed() {
        MainActivity main = AppHost.launch(MainActivity.class);
        View tab = drugsTab(main);
        // Logging in opens another main screen; leaving it closes it again.
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        drugsTab(second.get());
        second.pause().stop().destroy();

        SickTest.tap(tab.findViewById(R.id.rv_content_left), "抗寄生虫药");
        AppHost.waitUntil("parasite drugs", () -> AppHost.withText(tab.findViewById(R.id.rv_content_right), "伊维菌素注射液") != null);
    }

    @Test
    public void theSearchSuggestsNamesAndFindsDrugs() {
        MainActivity main = AppHost.launch(MainActivity.class);
        AutoCompleteTextView box = drugsTab(main).findViewById(R.id.et_search);
        box.setText("阿莫");
        // Suggestions arrive asynchronously after the text changes; for this prefix exactly one
        // name matches.
        AppHost.waitUntil("suggestions", () -> box.getAdapter().getCount() > 0);
        assertEquals(1, box.getAdapter().getCount());
        assertEquals("阿莫西林可溶性粉", box.getAdapter().getItem(0));
        // The host's window never turns visible, so the box does not drop its list down by itself.
        box.showDropDown();
        // Down selects the first suggestion and Enter picks it, each sent as a press followed by a
        // release.
        for (int key : new int[]{KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER}) {
            box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        DrugsSecondActivity found = AppHost.launch(DrugsSecondActivity.class, SickTest.next(main));
        assertEquals(List.of("阿莫西林可溶性粉"), AppHost.texts(found.findViewById(R.id.rv_content)));
        // Picking a suggestion opens the result screen and clears the box.
        assertEquals("", box.getText().toString());

        SickTest.search(box, "维生素");
        AppHost.waitUntil("no result", () -> "未搜索到相关药品".equals(ShadowToast.getTextOfLatestToast()));
        // An empty query is refused at once, so its toast is checked without waiting.
        SickTest.search(box, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    // Whether "more" shows depends on the text's line count, which needs real text layout.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDrugsLongPropertyOpensInFullWithItsImage() {
        DrugsContentActivity drug = AppHost.launch(DrugsContentActivity.class, "name", "注射用青霉素钠", "id", "301");
        RecyclerView props = drug.findViewById(R.id.rv_content);
        // The five property rows appear only after the backend answers.
        AppHost.waitUntil("properties", () -> props.getAdapter().getItemCount() == 5);
        // Gives the rows time to lay out their text before the more links are checked.
        AppHost.settle(200);
        // A short property hides its more link, while the long one shows it.
        assertFalse(SickTest.row(props, "主要成分").findViewById(R.id.tv_more).isShown());
        View more = SickTest.row(props, "性状").findViewById(R.id.tv_more);
        assertTrue(more.isShown());
        AppHost.click(more);
        TextContentActivity text = AppHost.launch(TextContentActivity.class, SickTest.next(drug));
        assertTrue(AppHost.texts(text.getWindow().getDecorView()).contains("白色结晶性粉末"));

        // An id the backend has no drug for ends in the network error toast.
        AppHost.launch(DrugsContentActivity.class, "name", "未知", "id", "999");
        AppHost.waitUntil("error", () -> "网络错误,请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static View drugsTab(MainActivity main) {
        // Selecting the tab makes DrugsFragment appear among the manager's fragments, where it is
        // then searched for.
        SickTest.click(AppHost.withText(main.findViewById(R.id.bottomTabView), "兽药知识"));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DrugsFragment) {
                RecyclerView right = f.getView().findViewById(R.id.rv_content_right);
                AppHost.waitUntil("categories", () -> right.getAdapter().getItemCount() > 0);
                // The tab reloads its categories when shown: let that answer arrive too.
                AppHost.settle(500);
                return f.getView();
            }
        }
        // Fails the test when selecting the tab produced no DrugsFragment.
        throw new AssertionError("no DrugsFragment");
    }
}
