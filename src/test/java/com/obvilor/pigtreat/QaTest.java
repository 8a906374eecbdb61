/*
 * Walks the question-and-answer screens: the class list, the question list of a chosen child
 * class, and the answer screen with one tab per label. Each step taps a row, takes the intent that
 * screen started through next, and launches the following activity from it, so that activity reads
 * exactly the extras that were passed. Lists fill asynchronously, so each check first waits for
 * the RecyclerView to have children. The second test checks that picking a left-hand class
 * replaces the right-hand children and moves the highlight colour to it.
 */
package com.obvilor.pigtreat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obvilor.pigtreat.activity.AQClassActivity;
import com.obvilor.pigtreat.activity.AQContentActivity;
import com.obvilor.pigtreat.activity.AQListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QaTest {

    @Before
    public void setUp() {
        AppHost.startBackend();
    }

    @Test
    public void aQuestionIsFoundByItsClassAndShowsTheAnswersOfEachLabel() {
        AQClassActivity classes = AppHost.launch(AQClassActivity.class);
        RecyclerView left = classes.findViewById(R.id.rv_content_left);
        RecyclerView right = classes.findViewById(R.id.rv_content_right);
        // The right list fills only after the classes have loaded and the first one is selected,
        // so this single wait covers both lists.
        AppHost.waitUntil("classes", () -> right.getChildCount() > 0);
        assertEquals(List.of("猪病防治", "饲养管理", "兽药使用"), AppHost.texts(left));
        // These are the children of the default selection, the first class 猪病防治.
        assertEquals(List.of("呼吸道疾病", "消化道疾病", "繁殖障碍"), AppHost.texts(right));

        AppHost.click(AppHost.withText(right, "消化道疾病"));
        AQListActivity list = AppHost.launch(AQListActivity.class, next(classes));
        RecyclerView questions = list.findViewById(R.id.rv_content);
        AppHost.waitUntil("questions", () -> questions.getChildCount() > 0);
        // The question list's title comes from the child class that was tapped.
        assertEquals("消化道疾病", AppHost.texts(list.findViewById(R.id.title_center)).get(0));
        assertEquals(List.of("仔猪出生后几天拉黄色稀粪怎么办？", "冬季猪场突发水样腹泻、呕吐，如何控制？"), AppHost.texts(questions));

        // The question's text view sits inside the clickable row, so its parent takes the tap.
        AppHost.click((View) AppHost.withText(questions, "仔猪出生后几天拉黄色稀粪怎么办？").getParent());
        AQContentActivity content = AppHost.launch(AQContentActivity.class, next(list));
        TabLayout tabs = content.findViewById(R.id.tab_layout);
        RecyclerView answers = content.findViewById(R.id.rv_content);
        AppHost.waitUntil("answers", () -> answers.getChildCount() > 0);
        // This question has three labels, and the first tab, 原因分析, shows answers about 仔猪黄痢.
        assertEquals(3, tabs.getTabCount());
        assertEquals("原因分析", tabs.getTabAt(0).getText().toString());
        assertTrue(AppHost.texts(answers).get(0).contains("仔猪黄痢"));

        // The first tab is asked for twice (its selection and initData); both answers land first.
        AppHost.waitForAnswers();
        // Selecting the third tab must replace the shown answers with ones that mention 疫苗.
        tabs.getTabAt(2).select();
        AppHost.waitUntil("prevention", () -> AppHost.texts(answers).get(0).contains("疫苗"));

        // A label with no answers yet shows none, not the answers of the tab before it.
        AppHost.click((View) AppHost.withText(questions, "冬季猪场突发水样腹泻、呕吐，如何控制？").getParent());
        AQContentActivity other = AppHost.launch(AQContentActivity.class, next(list));
        RecyclerView otherAnswers = other.findViewById(R.id.rv_content);
        AppHost.waitUntil("answers", () -> otherAnswers.getChildCount() > 0);
        AppHost.waitForAnswers();
        ((TabLayout) other.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // This question's third label has no answers. The adapter must drop to zero items, and the
        // empty reply must not raise the network-error toast.
        AppHost.waitUntil("no answers", () -> otherAnswers.getAdapter().getItemCount() == 0);
        assertNotEquals("网络错误,请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickingAnotherClassShowsItsChildrenAndMarksIt() {
        AQClassActivity classes = AppHost.launch(AQClassActivity.class);
        RecyclerView left = classes.findViewById(R.id.rv_content_left);
        RecyclerView right = classes.findViewById(R.id.rv_content_right);
        AppHost.waitUntil("classes", () -> right.getChildCount() > 0);
        // The colour of the selected default class, used as the reference for the highlight.
        int marked = AppHost.withText(left, "猪病防治").getCurrentTextColor();

        // The third left row is 兽药使用, whose children are 抗菌药使用 and 疫苗免疫.
        AppHost.click(left.getChildAt(2));
        AppHost.waitUntil("children", () -> AppHost.texts(right).equals(List.of("抗菌药使用", "疫苗免疫")));
        assertEquals(marked, AppHost.withText(left, "兽药使用").getCurrentTextColor());
        assertNotEquals(marked, AppHost.withText(left, "猪病防治").getCurrentTextColor());
    }

    private static Intent next(Activity from) {
        // Unlike SickTest.next, this reads the activity's own queue at once without waiting, and
        // fails if nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }
}
