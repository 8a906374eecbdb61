/*
 * Shows a checkable list of named rows and records which are ticked. Ticking adds the row's "Id"
 * string to the set supplied by the caller and unticking removes it, while tagMap remembers each
 * position's state so recycled holders redraw the right check. The set is changed in place and
 * stays with the caller, who reads the chosen ids from it.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CheckSickListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Maps position to checked state; a position not in the map is shown unchecked.
     */
    Map<Integer, Boolean> tagMap = new HashMap<>();
    private List<Map<String, Object>> mContentList;
    private Context context;
    /**
     * Owned by the caller and changed in place; as a set, ticking the same id twice keeps one
     * entry.
     */
    private Set<String> IDSet;


    public CheckSickListAdapter(List<Map<String, Object>> mContentList, Context context, Set<String> set) {
        this.mContentList = mContentList;
        this.context = context;
        this.IDSet = set;
    }

    /**
     * Forgets every remembered state so all rows bind unchecked; IDSet is not touched and must be
     * cleared separately if the selection resets.
     */
    public void clearTagMap() {
        tagMap.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // 这个方法用来初始化我们从xml文件中定义的View
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_sick_list, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        //这个方法用来绑定显示数据
        final Map tempMap = mContentList.get(position);
        ((ViewHolder) holder).tv_name.setText(Utils.isNull(tempMap.get("Name")) ? "" : tempMap.get("Name").toString());
        // The old listener is removed before setChecked below, otherwise restoring the check on a
        // recycled holder would fire the previous row's listener and add or remove that row's id.
        // The position is fixed into the new listener, so state is stored under the position the
        // row had when bound.
        final Integer tag = new Integer(position);
        ((ViewHolder) holder).cb_item_check.setOnCheckedChangeListener(null);
        ((ViewHolder) holder).cb_item_check.setTag(tag);
        // Example: row 3 is ticked, scrolled away, and its holder reused for row 9; row 9 is not
        // in tagMap so it shows unchecked, and row 3 shows checked again when rebound.
        if (tagMap.containsKey(tag)) {
            ((ViewHolder) holder).cb_item_check.setChecked(tagMap.get(tag));
        } else {
            ((ViewHolder) holder).cb_item_check.setChecked(false);
        }
        ((ViewHolder) holder).cb_item_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Id must be non-null here, as toString is called on it directly without the
                    // Utils.isNull check used for Name.
                    IDSet.add(tempMap.get("Id").toString());
                    tagMap.put(tag, true);
                } else {
                    IDSet.remove(tempMap.get("Id").toString());
                    tagMap.put(tag, false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    //重写这个类用来初始化我们定义好的显示页面
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        CheckBox cb_item_check;

        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            cb_item_check = (CheckBox) view.findViewById(R.id.cb_item_check);
        }
    }
}
