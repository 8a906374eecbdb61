/*
 * Lists drug items by "Name" and, when a name is tapped, opens a follow-up screen with that item's
 * name and id as string extras. The isHasSecond string picks the target for every row: "0" opens
 * DrugsSecondActivity, and any other value, null included, opens DrugsContentActivity.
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
import com.obvilor.pigtreat.activity.DrugsContentActivity;
import com.obvilor.pigtreat.activity.DrugsSecondActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * 药品类型--右
 */
public class MedicineRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Map<String, Object>> mContentList;
    private Context context;
    /**
     * Fixed at construction and compared with "0" on every tap, so one adapter instance never
     * mixes the two targets.
     */
    private String isHasSecond;

    public MedicineRightAdapter(List<Map<String, Object>> mContentList, String isHasSecond, Context mContext) {
        this.mContentList = mContentList;
        this.isHasSecond = isHasSecond;
        context = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_drugs_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Captured by the click listener, so a tap sends the name and id of the map bound here.
        Map tempMap = mContentList.get(position);

        ((ViewHolder) holder).tv_name.setText(Utils.isNull(tempMap.get("Name")) ? "" : tempMap.get("Name").toString());

        ((ViewHolder) holder).tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(isHasSecond)) {
                    Intent intent = new Intent(context, DrugsSecondActivity.class);
                    // A missing "Name" or "Id" is sent as an empty string, so the target activity
                    // always receives both extras.
                    intent.putExtra("name", Utils.isNull(tempMap.get("Name")) ? "" : tempMap.get("Name").toString());
                    intent.putExtra("id", Utils.isNull(tempMap.get("Id")) ? "" : tempMap.get("Id").toString());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, DrugsContentActivity.class);
                    intent.putExtra("name", Utils.isNull(tempMap.get("Name")) ? "" : tempMap.get("Name").toString());
                    intent.putExtra("id", Utils.isNull(tempMap.get("Id")) ? "" : tempMap.get("Id").toString());
                    context.startActivity(intent);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }


}
