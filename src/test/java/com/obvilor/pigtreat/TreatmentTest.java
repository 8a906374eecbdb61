/*
 * Tests pig-disease derivation. A questionnaire leads to TreatmentActivity, which lists symptoms
 * by body part, then optionally to TreatmentPartActivity for pathology findings, then to
 * TreatmentResultActivity, and from there to SickContentActivity. treatment() opens the symptom
 * screen with a fixed set of questionnaire answer ids and age "3". tick picks a body part and one
 * of its symptoms. derive taps a button, waits for the result intent and returns its list of maps,
 * whose "Name" and "matchigRatio" the tests compare. The expected names and percentages come from
 * the backend's data.
 */
package com.obvilor.pigtreat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.activity.MainActivity;
import com.obvilor.pigtreat.activity.RechargeActivity;
import com.obvilor.pigtreat.activity.SickContentActivity;
import com.obvilor.pigtreat.activity.TreatmentActivity;
import com.obvilor.pigtreat.activity.TreatmentPartActivity;
import com.obvilor.pigtreat.activity.TreatmentQuestionActivity;
import com.obvilor.pigtreat.activity.TreatmentResultActivity;

import org.angmarch.views.NiceSpinner;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TreatmentTest {

    @Before
    public void setUp() {
        AppHost.startBackend();
    }

    @Test
    public void theQuestionnaireBehindThePurchaseCheckPassesTheAnswersOn() throws Exception {
        // A user holding ZSYZA passes the purchase check, so the home option opens the
        // questionnaire.
        AppHost.loginNewUser("ZSYZA");
        Intent opened = openTreatmentFromHome();
        assertEquals(TreatmentQuestionActivity.class.getName(), opened.getComponent().getClassName());

        TreatmentQuestionActivity question = AppHost.launch(TreatmentQuestionActivity.class, opened);
        choose(question.findViewById(R.id.sp_age), "中大猪");
        choose(question.findViewById(R.id.sp_temp), "升高(39.5℃以上)");
        choose(question.findViewById(R.id.sp_shit), "食欲减退");
        AppHost.click(question.findViewById(R.id.tv_goto_next));
        // The symptoms spinner is still unanswered, so next refuses with this toast and starts
        // nothing.
        assertEquals("请选择基本信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(question).getNextStartedActivity());

        // The user corrects the temperature and answers the last question: only the final answers go on.
        choose(question.findViewById(R.id.sp_temp), "正常(38℃-39.5℃)");
        choose(question.findViewById(R.id.sp_symptoms), "否");
        AppHost.click(question.findViewById(R.id.tv_goto_next));
        Intent next = shadowOf(question).getNextStartedActivity();
        assertEquals(TreatmentActivity.class.getName(), next.getComponent().getClassName());
        // The set holds one id per answered question apart from age, which travels separately as
        // "3".
        assertEquals(Set.of("8", "13", "15"), next.getSerializableExtra("data"));
        assertEquals("3", next.getStringExtra("age"));
    }

    @Test
    public void withoutTheModuleTheUserIsSentToBuyIt() throws Exception {
        AppHost.loginNewUser();
        Intent opened = openTreatmentFromHome();
        // Without the module, the home option shows the buy toast and opens RechargeActivity.
        assertEquals("请购买此模块后查看", ShadowToast.getTextOfLatestToast());
        assertEquals(RechargeActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void chosenSymptomsOfAnotherBodyPartDeriveTheDisease() {
        TreatmentActivity treatment = treatment();
        RecyclerView parts = treatment.findViewById(R.id.rv_content_left);
        assertEquals(List.of("全身症状", "呼吸系统", "消化系统", "皮肤", "神经与运动", "繁殖系统"), AppHost.texts(parts));
        // One skin symptom is ticked on top of the questionnaire ids that treatment() supplies.
        tick(treatment, "皮肤", "菱形或方形疹块");

        List<Map<String, Object>> found = derive(treatment, R.id.tv_treat);
        assertEquals(1, found.size());
        assertEquals("猪丹毒", found.get(0).get("Name"));
        // The ratio arrives as text with two decimals and a percent sign.
        assertEquals("57.14%", found.get(0).get("matchigRatio"));
    }

    @Test
    public void pathologyFindingsDeriveAgainAndCloseTheSymptomScreen() {
        TreatmentActivity treatment = treatment();
        tick(treatment, "皮肤", "菱形或方形疹块");
        AppHost.click(treatment.findViewById(R.id.tv_goto_next));
        Intent next = shadowOf(treatment).getNextStartedActivity();
        assertEquals(TreatmentPartActivity.class.getName(), next.getComponent().getClassName());

        TreatmentPartActivity part = AppHost.launch(TreatmentPartActivity.class, next);
        RecyclerView parts = part.findViewById(R.id.rv_content_left);
        AppHost.waitUntil("pathology parts", () -> AppHost.withText(parts, "肾脏") != null);
        // Pathology findings are ticked in the same way as symptoms, using the left and right
        // lists of TreatmentPartActivity.
        tick(part, "淋巴结与脾脏", "淋巴结肿大出血");

        // The pathology step counts each disease's findings too: 猪丹毒 matches 5 of its 9 ids.
        List<Map<String, Object>> found = derive(part, R.id.tv_treat);
        assertEquals(List.of("猪丹毒 55.56%", "非洲猪瘟 33.33%", "猪瘟 30.77%"), rows(found));
        // Deriving from the pathology step also finishes the symptom screen.
        assertTrue(treatment.isFinishing());
    }

    @Test
    public void theResultListsTheMatchesBestFirstAndOpensADisease() {
        TreatmentActivity treatment = treatment();
        tick(treatment, "全身症状", "体温升高(40.5℃以上)");
        tick(treatment, "呼吸系统", "呼吸困难、腹式呼吸");
        List<Map<String, Object>> found = derive(treatment, R.id.tv_treat);
        // Matched ids over the disease's clinical symptoms and questionnaire answers, highest first.
        assertEquals(List.of("猪传染性胸膜肺炎 71.43%", "副猪嗜血杆菌病 71.43%", "猪繁殖与呼吸综合征 62.5%", "猪丹毒 57.14%",
                "猪瘟 44.44%", "非洲猪瘟 44.44%", "猪伪狂犬病 44.44%", "猪圆环病毒2型感染 42.86%", "猪支原体肺炎 20%"), rows(found));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreatmentResultActivity.class);
        // The result screen reads the "data" extra as a serializable list, so the matches are
        // copied into an ArrayList.
        intent.putExtra("data", new ArrayList<>(found));
        TreatmentResultActivity result = AppHost.launch(TreatmentResultActivity.class, intent);
        RecyclerView list = result.findViewById(R.id.rv_content);
        // Each result row shows the name and then "匹配度: " with the ratio, so the first four texts
        // cover the first two diseases.
        assertEquals(List.of("猪传染性胸膜肺炎", "匹配度: 71.43%", "副猪嗜血杆菌病", "匹配度: 71.43%"), AppHost.texts(list).subList(0, 4));
        AppHost.click(list.getChildAt(0));
        Intent sick = shadowOf(result).getNextStartedActivity();
        assertEquals(SickContentActivity.class.getName(), sick.getComponent().getClassName());
        assertEquals("猪传染性胸膜肺炎", sick.getStringExtra("name"));
        // Tapping the best match opens its disease page with its name and id, here 108.
        assertEquals("108", sick.getStringExtra("id"));
    }

    @Test
    public void derivingNeedsASymptomAndSaysWhenNoDiseaseFits() {
        TreatmentActivity treatment = treatment();
        AppHost.click(treatment.findViewById(R.id.tv_treat));
        // With no symptom ticked, derive stops at once with this toast.
        assertEquals("请选择临床症状", ShadowToast.getTextOfLatestToast());

        tick(treatment, "繁殖系统", "公猪睾丸肿胀");
        AppHost.click(treatment.findViewById(R.id.tv_treat));
        // This symptom fits no disease. The backend reply yields a toast and no result screen.
        AppHost.waitUntil("no match", () -> "未推导出相关猪病，请补充或调整症状后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(treatment).getNextStartedActivity());
    }

    /** Taps the first home option (猪病推导) and returns what it opened. */
    private static Intent openTreatmentFromHome() {
        MainActivity main = AppHost.launch(MainActivity.class);
        RecyclerView options = main.findViewById(R.id.rv_content);
        AppHost.waitUntil("home options", () -> AppHost.withText(options, "猪病推导") != null);
        AppHost.click(options.getChildAt(0).findViewById(R.id.ll_content));
        Intent opened = shadowOf(main).getNextStartedActivity();
        // Draining the queue leaves it empty, so the callers' own getNextStartedActivity checks
        // see only later starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the login screen started before
        }
        return opened;
    }

    private static void choose(NiceSpinner spinner, String item) {
        // Tapping a NiceSpinner shows its choices in the latest AlertDialog. The item is found by
        // equal text and clicked by index, and the helper fails if no item matches.
        AppHost.click(spinner);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = dialog.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (item.equals(items.getItem(i))) {
                shadowOf(dialog).clickOnItem(i);
                AppHost.idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** The symptom screen as the questionnaire opens it: raised temperature, symptoms yes, less appetite, 中大猪. */
    private static TreatmentActivity treatment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreatmentActivity.class);
        intent.putExtra("data", new HashSet<>(Set.of("7", "12", "15")));
        intent.putExtra("age", "3");
        TreatmentActivity treatment = AppHost.launch(TreatmentActivity.class, intent);
        RecyclerView symptoms = treatment.findViewById(R.id.rv_content_right);
        // Seeing 精神沉郁、嗜睡 shows that the symptom list of the default part has loaded.
        AppHost.waitUntil("symptoms", () -> AppHost.withText(symptoms, "精神沉郁、嗜睡") != null);
        return treatment;
    }

    /** Picks a body part on the left, then ticks one of its symptoms on the right. */
    private static void tick(Activity screen, String part, String symptom) {
        RecyclerView parts = screen.findViewById(R.id.rv_content_left);
        RecyclerView symptoms = screen.findViewById(R.id.rv_content_right);
        // Waiting for outstanding replies first means that no reply still in flight lands after
        // the part is picked.
        AppHost.waitForAnswers();
        AppHost.click(row(AppHost.withText(parts, part)));
        AppHost.waitUntil(symptom, () -> AppHost.withText(symptoms, symptom) != null);
        // Ticks the check box in the row of the chosen symptom, not the row itself.
        AppHost.click(row(AppHost.withText(symptoms, symptom)).findViewById(R.id.cb_item_check));
    }

    private static View row(TextView text) {
        assertNotNull(text);
        View view = text;
        // Climbs until the parent is the RecyclerView, so the view returned is the whole row that
        // holds the text.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the derive button and returns the matches handed to the result screen. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> derive(Activity screen, int button) {
        AppHost.click(screen.findViewById(button));
        Intent[] next = new Intent[1];
        // Polls until the screen starts something, then checks that it is the result screen.
        AppHost.waitUntil("result", () -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(TreatmentResultActivity.class.getName(), next[0].getComponent().getClassName());
        return (List<Map<String, Object>>) next[0].getSerializableExtra("data");
    }

    private static List<String> rows(List<Map<String, Object>> found) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> m : found) {
            // For example, "猪丹毒 55.56%": the name, a space and the ratio text.
            out.add(m.get("Name") + " " + m.get("matchigRatio"));
        }
        return out;
    }
}
