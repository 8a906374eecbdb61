/*
 * Checks the 猪病知识 tab of MainActivity: its category list opens a disease list, and its search box
 * opens the matches or explains why it cannot. The package-visible static helpers are also used by
 * other test classes: SickContentTest uses next, tap and assertOpens. sickTab switches the bottom
 * tab and returns the SickFragment's view. search types text and fires the IME search action, and
 * next polls until the activity records a start.
 */
package com.obvilor.pigtreat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.table.TableData;
import com.obvilor.pigtreat.activity.MainActivity;
import com.obvilor.pigtreat.activity.SickSecondActivity;
import com.obvilor.pigtreat.fragment.SickFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** The pig-disease tab: its categories and its search; and the steps the knowledge tests share. */
@RunWith(RobolectricTestRunner.class)
public class SickTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void theTabListsCategoriesAndACategoryOpensItsDiseases() {
        MainActivity main = AppHost.launch(MainActivity.class);
        View tab = sickTab(main);
        RecyclerView categories = tab.findViewById(R.id.rv_content);
        // Waiting for the third category 寄生虫病 to appear also makes sure the category list has
        // loaded.
        AppHost.waitUntil("categories", () -> AppHost.withText(categories, "寄生虫病") != null);
        assertEquals(List.of("病毒性传染病", "细菌性传染病", "寄生虫病", "营养代谢病"), AppHost.texts(categories));

        tap(categories, "寄生虫病");
        SickSecondActivity second = AppHost.launch(SickSecondActivity.class, next(main));
        RecyclerView diseases = second.findViewById(R.id.rv_content);
        AppHost.waitUntil("diseases", () -> diseases.getAdapter().getItemCount() > 0);
        assertEquals(List.of("猪蛔虫病", "猪疥螨病"), AppHost.texts(diseases));
        assertEquals("寄生虫病", ((TextView) second.findViewById(R.id.title_center)).getText().toString());
    }

    @Test
    public void theSearchBoxOpensTheDiseasesFoundOrSaysWhyNot() {
        MainActivity main = AppHost.launch(MainActivity.class);
        EditText box = sickTab(main).findViewById(R.id.et_search);
        search(box, "蓝耳病");
        SickSecondActivity found = AppHost.launch(SickSecondActivity.class, next(main));
        assertEquals(List.of("猪繁殖与呼吸综合征"), AppHost.texts(found.findViewById(R.id.rv_content)));
        // After a successful search the box is cleared.
        assertEquals("", box.getText().toString());

        search(box, "口蹄疫");
        // An unknown term gets its toast only after the backend replies, so that case waits. An
        // empty box gets its toast at once.
        AppHost.waitUntil("no result", () -> "未搜索到相关猪病".equals(ShadowToast.getTextOfLatestToast()));
        search(box, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    private static View sickTab(MainActivity main) {
        click(AppHost.withText(main.findViewById(R.id.bottomTabView), "猪病知识"));
        // The fragment is found by type among the fragments the tab click has attached; the method
        // fails if there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SickFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no SickFragment");
    }

    /** Types the text and presses the keyboard's search key. */
    static void search(EditText box, String text) {
        box.setText(text);
        // onEditorAction hands the search action to the box's editor listener, as pressing the
        // keyboard key does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.idle();
    }

    /** Taps the shown text, as a finger does: the nearest clickable view around it takes the tap. */
    static void tap(View root, String text) {
        View view = AppHost.withText(root, text);
        assertNotNull("no text " + text, view);
        click(view);
    }

    static void click(View view) {
        // Climbs from the text to the first ancestor that is clickable, which is normally the row
        // or button.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        AppHost.click(view);
    }

    /** Waits for the activity to start another screen and returns its intent. */
    static Intent next(Activity from) {
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait, because a
        // second getNextStartedActivity call would pop the following start instead.
        AppHost.waitUntil("next screen", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The row of the list that shows the text. */
    static View row(RecyclerView list, String text) {
        // Only laid-out children are searched, so a row scrolled off screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Scrolls the list as far down as it goes, which asks for the next page where there is one. */
    static void scrollToEnd(RecyclerView list) {
        // 100000 pixels is far more than the list's length, so the scroll stops at the end.
        list.scrollBy(0, 100000);
        AppHost.idle();
    }

    /** What the screen handed to its table view. */
    static TableData<?> tableData(SmartTable<?> table) throws ReflectiveOperationException {
        // SmartTable keeps its data in the private field tableData, read here by reflection.
        // NoSuchFieldException is thrown if that field does not exist.
        Field field = SmartTable.class.getDeclaredField("tableData");
        field.setAccessible(true);
        return (TableData<?>) field.get(table);
    }

    static void assertOpens(Class<?> cls, Intent intent) {
        // Compares fully qualified class names; the message includes the whole intent.
        assertTrue(intent + " opens " + cls.getSimpleName(), intent.getComponent().getClassName().equals(cls.getName()));
    }
}
