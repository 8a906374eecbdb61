/*
 * Runs the first step of a pig-disease question flow. Four spinners ask for the age group, body
 * temperature, appetite and one symptom answer. On next, each chosen text is turned into a numeric
 * code. The age code is stored in mAge, and the other three codes go into chooseSet. Both are sent
 * to TreatmentActivity, but only when no spinner still shows its first, placeholder entry.
 * onResume resets the spinners and the set, so each return to this screen starts a fresh form.
 * Page timing for analytics is opened in onResume and closed in onPause.
 */
package com.obvilor.pigtreat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.angmarch.views.NiceSpinner;

public class TreatmentQuestionActivity extends BaseActivity {


    ImageView backFinish;
    NiceSpinner spAge;
    NiceSpinner spTemp;
    NiceSpinner spShit;
    NiceSpinner spSymptoms;
    TextView tvGotoNext;
    TextView tvProgress;

    /**
     * The codes of the current answers, refilled on each click of next.
     */
    private Set<String> chooseSet = new HashSet<>();
    /**
     * The age code, "1" to "6", follows the order of ageList. It is not cleared between clicks. A
     * stale value is never sent, though, because a placeholder age blocks the start of the next
     * screen.
     */
    String mAge = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treatment_question);
        ButterKnife.inject(this);
        // From Lollipop on, the layout is drawn behind a transparent status bar instead of using
        // the translucent-bar flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // initViews fills the spinners here, before onResume first runs. The index-0 resets there
        // therefore act on lists that already hold their data.
        initViews();
    }



    @Override
    protected void onResume() {
        super.onResume();
        JAnalyticsInterface.onPageStart(getMe(),"猪病推导");
        // Index 0 is the placeholder in every list. After a reset, next shows the prompt until all
        // four spinners are chosen again.
        spAge.setSelectedIndex(0);
        spTemp.setSelectedIndex(0);
        spShit.setSelectedIndex(0);
        spSymptoms.setSelectedIndex(0);
        chooseSet.clear();
    }

    private void initViews() {
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        /*设置当前进度颜色*/
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(tvProgress.getText().toString());
        // Colors characters 0 to 3 of the layout's progress text to mark the current step. The
        // text must be at least four characters long, or setSpan throws.
        spanBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),0,4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvProgress.setText(spanBuilder);

        // Each list starts with the same placeholder string that the click handler checks for. The
        // entries are compared by their exact text, so editing one here means editing the matching
        // branch below.
        List<String> ageList = new ArrayList<>();
        ageList.add("请选择");
        ageList.add("哺乳仔猪");
        ageList.add("断奶仔猪/保育猪");
        ageList.add("中大猪");
        ageList.add("孕产母猪");
        ageList.add("成年公猪");
        ageList.add("任何年龄");

        List<String> tempList = new ArrayList<>();
        tempList.add("请选择");
        tempList.add("升高(39.5℃以上)");
        tempList.add("正常(38℃-39.5℃)");
        tempList.add("降低(38℃以下)");
        tempList.add("体温时高时低");
        tempList.add("尚不明确");

        List<String> shitList = new ArrayList<>();
        shitList.add("请选择");
        shitList.add("食欲减退");
        shitList.add("正常");
        shitList.add("尚不明确");

        List<String> symptomList = new ArrayList<>();
        symptomList.add("请选择");
        symptomList.add("是");
        symptomList.add("否");
        symptomList.add("尚不明确");

        spAge.attachDataSource(ageList);
        spTemp.attachDataSource(tempList);
        spShit.attachDataSource(shitList);
        spSymptoms.attachDataSource(symptomList);

        tvGotoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The set is refilled on every click, so answers from an earlier attempt do not
                // pile up.
                chooseSet.clear();
                // The codes come from the chosen text, not the index. For example, the third age
                // entry gives mAge "3". The placeholder matches no branch, and then nothing is
                // added.
                if (spAge.getText().toString().equals("哺乳仔猪")){
                    mAge = "1";
                }else if (spAge.getText().toString().equals("断奶仔猪/保育猪")){
                    mAge = "2";
                }else if (spAge.getText().toString().equals("中大猪")){
                    mAge = "3";
                }else if (spAge.getText().toString().equals("孕产母猪")){
                    mAge = "4";
                }else if (spAge.getText().toString().equals("成年公猪")){
                    mAge = "5";
                }else if (spAge.getText().toString().equals("任何年龄")){
                    mAge = "6";
                }

                // Temperature uses codes 7 to 11. Appetite below uses 15 to 17 and the symptom
                // answer uses 12 to 14. With the second temperature entry, the first appetite
                // entry and the second symptom entry, chooseSet holds {"8", "15", "13"}.
                if (spTemp.getText().toString().equals("升高(39.5℃以上)")){
                    chooseSet.add("7");
                }else if (spTemp.getText().toString().equals("正常(38℃-39.5℃)")){
                    chooseSet.add("8");
                }else if (spTemp.getText().toString().equals("降低(38℃以下)")){
                    chooseSet.add("9");
                }else if (spTemp.getText().toString().equals("体温时高时低")){
                    chooseSet.add("10");
                }else if (spTemp.getText().toString().equals("尚不明确")){
                    chooseSet.add("11");
                }

                if (spShit.getText().toString().equals("食欲减退")){
                    chooseSet.add("15");
                }else if (spShit.getText().toString().equals("正常")){
                    chooseSet.add("16");
                }else if (spShit.getText().toString().equals("尚不明确")){
                    chooseSet.add("17");
                }

                if (spSymptoms.getText().toString().equals("是")){
                    chooseSet.add("12");
                }else if (spSymptoms.getText().toString().equals("否")){
                    chooseSet.add("13");
                }else if (spSymptoms.getText().toString().equals("尚不明确")){
                    chooseSet.add("14");
                }

                // Any single placeholder stops the flow with a prompt. Codes already added for the
                // other spinners are then dropped at the next click's clear.
                if (spAge.getText().toString().equals("请选择") || spTemp.getText().toString().equals("请选择") ||
                        spShit.getText().toString().equals("请选择") || spSymptoms.getText().toString().equals("请选择")){
                    T.showShort(getMe(),"请选择基本信息");
                }else {
                    Intent intent = new Intent(getMe(), TreatmentActivity.class);

                    Log.d("king", "onClick:question " + chooseSet + mAge);

                    // The HashSet is passed as Serializable under "data" and the age code as a
                    // String under "age". The set gives the codes in no fixed order.
                    intent.putExtra("data", (Serializable) chooseSet);
                    intent.putExtra("age", mAge);
                    startActivity(intent);
                }
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Closes the analytics page that onResume opened, under the same page name.
        JAnalyticsInterface.onPageEnd(getMe(),"猪病推导");
    }
}
