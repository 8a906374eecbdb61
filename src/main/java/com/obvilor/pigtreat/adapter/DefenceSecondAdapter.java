/*
 * Shows each row's "Name" in a simple list; tapping a row opens DefenceListActivity with that
 * row's name and id as string extras, each sent as an empty string when Utils.isNull flags it. The
 * caller's list is read on every bind and size query, so the adapter reflects it as it is when
 * RecyclerView asks.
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
import com.obvilor.pigtreat.activity.DefenceListActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class DefenceSecondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Map<String, Object>> mContentList;

    /**
     * Used to inflate rows and to start the next screen; since startActivity is called on it
     * without FLAG_ACTIVITY_NEW_TASK, it is expected to be an Activity.
     */
    private Context context;

    public DefenceSecondAdapter(List<Map<String, Object>> mContentList, Context context) {
        this.mContentList = mContentList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // 这个方法用来初始化我们从xml文件中定义的View
        View view = LayoutInflater.from(context).inflate(R.layout.item_sick_second_list, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        //这个方法用来绑定显示数据
        final Map tempMap = mContentList.get(position);
        ((ViewHolder) holder).tv_name.setText(Utils.isNull(tempMap.get("Name")) ? "" : tempMap.get("Name").toString());

        ((ViewHolder) holder).ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keys "name" and "id" must match the ones DefenceListActivity reads; tempMap
                // was fixed at bind, so they describe the row shown.
                Intent intent = new Intent(context, DefenceListActivity.class);
                intent.putExtra("name", Utils.isNull(tempMap.get("Name")) ? "" : tempMap.get("Name").toString());
                intent.putExtra("id",Utils.isNull(tempMap.get("Id")) ? "" : tempMap.get("Id").toString());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    //重写这个类用来初始化我们定义好的显示页面
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once at inflation; ll_content is the click target for the whole row.
         */
        TextView tv_name;
        LinearLayout ll_content;
        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        }
    }

}
