/*
 * Tests walk through disease identification, from the category list to the disease list and then
 * the comparison table. Each next screen is launched from the intent the previous one started,
 * which SickTest.next takes. Diseases are checked by clicking their row checkboxes, then "鉴别" is
 * tapped and the TableActivity's TableData is read column by column as sets of formatted values. A
 * disease's own page also leads to a short list of similar diseases, and a category that returns
 * nothing must end in a toast.
 */
package com.obvilor.pigtreat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.obvilor.pigtreat.activity.CheckSickActivity;
import com.obvilor.pigtreat.activity.CheckSickListActivity;
import com.obvilor.pigtreat.activity.SickContentActivity;
import com.obvilor.pigtreat.activity.TableActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Disease identification: categories, picking diseases and the comparison table. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void pickedDiseasesAreComparedInATable() throws Exception {
        CheckSickActivity start = AppHost.launch(CheckSickActivity.class);
        RecyclerView categories = start.findViewById(R.id.rv_content);
        // The breathing category is tapped only after all five categories have arrived from the
        // server.
        AppHost.waitUntil("categories", () -> categories.getAdapter().getItemCount() == 5);
        SickTest.tap(categories, "以呼吸道症状为主");
        CheckSickListActivity list = AppHost.launch(CheckSickListActivity.class, SickTest.next(start));
        RecyclerView diseases = list.findViewById(R.id.rv_content);
        AppHost.waitUntil("diseases", () -> diseases.getAdapter().getItemCount() > 0);
        assertEquals(List.of("猪繁殖与呼吸综合征", "猪圆环病毒2型感染", "猪传染性胸膜肺炎", "副猪嗜血杆菌病", "猪支原体肺炎"),
                AppHost.texts(diseases));

        AppHost.click(SickTest.row(diseases, "猪传染性胸膜肺炎").findViewById(R.id.cb_item_check));
        AppHost.click(SickTest.row(diseases, "猪支原体肺炎").findViewById(R.id.cb_item_check));
        TableData<?> table = compare(list);
        assertEquals(2, table.getT().size());
        // The table has 13 columns; columns 0, 2 and 12 are checked by value, one value per
        // compared disease.
        assertEquals(13, table.getColumns().size());
        // Each column is read into a sorted set, so the order of rows in the table does not affect
        // these comparisons.
        assertEquals(Set.of("猪传染性胸膜肺炎", "猪支原体肺炎"), column(table, 0));
        assertEquals(Set.of("冬春季", "冬春多发"), column(table, 2));
        assertEquals(Set.of("细菌分离、PCR", "PCR、病理"), column(table, 12));
    }

    @Test
    public void allDiseasesOrADiseasesOwnListCanBeCompared() throws Exception {
        CheckSickActivity start = AppHost.launch(CheckSickActivity.class);
        AppHost.click(start.findViewById(R.id.tv_all_sick));
        CheckSickListActivity all = AppHost.launch(CheckSickListActivity.class, SickTest.next(start));
        RecyclerView rows = all.findViewById(R.id.rv_content);
        AppHost.waitUntil("all diseases", () -> rows.getAdapter().getItemCount() == 14);
        // With no disease checked, tapping "鉴别" only shows a toast and opens no table.
        SickTest.tap(all.getWindow().getDecorView(), "鉴别");
        assertEquals("请选择猪病", ShadowToast.getTextOfLatestToast());

        // The login with module ZSYZD is done before the disease page is launched, so that the
        // page reads it when it starts.
        AppHost.loginNewUser("ZSYZD");
        SickContentActivity page = AppHost.launch(SickContentActivity.class, "name", "猪瘟", "id", "101");
        RecyclerView similar = page.findViewById(R.id.rv_check);
        AppHost.waitUntil("similar diseases", () -> similar.getAdapter().getItemCount() > 0);
        AppHost.click(page.findViewById(R.id.tv_check_more));
        CheckSickListActivity own = AppHost.launch(CheckSickListActivity.class, SickTest.next(page));
        RecyclerView ownRows = own.findViewById(R.id.rv_content);
        // The list opened from a disease page has pull-to-refresh switched off and shows only that
        // page's similar diseases.
        assertFalse(own.findViewById(R.id.swiperefreshlayout).isEnabled());
        assertEquals(List.of("非洲猪瘟", "猪丹毒"), AppHost.texts(ownRows));
        AppHost.click(SickTest.row(ownRows, "猪丹毒").findViewById(R.id.cb_item_check));
        assertEquals(Set.of("猪丹毒"), column(compare(own), 0));
    }

    @Test
    public void aCategoryWithoutDiseasesSaysSo() {
        AppHost.launch(CheckSickListActivity.class, "name", "其他", "id", "9");
        // This toast text uses an ASCII comma, unlike the network error toast in HomeTest, so it
        // is matched exactly as written.
        AppHost.waitUntil("toast", () -> "网络错误,请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps "鉴别", opens the comparison and reads the table it shows. */
    private static TableData<?> compare(CheckSickListActivity list) throws Exception {
        SickTest.tap(list.getWindow().getDecorView(), "鉴别");
        TableActivity table = AppHost.launch(TableActivity.class, SickTest.next(list));
        // The table screen must still be open, which shows it accepted the diseases it was given.
        assertFalse(table.isFinishing());
        return SickTest.tableData(table.findViewById(R.id.table));
    }

    /**
     * Formats the column's value for every table row; the TreeSet sorts the values and merges
     * duplicates, so two rows with the same value yield one entry.
     */
    private static Set<String> column(TableData<?> table, int index) {
        Column<?> column = table.getColumns().get(index);
        Set<String> out = new TreeSet<>();
        for (Object row : table.getT()) {
            out.add(column.format(row));
        }
        return out;
    }
}
