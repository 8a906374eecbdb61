/*
 * Shows category names from the "name" key using the same row layout as AQListAdapter. Tapping a
 * name opens AQListActivity with "name" and "id" extras. Each bind sets a new listener that
 * captures that row's map.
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
import com.obvilor.pigtreat.activity.AQListActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class AQRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Map<String, Object>> mContentList;
    private Context context;

    public AQRightAdapter(List<Map<String, Object>> contentList, Context ctx) {
        mContentList = contentList;
        context = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This reuses the item_drugs_list layout, so only tv_name is bound.
        View view = LayoutInflater.from(context).inflate(R.layout.item_drugs_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> tempMap = mContentList.get(position);

        ViewHolder viewHolderTemp = (ViewHolder) holder;
        viewHolderTemp.tv_name.setText(Utils.isNull(tempMap.get("name")) ? "" : tempMap.get("name").toString());

        // A new listener is created on every bind and captures tempMap, so a recycled holder opens
        // the category of the row it currently shows.
        viewHolderTemp.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AQListActivity.class );
                intent.putExtra("name", Utils.isNull(tempMap.get("name")) ? "" : tempMap.get("name").toString());
                // These extra keys are lower-case "name" and "id", unlike the QName/QId keys that
                // AQContentActivity receives.
                intent.putExtra("id", Utils.isNull(tempMap.get("id")) ? "" : tempMap.get("id").toString());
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
