/*
 * Binds a list of maps to item_sick_content_check rows that show only the Name value of each map,
 * and attaches no click handling. The list is kept by reference from the constructor, so
 * getItemCount and onBindViewHolder always read its current contents.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class SickContentCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Map<String, Object>> mContentList;
    private Context context;
    public SickContentCheckAdapter(List<Map<String, Object>> mContentList, Context context) {
        this.mContentList = mContentList;
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sick_content_check, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Map<String, Object> tempMap = mContentList.get(position);
        SickContentCheckAdapter.ViewHolder viewHolder = (SickContentCheckAdapter.ViewHolder) holder;
        // Uses an empty string when Utils.isNull reports the Name value, so toString() is never
        // called on that value.
        viewHolder.tv_name.setText(Utils.isNull(tempMap.get("Name")) ? "" : tempMap.get("Name").toString());
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    /**
     * Holds the single tv_name view, looked up once when the holder is created so binds don't
     * repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        public ViewHolder(@NonNull View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }

}
