/*
 * Shows a list of named parts with checkboxes and records the checked parts' Id strings in a Set
 * supplied by the caller. Each bind sets the checkbox from the set, and each toggle adds or
 * removes that row's Id. The caller sees the current selection by reading the same set. Keeping
 * the state in the set rather than in the rows keeps checks correct across view recycling.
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

import java.util.List;
import java.util.Map;
import java.util.Set;

public class TreatmentRightPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Map<String, Object>> mContentList;

    private Context context;

    /**
     * Held by reference, so the caller's set is the one changed. Entries are the toString of each
     * map's "Id".
     */
    private Set<String> chooseSet;
    public TreatmentRightPartAdapter(List<Map<String,Object>> contents, Set<String> chooseSets, Context context){
        this.mContentList = contents;
        chooseSet = chooseSets;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_treat_right, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Map tempMap = mContentList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tv_name.setText(Utils.isNull(tempMap.get("Name"))?"":tempMap.get("Name").toString());

        // The previous listener is removed first so setChecked below does not trigger it.
        // Otherwise a recycled row would update the set for the record it showed before.
        viewHolder.cb_item_check.setOnCheckedChangeListener(null);
        // 判断选中状态
        if (chooseSet.contains(tempMap.get("Id").toString())){
            viewHolder.cb_item_check.setChecked(true);
        }else{
            viewHolder.cb_item_check.setChecked(false);
        }
        // Set only once the checkbox reflects the set, so only subsequent toggles change it.
        // Duplicate adds and removes of absent Ids leave the set unchanged.
        viewHolder.cb_item_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    chooseSet.add(tempMap.get("Id").toString());
                }else{
                    chooseSet.remove(tempMap.get("Id").toString());
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        return mContentList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_name;
        CheckBox cb_item_check;
        public ViewHolder(View itemView){

            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            cb_item_check = (CheckBox) itemView.findViewById(R.id.cb_item_check);
        }
    }
}
