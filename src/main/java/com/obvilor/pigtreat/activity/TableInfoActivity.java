/*
 * Displays a fixed reference table of pig diseases with the season and pig age in which each is
 * most common. onCreate binds the views, initDatas parses a JSON array embedded in the code into
 * listData, and initViews styles a SmartTable, turns each parsed map into a CheckSickItem row and
 * hands the rows to the table. initDatas must run before initViews, because initViews reads
 * listData. Columns find their values in CheckSickItem by field name, so the column keys and that
 * class's field names must agree.
 */
package com.obvilor.pigtreat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvilor.pigtreat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述:疾病列表
 */

public class TableInfoActivity extends BaseActivity {

    /**
     * Assigned by the generated injector during ButterKnife.inject, so they stay null until
     * onCreate has injected and must not be touched before then.
     */
    ImageView backFinish;
    TextView titleCenter;
    SmartTable table;

    /**
     * Holds one map per JSON object, keyed "name", "season" and "age". initDatas replaces this
     * list with a new one rather than adding to it, so the empty starting list is only what
     * initViews would see if it ran first. In that case the loop bound is 0 - 1 = -1 and the table
     * gets no rows.
     */
    List<Map<String, Object>> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before injection, because the injector finds each view by id
        // inside it.
        setContentView(R.layout.activity_table_info);
        // Finds the generated TableInfoActivity$$ViewInjector and runs its inject, which fills
        // backFinish, titleCenter and table.
        ButterKnife.inject(this);

