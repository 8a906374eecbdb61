/*
 * Opens the case-data list for a type against the test backend and checks its rows, paging, year
 * filters, search results and article screen. Each follow-on screen is launched from what
 * SickTest.next returns for the screen before it. Every check that follows a server call waits on
 * the adapter's item count, the WebView's loaded data or the latest toast. The helper open
 * launches the list with its type extra and returns only once rows have arrived.
 */
package com.obvilor.pigtreat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.activity.SickDataActivity;
import com.obvilor.pigtreat.activity.SickDataContentActivity;
import com.obvilor.pigtreat.activity.SickDataSerachActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Case data: a type's cases by year, paged, its search, and an article. */
@RunWith(RobolectricTestRunner.class)
public class CaseDataTest {

    @Before
    public void setUp() {
        // Starts the backend and resets the tap throttles before each test.
        AppHost.startBackend();
    }

    @Test
    public void casesByYearPagedSearchedAndRead() throws Exception {
        // The user is granted the ZSYZB module by the backend before the list opens.
        AppHost.loginNewUser("ZSYZB");
        SickDataActivity cases = open("blzl");
        assertEquals("病例资料", ((TextView) cases.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = cases.findViewById(R.id.rv_data);
        // Scrolling to the end loads a second page, bringing the list to 12 rows.
        SickTest.scrollToEnd(rows);
        AppHost.waitUntil("page 2", () -> rows.getAdapter().getItemCount() == 12);
        // A year button reloads the list with that year's cases; 2019 has a single one.
        AppHost.click(cases.findViewById(R.id.rb_2019));
        AppHost.waitUntil("2019", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("母猪伪狂犬病致繁殖障碍的诊治", AppHost.texts(rows).get(0));

        // Switching to 2022 starts again at a first page of 10, and paging works again, up to 12.
        AppHost.click(cases.findViewById(R.id.rb_2022));
        AppHost.waitUntil("2022", () -> rows.getAdapter().getItemCount() == 10);
        SickTest.scrollToEnd(rows);
        AppHost.waitUntil("page 2 again", () -> rows.getAdapter().getItemCount() == 12);
        // Scrolled again so the last rows are laid out before one is looked up by its text.
        SickTest.scrollToEnd(rows);
        assertEquals("猪疥螨病的全群防治", AppHost.texts(SickTest.row(rows, "猪疥螨病的全群防治")).get(0));
        SickTest.search(cases.findViewById(R.id.et_search), "非洲猪瘟");
        SickDataSerachActivity found = AppHost.launch(SickDataSerachActivity.class, SickTest.next(cases));
        RecyclerView results = found.findViewById(R.id.rv_data);
        AppHost.waitUntil("results", () -> results.getAdapter().getItemCount() > 0);
        // A result row shows its title, source and date, in that order.
        assertEquals(List.of("非洲猪瘟疑似病例的排查与处置", "中国动物检疫", "2022-04-03"), AppHost.texts(results));

        SickTest.tap(results, "非洲猪瘟疑似病例的排查与处置");
        SickDataContentActivity article = AppHost.launch(SickDataContentActivity.class, SickTest.next(found));
        // The article body arrives through loadDataWithBaseURL, so the wait is on the WebView's
        // last loaded data.
        AppHost.waitUntil("article", () -> shadowOf(article.<android.webkit.WebView>findViewById(R.id.wv_content))
                .getLastLoadDataWithBaseURL() != null);
        // The first six texts on screen are the header, title, author, unit, keywords and
        // abstract.
        assertEquals(List.of("文章详情", "非洲猪瘟疑似病例的排查与处置", "高远", "云南省动物疫病预防控制中心",
                "关键字 : 非洲猪瘟;生物安全;排查", "摘要 : 某场出现高热、皮肤发绀病猪，经荧光PCR排查为阴性，确诊为猪丹毒。"),
                AppHost.texts(article.getWindow().getDecorView()).subList(0, 6));
        assertTrue(shadowOf(article.<android.webkit.WebView>findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL().data
                .contains("强调疑似病例须先隔离上报"));
    }

    @Test
    public void loadingMoreAfterASearchAsksForTheListsOwnNextPage() {
        SickDataActivity cases = open("blzl");
        SickTest.search(cases.findViewById(R.id.et_search), "猪瘟");
        SickDataSerachActivity found = AppHost.launch(SickDataSerachActivity.class, SickTest.next(cases));
        RecyclerView results = found.findViewById(R.id.rv_data);
        AppHost.waitUntil("results", () -> results.getAdapter().getItemCount() == 3);
        // Lets the search answers arrive before going back to the list.
        AppHost.settle(500);

        RecyclerView rows = cases.findViewById(R.id.rv_data);
        // Paging the original list must append its own next page (12 rows) rather than more of the
        // search results.
        SickTest.scrollToEnd(rows);
        AppHost.waitUntil("page 2", () -> rows.getAdapter().getItemCount() == 12);
    }

    @Test
    public void eachTypeShowsItsOwnCasesAndEmptySearchesSaySo() {
        // A different type shows its own title and its own first case.
        SickDataActivity cases = open("zhfk");
        assertEquals("综合防控", ((TextView) cases.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("猪场生物安全体系建设与综合防控", AppHost.texts(cases.findViewById(R.id.rv_data)).get(0));
        EditText box = cases.findViewById(R.id.et_search);
        // A search with no match gets the server's no-result toast.
        SickTest.search(box, "口蹄疫");
        AppHost.waitUntil("no result", () -> "未搜索到任何结果".equals(ShadowToast.getTextOfLatestToast()));
        // An empty search is refused at once, without a server call.
        SickTest.search(box, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anArticleThatCannotBeHadSaysSo() {
        // An article id the backend cannot serve ends in the network-error toast.
        SickDataContentActivity article = AppHost.launch(SickDataContentActivity.class, "Id", "999");
        AppHost.waitUntil("error", () -> "网络错误,请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // Launched with no extras, the screen finishes at once; its toast, with a full-width
        // comma, is checked among all toasts shown.
        article = AppHost.launch(SickDataContentActivity.class);
        assertTrue(article.isFinishing());
        assertTrue(ShadowToast.showedToast("网络错误，请稍后再试"));
    }

    private static SickDataActivity open(String type) {
        // Waits for at least one row, so callers can read the list straight away.
        SickDataActivity cases = AppHost.launch(SickDataActivity.class, "type", type);
        RecyclerView rows = cases.findViewById(R.id.rv_data);
        AppHost.waitUntil("cases", () -> rows.getAdapter().getItemCount() > 0);
        return cases;
    }
}
