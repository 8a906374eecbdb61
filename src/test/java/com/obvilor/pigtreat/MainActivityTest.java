/*
 * Launches MainActivity and checks that it has four pages and the four bottom tab labels in order.
 * It then waits until the home tab's news list has text and the banner has a child, both filled
 * from the backend started before the test.
 */
package com.obvilor.pigtreat;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.activity.MainActivity;
import com.obvilor.pigtreat.views.CustomViewPager;
import com.stx.xhb.androidx.XBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        AppHost.startBackend();
    }

    @Test
    public void startsWithFourTabsAndTheHomeTabFilledFromTheServer() {
        MainActivity activity = AppHost.launch(MainActivity.class);
        CustomViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        List<String> texts = AppHost.texts(activity.findViewById(R.id.bottomTabView));
        assertEquals(List.of("首页", "猪病知识", "兽药知识", "我的"), texts);

        RecyclerView news = activity.findViewById(R.id.rv_article);
        XBanner banner = activity.findViewById(R.id.xbanner);
        // Both views are filled asynchronously, so the test waits for both instead of asserting
        // right after launch.
        AppHost.waitUntil("news and banner", () -> AppHost.texts(news).size() > 0 && banner.getChildCount() > 0);
    }
}
