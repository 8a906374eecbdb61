/*
 * Walks the disease-control screens against the test backend: categories, their diseases, a
 * disease's paged control plans, the search, and the season-and-age table. Each follow-on screen
 * is launched from what SickTest.next returns for the screen before it, and checks after server
 * calls wait on adapter counts or toasts. The last test drives the plans screen through an
 * ActivityController, so it can pause and resume the screen and then check that no page is added
 * twice.
 */
package com.obvilor.pigtreat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.data.table.TableData;
import com.obvilor.pigtreat.activity.DefenceListActivity;
import com.obvilor.pigtreat.activity.DefenceSecondActivity;
import com.obvilor.pigtreat.activity.SickDefenceActivity;
import com.obvilor.pigtreat.activity.TableInfoActivity;
import com.obvilor.pigtreat.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Disease control: categories, search, a category's diseases and a disease's paged control plans. */
@RunWith(RobolectricTestRunner.class)
public class DefenceTest {

    @Before
    public void setUp() throws Exception {
        // Starts the backend and resets the tap throttles before each test.
        AppHost.startBackend();
    }

    @Test
    public void aCategoryLeadsToADiseasesPagedControlPlans() {
        SickDefenceActivity start = AppHost.launch(SickDefenceActivity.class);
        RecyclerView categories = start.findViewById(R.id.rv_content);
        AppHost.waitUntil("categories", () -> categories.getAdapter().getItemCount() > 0);
        // The backend answers with three categories, listed in this order.
        assertEquals(List.of("病毒病防控", "细菌病防控", "寄生虫病防控"), AppHost.texts(categories));
        SickTest.tap(categories, "病毒病防控");
        DefenceSecondActivity second = AppHost.launch(DefenceSecondActivity.class, SickTest.next(start));
        RecyclerView diseases = second.findViewById(R.id.rv_content);
        // The virus category holds six diseases, with the first one named 猪瘟 (swine fever).
        AppHost.waitUntil("diseases", () -> diseases.getAdapter().getItemCount() == 6);
        assertEquals("猪瘟", AppHost.texts(diseases).get(0));

        SickTest.tap(diseases, "非洲猪瘟");
        DefenceListActivity list = AppHost.launch(DefenceListActivity.class, SickTest.next(second));
        // The plans screen's title is the disease that was tapped.
        assertEquals("非洲猪瘟", ((TextView) list.findViewById(R.id.title_center)).getText().toString());
        RecyclerView plans = list.findViewById(R.id.rv_content);
        // The first page holds 10 plans; scrolling to the end adds a second page of one, making
        // 11.
        AppHost.waitUntil("first page", () -> plans.getAdapter().getItemCount() == 10);
        assertNotNull(AppHost.withText(plans, "推荐方案一"));
        SickTest.scrollToEnd(plans);
        AppHost.waitUntil("second page", () -> plans.getAdapter().getItemCount() == 11);
        // Scrolled again so the last row is laid out before its text is looked up.
        SickTest.scrollToEnd(plans);
        assertNotNull(AppHost.withText(plans, "推荐方案十一"));

        // The floating button scrolls back to the top; settle gives the scroll time to finish
        // before the first visible position is read.
        AppHost.click(list.findViewById(R.id.fab));
        AppHost.settle(500);
        assertEquals(0, ((LinearLayoutManager) plans.getLayoutManager()).findFirstVisibleItemPosition());
        // A plan row's more link opens WebActivity.
        AppHost.click(SickTest.row(plans, "推荐方案一").findViewById(R.id.tv_more));
        SickTest.assertOpens(WebActivity.class, SickTest.next(list));
    }

    @Test
    public void theSearchFindsDiseasesWithControlPlans() {
        SickDefenceActivity start = AppHost.launch(SickDefenceActivity.class);
        EditText box = start.findViewById(R.id.et_search);
        SickTest.search(box, "猪瘟");
        DefenceSecondActivity found = AppHost.launch(DefenceSecondActivity.class, SickTest.next(start));
        // The search opens the diseases screen with just the two matching diseases.
        assertEquals(List.of("猪瘟", "非洲猪瘟"), AppHost.texts(found.findViewById(R.id.rv_content)));

        SickTest.search(box, "贫血");
        // A search with no matching disease gets the server's no-result toast.
        AppHost.waitUntil("no result", () -> "未搜索到相关猪病".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theTableEntryOpensTheSeasonAndAgeTable() throws Exception {
        SickDefenceActivity start = AppHost.launch(SickDefenceActivity.class);
        AppHost.click(start.findViewById(R.id.tv_table_info));
        TableInfoActivity info = AppHost.launch(TableInfoActivity.class, SickTest.next(start));
        // Reads the table's data model so columns and cells can be checked without drawing the
        // table.
        TableData<?> data = SickTest.tableData(info.findViewById(R.id.table));
        assertEquals(3, data.getColumns().size());
        // The first column, formatted for the first row, gives the disease name.
        assertEquals("猪瘟", data.getColumns().get(0).format(data.getT().get(0)));
    }

    @Test
    public void comingBackToThePlansDoesNotLoadAPageTwice() {
        // The Intent is built directly with name and id extras.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DefenceListActivity.class)
                .putExtra("name", "非洲猪瘟").putExtra("id", "102");
        // The controller is kept so the screen's lifecycle can be driven; unlike AppHost.launch,
        // setup does not idle the looper, and the wait below does that.
        ActivityController<DefenceListActivity> controller = Robolectric.buildActivity(DefenceListActivity.class, intent).setup();
        RecyclerView plans = controller.get().findViewById(R.id.rv_content);
        AppHost.waitUntil("first page", () -> plans.getAdapter().getItemCount() == 10);
        SickTest.scrollToEnd(plans);
        AppHost.waitUntil("second page", () -> plans.getAdapter().getItemCount() == 11);

        // After pause and resume, scrolling to the end must not fetch another page; settle gives
        // any extra answer time to land before the count is checked.
        controller.pause().resume();
        SickTest.scrollToEnd(plans);
        AppHost.settle(1000);
        assertEquals(11, plans.getAdapter().getItemCount());
    }
}
