/*
 * Shows a list of records as rows that each display the record's "Name" value, and opens
 * SickContentActivity for the tapped row. The constructor keeps the list and context.
 * onCreateViewHolder inflates item_sick_second_list, and onBindViewHolder fills the name and sets
 * a click listener bound to that row's map. getItemCount reports the list size.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.SickContentActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class SickSecondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each row is a map keyed by field name; only "Name" and "Id" are read. Positions index this
     * list directly, so its order is the display order.
     */
    private List<Map<String, Object>> mContentList;

    private Context context;

    public SickSecondAdapter(List<Map<String,Object>> contents, Context context){
        this.mContentList = contents;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_sick_second_list, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The map is final so the anonymous click listener can capture it. Rebinding a recycled
        // row replaces the listener, so taps follow the current record.
        final Map tempMap = mContentList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tv_name.setText(Utils.isNull(tempMap.get("Name"))?"":tempMap.get("Name").toString());

        viewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SickContentActivity.class);
                // The extras use the keys "name" and "id", with the name taken from the "Name"
                // field. A missing field is sent as an empty string.
                intent.putExtra("name", Utils.isNull(tempMap.get("Name"))?"":tempMap.get("Name").toString());
                intent.putExtra("id", Utils.isNull(tempMap.get("Id"))?"":tempMap.get("Id").toString());
                context.startActivity(intent);
            }
        });
    }



    @Override
    public int getItemCount() {
        return mContentList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_name;
        LinearLayout ll_content;
        public ViewHolder(View itemView){

            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            ll_content = itemView.findViewById(R.id.ll_content);
        }
    }
}
