/*
 * Shows a disease identification table built from a list of maps passed in the intent extra
 * "data". onCreate binds the SmartTable, stores the list in listData and calls initViews.
 * initViews styles the table, defines thirteen columns, turns each map into a CheckSickItem and
 * hands the items to the table. An empty list instead shows a short network error toast and closes
 * the activity.
 */
package com.obvilor.pigtreat.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.model.CheckSickItem;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TableActivity extends BaseActivity {

    @InjectView(R.id.table)
    SmartTable table;

    /**
     * This field is reassigned in onCreate to the intent's list before initViews reads it.
     */
    List<Map<String, Object>> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table);
        ButterKnife.inject(this);
        listData = (List<Map<String, Object>>) getIntent().getSerializableExtra("data");
        Log.d("king", "onCreate: 猪病鉴别详情"+listData);
        // This must follow the assignment above, since initViews reads listData.
        initViews();
    }

    private void initViews() {
        table.getConfig().setShowTableTitle(false);//隐藏表格标题
        table.getConfig().setShowXSequence(false);//隐藏X轴的顺序
        table.getConfig().setShowYSequence(false);//隐藏Y轴的顺序
        table.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.text_color)));       // 设置标题栏的背景
        table.getConfig().setColumnTitleVerticalPadding(20);        // 设置标题栏的上下padding

        FontStyle columnTitleStyle = new FontStyle(this, 16, ContextCompat.getColor(this, R.color.text));     // 定义表格中标题栏的字体样式
        FontStyle contentStyle = new FontStyle(this, 15, ContextCompat.getColor(this, R.color.text));     // 定义表格中内容的字体样式
        table.getConfig().setColumnTitleStyle(columnTitleStyle);
        table.getConfig().setContentStyle(contentStyle);

        // Each first argument is the header text. Each second argument must match a CheckSickItem
        // field name, from which SmartTable reads the cell value. The keys "feet" and "pee" line
        // up with the setFeet and setPee calls below.
        Column<String> column1 = new Column<>("病名", "name");
        Column<String> column2 = new Column<>("发病年龄", "age");
        Column<String> column3 = new Column<>("发病季节", "season");
        Column<String> column4 = new Column<>("发病特点", "style");
        Column<String> column5 = new Column<>("体温", "temp");
        Column<String> column6 = new Column<>("进食情况", "feet");
        Column<String> column7 = new Column<>("排便", "pee");
        Column<String> column8 = new Column<>("皮肤身体症状", "body");
        Column<String> column9 = new Column<>("精神行为症状", "spirit");
        Column<String> column10 = new Column<>("呼吸道症状", "breathe");
        Column<String> column11 = new Column<>("繁殖系统症状", "birth");
        Column<String> column12 = new Column<>("典型病理", "pathology");
        Column<String> column13 = new Column<>("诊断", "treatment");

        // Fixing the first column keeps the disease name in place while the other columns scroll
        // sideways. The widths total 4500 (five columns of 200, then 150, 300, 500, 500, 400, 450,
        // 700 and 500).
        column1.setFixed(true);
        column1.setWidth(200);
        column2.setWidth(200);
        column3.setWidth(200);
        column4.setWidth(200);
        column5.setWidth(200);
        column6.setWidth(150);
        column7.setWidth(300);
        column8.setWidth(500);
        column9.setWidth(500);
        column10.setWidth(400);
        column11.setWidth(450);
        column12.setWidth(700);
        column13.setWidth(500);

        List<CheckSickItem> list = new ArrayList<>();
        if (listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                CheckSickItem item = new CheckSickItem();
                // Every key is read the same way. A value for which Utils.isNull is true becomes
                // the fallback text, and any other value is converted with toString and trimmed,
                // so " spring " becomes "spring". Map keys differ from the item fields: Trait
                // fills style, Eating fills feet, Cacation fills pee, and Diagnose fills
                // treatment.
                item.setName(Utils.isNull(listData.get(i).get("IdentifySickName")) ? "" : listData.get(i).get("IdentifySickName").toString().trim());
                item.setAge(Utils.isNull(listData.get(i).get("Age")) ? "" : listData.get(i).get("Age").toString().trim());
                item.setSeason(Utils.isNull(listData.get(i).get("Season")) ? "" : listData.get(i).get("Season").toString().trim());
                item.setStyle(Utils.isNull(listData.get(i).get("Trait")) ? "" : listData.get(i).get("Trait").toString().trim());
                item.setTemp(Utils.isNull(listData.get(i).get("Temperature")) ? "" : listData.get(i).get("Temperature").toString().trim());
                item.setFeet(Utils.isNull(listData.get(i).get("Eating")) ? "" : listData.get(i).get("Eating").toString().trim());
                item.setPee(Utils.isNull(listData.get(i).get("Cacation")) ? "" : listData.get(i).get("Cacation").toString().trim());
                // The four symptom fields fall back to 无明显症状 ("no obvious symptoms") rather than
                // an empty string when the value is null by Utils.isNull.
                item.setBody(Utils.isNull(listData.get(i).get("Skin")) ? "无明显症状" : listData.get(i).get("Skin").toString().trim());
                item.setSpirit(Utils.isNull(listData.get(i).get("Spirit")) ? "无明显症状" : listData.get(i).get("Spirit").toString().trim());
                item.setBreathe(Utils.isNull(listData.get(i).get("Respiratory")) ? "无明显症状" : listData.get(i).get("Respiratory").toString().trim());
                item.setBirth(Utils.isNull(listData.get(i).get("Breed")) ? "无明显症状" : listData.get(i).get("Breed").toString().trim());
                item.setPathology(Utils.isNull(listData.get(i).get("Pathology")) ? "" : listData.get(i).get("Pathology").toString().trim());
                item.setTreatment(Utils.isNull(listData.get(i).get("Diagnose")) ? "" : listData.get(i).get("Diagnose").toString().trim());
                list.add(item);
            }
            Log.d("king", "initViews: table" + list);
            // The table name passed here is not shown, because setShowTableTitle(false) hides it.
            // The column order in this call is the display order, left to right.
            TableData<CheckSickItem> tableData = new TableData<>("表格名", list, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, column12, column13);
            table.setTableData(tableData);
            table.getConfig().setFixedYSequence(true);
            table.getConfig().setFixedXSequence(true);
            // The X and Y sequence settings above are applied after the data is set, so the table
            // is redrawn here to show the new data and configuration together.
            table.invalidate();               //刷新表格
        } else {
            // An empty list is reported as a network error, and the screen closes without drawing
            // a table.
            T.showShort(getMe(), "网络错误，请稍后再试");
            finish();
        }

    }
}
