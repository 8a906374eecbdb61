/*
 * Opens SickContentActivity for one disease through open(), which waits for the detail list and
 * checks the title. It then checks each section's rows and the screen each tap starts, taking
 * intents with SickTest.next, which waits for them. Which tap opens anything depends on the
 * product codes the logged-in user holds: the first test uses ZSYZB, ZSYZC and ZSYZD, and the
 * second starts with no user and then one holding ZSYZ.
 */
package com.obvilor.pigtreat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obvilor.pigtreat.activity.CheckSickListActivity;
import com.obvilor.pigtreat.activity.DefenceListActivity;
import com.obvilor.pigtreat.activity.MoreEqActivity;
import com.obvilor.pigtreat.activity.SickContentActivity;
import com.obvilor.pigtreat.activity.SickDataContentActivity;
import com.obvilor.pigtreat.activity.TextContentActivity;
import com.obvilor.pigtreat.activity.ViewPagerBigImgActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** A disease's page: properties, images, related cases, identification and disease control. */
@RunWith(RobolectricTestRunner.class)
public class SickContentTest {

    @Before
    public void setUp() {
        AppHost.startBackend();
    }

    @Test
    public void aDiseaseShowsItsSectionsAndEachOpensItsScreen() throws Exception {
        // With these three codes, identification, control and the cases all open.
        AppHost.loginNewUser("ZSYZB", "ZSYZC", "ZSYZD");
        SickContentActivity page = open("猪瘟", "101");
        assertEquals(List.of("概述", "临床症状", "防治措施"), names(page.findViewById(R.id.rv_content)));
        assertEquals(List.of("皮肤出血点", "耳部发绀"), AppHost.texts(page.findViewById(R.id.rv_img)));
        assertEquals(List.of("非洲猪瘟", "猪丹毒"), AppHost.texts(page.findViewById(R.id.rv_check)));
        assertTrue(AppHost.texts(page.findViewById(R.id.tv_check_content)).get(0).startsWith("猪瘟应与非洲猪瘟"));
        RecyclerView cases = page.findViewById(R.id.rv_eq);
        // The page lists three cases, while MoreEqActivity later lists four.
        assertEquals(3, cases.getAdapter().getItemCount());

        // The caption's parent is the row that also holds iv_img, so this finds the image that
        // belongs to 耳部发绀.
        View image = ((View) AppHost.withText(page.findViewById(R.id.rv_img), "耳部发绀").getParent()).findViewById(R.id.iv_img);
        AppHost.click(image);
        ViewPagerBigImgActivity big = AppHost.launch(ViewPagerBigImgActivity.class, SickTest.next(page));
        // The second of the two images was tapped, so the pager opens at index 1 of 2.
        assertEquals(1, ((ViewPager) big.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(2, ((ViewPager) big.findViewById(R.id.pager)).getAdapter().getCount());

        View symptoms = (View) AppHost.withText(page.findViewById(R.id.rv_content), "临床症状").getParent();
        // tv_more in the 临床症状 row opens that section as text, together with its two images.
        AppHost.click(symptoms.findViewById(R.id.tv_more));
        TextContentActivity text = AppHost.launch(TextContentActivity.class, SickTest.next(page));
        assertTrue(AppHost.texts(text.getWindow().getDecorView()).contains("临床症状"));
        assertEquals(2, ((RecyclerView) text.findViewById(R.id.rv_img)).getAdapter().getItemCount());

        SickTest.tap(cases, "一起育肥猪场猪瘟的诊断与防控");
        // Tapping a case passes its Id; here that is 501.
        assertEquals("501", SickTest.next(page).getStringExtra("Id"));
        SickTest.tap(page.findViewById(R.id.ll_eq), "更多");
        MoreEqActivity more = AppHost.launch(MoreEqActivity.class, SickTest.next(page));
        RecyclerView all = more.findViewById(R.id.rv_eq);
        assertEquals(4, all.getAdapter().getItemCount());
        SickTest.tap(all, "猪场生物安全体系建设与综合防控");
        Intent article = SickTest.next(more);
        SickTest.assertOpens(SickDataContentActivity.class, article);
        assertEquals("517", article.getStringExtra("Id"));

        AppHost.click(page.findViewById(R.id.tv_check_more));
        Intent identify = SickTest.next(page);
        SickTest.assertOpens(CheckSickListActivity.class, identify);
        // The identification screen receives the same two diseases that rv_check shows, as a
        // serializable list.
        assertEquals(2, ((List<?>) identify.getSerializableExtra("data")).size());

        AppHost.click(page.findViewById(R.id.rl_to_defence));
        Intent control = SickTest.next(page);
        SickTest.assertOpens(DefenceListActivity.class, control);
        // The control screen receives this disease's id and name unchanged.
        assertEquals("101", control.getStringExtra("id"));
        assertEquals("猪瘟", control.getStringExtra("name"));
    }

    @Test
    public void eachModuleOpensOnlyWhenBought() throws Exception {
        SickContentActivity page = open("猪瘟", "101");
        // No one is logged in here, so both taps must start nothing and show the buy toast.
        // ShadowToast.reset before each tap ensures the checked toast comes from that tap.
        for (int id : new int[]{R.id.tv_check_more, R.id.rl_to_defence}) {
            ShadowToast.reset();
            AppHost.click(page.findViewById(id));
            assertNull(shadowOf(page).getNextStartedActivity());
            assertEquals("请购买此模块后查看", ShadowToast.getTextOfLatestToast());
        }
        // A tap on a case is also gated. Only the missing start is checked here, not a toast.
        SickTest.tap(page.findViewById(R.id.rv_eq), "一起育肥猪场猪瘟的诊断与防控");
        assertNull(shadowOf(page).getNextStartedActivity());

        // A user holding only ZSYZ can open all three.
        AppHost.loginNewUser("ZSYZ");
        page = open("猪瘟", "101");
        AppHost.click(page.findViewById(R.id.tv_check_more));
        SickTest.assertOpens(CheckSickListActivity.class, SickTest.next(page));
        AppHost.click(page.findViewById(R.id.rl_to_defence));
        SickTest.assertOpens(DefenceListActivity.class, SickTest.next(page));
        SickTest.tap(page.findViewById(R.id.rv_eq), "一起育肥猪场猪瘟的诊断与防控");
        SickTest.assertOpens(SickDataContentActivity.class, SickTest.next(page));
    }

    @Test
    public void aDiseaseWithoutControlOrImagesHidesThoseSections() {
        // Disease 114 has no control plan, images or identification and only one case, so those
        // sections and 更多 are hidden.
        SickContentActivity page = open("仔猪缺铁性贫血", "114");
        assertFalse(page.findViewById(R.id.rl_to_defence).isShown());
        assertFalse(page.findViewById(R.id.ll_img).isShown());
        assertFalse(page.findViewById(R.id.ll_check).isShown());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv_eq)).getAdapter().getItemCount());
        assertFalse(page.findViewById(R.id.tv_eq_more).isShown());
    }

    private static SickContentActivity open(String name, String id) {
        SickContentActivity page = AppHost.launch(SickContentActivity.class, "name", name, "id", id);
        RecyclerView rows = page.findViewById(R.id.rv_content);
        // The wait is on the adapter's item count, which rises once the detail reply has been
        // bound.
        AppHost.waitUntil("detail", () -> rows.getAdapter().getItemCount() > 0);
        assertEquals(name, ((TextView) page.findViewById(R.id.title_center)).getText().toString());
        return page;
    }

    /**
     * Reads tv_name from the rows that are laid out, in screen order.
     */
    private static List<String> names(RecyclerView rows) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }
}