        // Data before views: initViews iterates listData and builds the table from it once, with
        // nothing here refreshing it afterwards.
        initDatas();
        initViews();
    }

    private void initDatas() {

        // Gson's default fromJson reads leniently, which is why the array literal's trailing comma
        // is accepted as an extra element instead of failing the parse.
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the full generic type, so each object becomes a
        // Map with Object values. Every value in the literal is a JSON string, so each arrives as
        // a String and toString in initViews returns it unchanged. Cells with nothing to say still
        // carry their key with a blank-looking or empty string, so each object supplies all three
        // keys.
        listData = gson.fromJson("[\n" +
                "  {\n" +
                "    \"name\": \"猪瘟\",\n" +
                "    \"season\": \"春、秋季较为严重\",\n" +
                "    \"age\": \"　\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪流行性感冒\",\n" +
                "    \"season\": \"天气骤变的寒冷季节\",\n" +
                "    \"age\": \"　\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪口蹄疫\",\n" +
                "    \"season\": \"冬春季节易发生大流行\",\n" +
                "    \"age\": \"　\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪圆环病毒病\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"仔猪多在11～13周龄受感染\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪脑心肌炎\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"哺乳仔猪的易感性最高\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪传染性脑脊髓炎\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"4～5周龄仔猪最易发病\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪日本乙型脑炎\",\n" +
                "    \"season\": \"6-～9月发病最多\",\n" +
                "    \"age\": \"6月龄左右的猪发病较多\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪流行性腹泻\",\n" +
                "    \"season\": \"多发于寒冷季节，即12月至翌年2月份\",\n" +
                "    \"age\": \"主要在仔猪中发生和流行\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪细小病毒病\",\n" +
                "    \"season\": \"春秋产仔季节\",\n" +
                "    \"age\": \"最常发生于初产母猪\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪繁殖与呼吸综合征\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"怀孕中后期母猪和仔猪最易感染\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪伪狂犬病\",\n" +
                "    \"season\": \"多发生在寒冷的季节\",\n" +
                "    \"age\": \"发病最多的是哺乳仔猪\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪轮状病毒病\",\n" +
                "    \"season\": \"冬季\",\n" +
                "    \"age\": \"8周龄以内的仔猪多发\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪蓝眼病\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"2～15日龄小仔猪最易感染\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪痘\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"4～6周龄的仔猪多发\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪传染性胃肠炎\",\n" +
                "    \"season\": \"多发生于冬春季节，发病高峰为12月至翌年2月\",\n" +
                "    \"age\": \"10日龄以内的猪病死率可达100%\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪水疱病\",\n" +
                "    \"season\": \"冬季和春季\",\n" +
                "    \"age\": \"　\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪水疱性疹\",\n" +
                "    \"season\": \"秋、冬、春等寒冷季节\",\n" +
                "    \"age\": \"　\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪水疱性口炎\",\n" +
                "    \"season\": \"以夏季温度高时最易暴发\",\n" +
                "    \"age\": \"幼龄猪\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪巨细胞病毒感染\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"1～3周龄仔猪最易感\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪血凝性脑脊髓炎\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"2周龄以下的哺乳仔猪\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪传染性胸膜肺炎\",\n" +
                "    \"season\": \"多在4～5月份和9～11月份发生\",\n" +
                "    \"age\": \"3～4周龄的仔猪最易感\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪传染性萎缩性鼻炎\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"仔猪的易感性最强\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪布氏杆菌病\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"第一胎母猪发病率高\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪梭菌性肠炎\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"主要侵害1～3日龄仔猪\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪丹毒\",\n" +
                "    \"season\": \"夏季发生较多\",\n" +
                "    \"age\": \"3个月左右的架子猪\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"仔猪白痢\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"仔猪对本病最易感，多发生于10～20日龄\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"仔猪黄痢\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"1～3日龄仔猪\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪水肿病\",\n" +
                "    \"season\": \"春季和秋季\",\n" +
                "    \"age\": \"断奶前后的仔猪\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪渗出性皮炎\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"1～4周龄仔猪最易感\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"副猪嗜血杆菌病\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"5～8周龄的哺乳和保育阶段的仔猪多发\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪巴氏杆菌病\",\n" +
                "    \"season\": \"多发于5～9月\",\n" +
                "    \"age\": \"4月龄以上的猪较易感\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪沙门氏菌病\",\n" +
                "    \"season\": \"冬春季节多发\",\n" +
                "    \"age\": \"3～4月龄仔猪最易感\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪链球菌病\",\n" +
                "    \"season\": \"夏秋季多发\",\n" +
                "    \"age\": \"新生仔猪、哺乳仔猪\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪密螺旋体痢疾\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"7～12周龄的仔猪\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪支原体肺炎\",\n" +
                "    \"season\": \"多发于寒冷、潮湿、气候骤变的季节\",\n" +
                "    \"age\": \"乳猪和断奶仔猪易感\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪钩端螺旋体病\",\n" +
                "    \"season\": \"夏季、秋季多雨季节\",\n" +
                "    \"age\": \"　\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪增生性肠炎\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"6～16周龄生长育肥猪\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪李氏杆菌病\",\n" +
                "    \"season\": \"冬、春季多发\",\n" +
                "    \"age\": \"仔猪和怀孕母猪\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪衣原体病\",\n" +
                "    \"season\": \"秋、冬季节\",\n" +
                "    \"age\": \"怀孕母猪和新生仔猪\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪坏死杆菌病\",\n" +
                "    \"season\": \"5～10月多发\",\n" +
                "    \"age\": \"仔猪发病多\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪附红细胞体病\",\n" +
                "    \"season\": \"发生于夏季\",\n" +
                "    \"age\": \"仔猪(特别是去势后的仔猪)、保育猪发病率高\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪炭疽病\",\n" +
                "    \"season\": \"夏季\",\n" +
                "    \"age\": \"　\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪腹泻\",\n" +
                "    \"season\": \"冬末春初多发\",\n" +
                "    \"age\": \"　\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪疥螨病\",\n" +
                "    \"season\": \"阴湿寒冷的冬季\",\n" +
                "    \"age\": \"多发生于仔猪\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪姜片吸虫病\",\n" +
                "    \"season\": \"\",\n" +
                "    \"age\": \"5～8月龄猪感染率高\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪蛔虫病\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"3～6月龄仔猪\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪球虫病\",\n" +
                "    \"season\": \"8～10月多发\",\n" +
                "    \"age\": \"　\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪肺丝虫病\u2003\",\n" +
                "    \"season\": \"夏季最易感染\",\n" +
                "    \"age\": \"6～12月龄猪最易感\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪弓形体病\",\n" +
                "    \"season\": \"5～10月多发\",\n" +
                "    \"age\": \"3月龄左右的猪多发生\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪棘头虫病\",\n" +
                "    \"season\": \"春、夏季为感染季节\",\n" +
                "    \"age\": \"8～10月龄的猪感染率最高\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪类圆线虫病\",\n" +
                "    \"season\": \"夏季和雨季\",\n" +
                "    \"age\": \"1-3月龄仔猪\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪鞭虫病\",\n" +
                "    \"season\": \"夏季感染率高\",\n" +
                "    \"age\": \"4月龄猪感染率最高\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"猪虱\",\n" +
                "    \"season\": \"秋冬寒冷季节\",\n" +
                "    \"age\": \"　\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"直肠脱出症\",\n" +
                "    \"season\": \"　\",\n" +
                "    \"age\": \"仔猪或瘦弱的成年猪\"\n" +
                "  },\n" +
                "]", new TypeToken<List<Map<String, Object>>>() {
        }.getType());

    }


    /**
     * Sets up the title bar, then the table's configuration, then columns and rows, and finally
     * installs the data and asks for a redraw.
     */
    private void initViews() {
        // A fixed title, unlike TextContentActivity, which takes its title from the Intent.
        titleCenter.setText("详情");
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen, returning to whatever activity started it.
                finish();
            }
        });

        // With the table title and both sequence headers turned off, only the column title row and
        // the data cells are drawn.
        table.getConfig().setShowTableTitle(false); //设置表格是否显示表头
        table.getConfig().setShowXSequence(false); //设置横坐标列是否显示
        table.getConfig().setShowYSequence(false); //设置纵坐标行是否显示
        table.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.text_color))); //表头列的背景颜色
        table.getConfig().setColumnTitleVerticalPadding(20); //设置表头上下Padding
        // Both styles use the same colour and differ only in size: 16 for column titles against 15
        // for cells.
        FontStyle columnTitleStyle = new FontStyle(this, 16, ContextCompat.getColor(this, R.color.text));//表头文字大小和颜色
        FontStyle contentStyle = new FontStyle(this, 15, ContextCompat.getColor(this, R.color.text));//表内容文字大小和颜色
        table.getConfig().setColumnTitleStyle(columnTitleStyle); //设置表头文字样式
        table.getConfig().setContentStyle(contentStyle);  //设置内容文字样式

        // The first argument is the header text; the second is the CheckSickItem field each row's
        // value is read from, so it must match a field name in that class exactly.
        Column<String> columnName = new Column<>("病名", "name");
        Column<String> columnSeason = new Column<>("高发季节", "season");
        Column<String> columnAge = new Column<>("高发年龄", "age");

        // Keeps the disease name column in place while the other columns scroll sideways.
        columnName.setFixed(true); //设置为固定列

        // All three columns get the same width of 300, so a full row is 900 wide.
        columnName.setWidth(300); //设置列宽度
        columnAge.setWidth(300);
        columnSeason.setWidth(300);

        //获取数据；JSON 末尾多余的逗号会被解析成一个 null 元素，故不取最后一项
        List<Object> data = new ArrayList<>();
        // The bound assumes listData ends with exactly one extra entry. For example, a parsed list
        // of size 3 whose last element is that extra entry gives i = 0 and 1, converting both real
        // rows. Without the -1, the null entry's get("name") throws a NullPointerException. If the
        // literal loses its trailing comma while this bound stays, the last disease is silently
        // dropped.
        for (int i = 0; i < listData.size()-1; i++) {
            CheckSickItem item = new CheckSickItem();
            // get returns null for a missing key, so toString would throw here. This works only
            // because every object in the literal carries name, age and season.
            item.setName(listData.get(i).get("name").toString());
            item.setAge(listData.get(i).get("age").toString());
            item.setSeason(listData.get(i).get("season").toString());
            data.add(item);
        }

        // Columns appear in argument order (name, age, season), not in the order they were
        // declared above. The title string passed first is not drawn, because the table title was
        // turned off above.
        TableData<Object> tableData = new TableData<>("表格名", data, columnName, columnAge,  columnSeason);
        table.setTableData(tableData);
        table.getConfig().setFixedYSequence(true); //设置纵坐标行固定
        table.getConfig().setFixedXSequence(true); //设置横坐标列固定
        // Called last so the redraw picks up both the new data and the configuration changes made
        // after setTableData.
        table.invalidate();

    }

    /**
     * Row bean for the table, one instance per disease. Its field names are the keys the Column
     * objects refer to. It is a non-static inner class, so each instance keeps a reference to the
     * enclosing activity.
     */
    public class CheckSickItem {
        /**
         * 病名
         */
        private String name;
        /**
         * 年龄
         */
        private String age;
        /**
         * 季节
         */
        private String season;

        /**
         * The constructor initViews uses; the fields are then filled through the setters.
         */
        public CheckSickItem() {
        }

        /**
         * Takes its values in name, age, season order, which differs from the JSON key order of
         * name, season, age.
         */
        public CheckSickItem(String name, String age, String season) {

            this.name = name;
            this.age = age;
            this.season = season;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSeason() {
            return season;
        }

        public void setSeason(String season) {
            this.season = season;
        }
    }
}
