/*
 * Binds a list of maps to item_sick_content_eq rows showing each map's Title and Date, and opens
 * SickDataContentActivity when a row's ll_content area is tapped. The list comes from the
 * constructor and is read by position on every bind. The click handler takes nothing from the
 * row's map, so every row launches the activity with the same extras.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.SickDataContentActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class SickContentEqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Map<String, Object>> mContentList;
    private Context context;
    public SickContentEqAdapter(List<Map<String, Object>> mContentList, Context context) {
        this.mContentList = mContentList;
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sick_content_eq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> tempMap = mContentList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Title and Date each fall back to an empty string when Utils.isNull reports them, so a
        // row never calls toString() on those values.
        viewHolder.tv_name.setText(Utils.isNull(tempMap.get("Title")) ? "" : tempMap.get("Title").toString());
        viewHolder.tv_time.setText(!Utils.isNull(tempMap.get("Date")) ? tempMap.get("Date").toString() : "");
        // Each bind sets a new listener that replaces the old one, so a recycled row does not keep
        // the previous item's handler.
        viewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SickDataContentActivity.class);//图文资料
                intent.putExtra("url", "");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    /**
     * ll_content is the tap target; tv_name and tv_time receive Title and Date.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_time;
        LinearLayout ll_content;
        public ViewHolder(@NonNull View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_time = view.findViewById(R.id.tv_time);
            ll_content = view.findViewById(R.id.ll_content);
        }
    }

}
