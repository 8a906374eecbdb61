/*
 * Binds a list of article maps to item_sick_data rows with an HTML-rendered Title, a Date and a
 * Source. A tapped row opens SickDataContentActivity only when the stored product setting grants
 * access. The access check reads UserPreference on every tap rather than at bind time, so a change
 * to the setting takes effect without rebinding. Without access, the tap produces a purchase
 * message instead of opening the screen.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.SickDataContentActivity;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.UserPreference;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class SickDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Map<String, Object>> mContentList;
    private Context context;
    public SickDataAdapter(List<Map<String, Object>> mContentList, Context context) {
        this.mContentList = mContentList;
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sick_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Map<String, Object> tempMap = mContentList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Html.fromHtml turns markup in Title into styled text, so tags are rendered rather than
        // shown literally.
        viewHolder.tv_name.setText(Utils.isNull(tempMap.get("Title")) ? "" : Html.fromHtml(tempMap.get("Title").toString()));
        viewHolder.tv_time.setText(Utils.isNull(tempMap.get("Date")) ? "" : tempMap.get("Date").toString());
        viewHolder.tv_from.setText(!Utils.isNull(tempMap.get("Source")) ? tempMap.get("Source").toString() : "");
        viewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//如果已购买此模块，跳转详情页面，否则提示购买
                // Access is granted when the PRODUCTID setting is exactly "[ZSYZ]" or contains
                // "ZSYZB" anywhere. Any other value, including an empty one, falls to the else
                // branch.
                if (UserPreference.getSettingString(context, Constans.PRODUCTID).equals("[ZSYZ]") || UserPreference.getSettingString(context, Constans.PRODUCTID).contains("ZSYZB")) {
                    Intent intent = new Intent(context, SickDataContentActivity.class);//图文资料
                    // Only the Id is passed, as an empty string when Utils.isNull reports it; the
                    // row's other values are not sent.
                    intent.putExtra("Id", Utils.isNull(tempMap.get("Id")) ? "" : tempMap.get("Id").toString());
                    context.startActivity(intent);
                } else {
                    // The message, passed to T.showShort, asks the user to buy this module before
                    // viewing.
                    T.showShort(context, "请购买此模块后查看");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_time, tv_from;
        LinearLayout ll_content;
        public ViewHolder(@NonNull View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_from = view.findViewById(R.id.tv_from);
            tv_time = view.findViewById(R.id.tv_time);
            ll_content = view.findViewById(R.id.ll_content);
        }
    }

}
