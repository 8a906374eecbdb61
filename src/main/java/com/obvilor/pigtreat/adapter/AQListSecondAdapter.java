/*
 * Lists question maps by their "Question" text. Tapping anywhere in a row opens AQContentActivity.
 * The destination is the same as in AQListAdapter but the keys differ: "Question" becomes the
 * QName extra and "Id" becomes the QId extra.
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
import com.obvilor.pigtreat.activity.AQContentActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class AQListSecondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Map<String, Object>> mContentList;
    private Context context;

    public AQListSecondAdapter(List<Map<String, Object>> contentList, Context ctx) {
        mContentList = contentList;
        context = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sick_second_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> tempMap = mContentList.get(position);

        ViewHolder viewHolderTemp = (ViewHolder) holder;
        // Line breaks are not stripped here, unlike in AQListAdapter, so a "\r\n" in the question
        // shows as a new line.
        viewHolderTemp.tv_name.setText(Utils.isNull(tempMap.get("Question")) ? "" : tempMap.get("Question").toString());

        // The click is attached to the ll_content container, so the whole row area responds. It is
        // reassigned on every bind, so a recycled holder always opens its current map.
        viewHolderTemp.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AQContentActivity.class);
                intent.putExtra("QName", Utils.isNull(tempMap.get("Question")) ? "" : tempMap.get("Question").toString());
                // A missing or null Id is passed as an empty string rather than being left out, so
                // the extra is always present.
                intent.putExtra("QId", Utils.isNull(tempMap.get("Id")) ? "" : tempMap.get("Id").toString());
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
        LinearLayout ll_content;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            ll_content = itemView.findViewById(R.id.ll_content);
        }
    }

}
