/*
 * Shows each map's "QName" as a row title with CRLF pairs removed. Tapping the title opens
 * AQContentActivity with QId and QName extras. The adapter holds no state beyond the caller's list
 * and the context. Each bind attaches a new listener that captures that row's map.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.AQContentActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class AQListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Map<String, Object>> mContentList;
    private Context context;

    public AQListAdapter(List<Map<String, Object>> contentList, Context ctx) {
        mContentList = contentList;
        context = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_drugs_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> tempMap = mContentList.get(position);

        ViewHolder viewHolderTemp = (ViewHolder) holder;
        // Only "\r\n" pairs are removed, so a lone "\n" stays; a value that Utils.isNull rejects
        // shows as empty. For example, "Fever\r\nin piglets" is shown as "Feverin piglets".
        viewHolderTemp.tv_name.setText(Utils.isNull(tempMap.get("QName")) ? "" : tempMap.get("QName").toString().replace("\r\n", ""));

        // The listener is set on the text view rather than on the whole row, so taps outside
        // tv_name do nothing.
        viewHolderTemp.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AQContentActivity.class);
                intent.putExtra("QId", Utils.isNull(tempMap.get("QId")) ? "" : tempMap.get("QId").toString());
                // The QName extra keeps the original text with its line breaks, unlike the title
                // shown in the row.
                intent.putExtra("QName", Utils.isNull(tempMap.get("QName")) ? "" : tempMap.get("QName").toString());

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

}
