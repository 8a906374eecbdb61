/*
 * Shows a list of maps as plain text rows, one inflated item_answer view per entry, reading only
 * each entry's "Name" value. The list is held by reference, so the caller changes it and then
 * notifies the adapter, and getItemCount reads its current size.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class EnterpriseNavAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Map<String, Object>> mContentList;
    private Context context;

    public EnterpriseNavAdapter(List<Map<String, Object>> mContentList, Context mContext) {
        this.mContentList = mContentList;
        context = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_answer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // When Utils.isNull flags "Name" the row shows an empty string; otherwise CR LF line
        // breaks are removed, so "A\r\nB" is shown as "AB" on one line.
        Map map = mContentList.get(position);
        ((ViewHolder) holder).tv_content.setText(Utils.isNull(map.get("Name")) ? "" : map.get("Name").toString().replace("\r\n", ""));
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_content;

        public ViewHolder(View view) {
            super(view);
            tv_content = view.findViewById(R.id.tv_content);
        }
    }


}
