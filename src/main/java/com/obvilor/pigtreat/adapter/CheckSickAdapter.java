/*
 * Shows a list of rows, each a map, as a name and a picture loaded by Glide; tapping a row opens
 * CheckSickListActivity with that row's name and id as string extras. The adapter keeps the list
 * reference passed to its constructor and reads it on every bind and count, so it always shows the
 * list as it is when RecyclerView asks.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.CheckSickListActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class CheckSickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each row map is read for "Name" and "ImgUrl" when bound and for "Name" and "Id" when tapped.
     */
    private List<Map<String, Object>> mContentList;
    private Context context;

    public CheckSickAdapter(List<Map<String, Object>> mContentList, Context context) {
        this.mContentList = mContentList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // 这个方法用来初始化我们从xml文件中定义的View
        View view = LayoutInflater.from(context).inflate(R.layout.item_sick_list, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        //这个方法用来绑定显示数据
        final Map tempMap = mContentList.get(position);
        ((ViewHolder) holder).tv_name.setText(Utils.isNull(tempMap.get("Name")) ? "" : tempMap.get("Name").toString());
        // Each bind builds fresh options with the placeholder, which stays in iv_img while ImgUrl
        // loads, so a recycled row does not keep showing the previous row's picture meanwhile.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.sso_spinner_48_inner_holo);
        // into() also replaces any load still pending for this ImageView from an earlier bind, so
        // a late image of another row does not land here.
        Glide.with(context).load(tempMap.get("ImgUrl")).apply(options).into(((ViewHolder) holder).iv_img);

        ((ViewHolder) holder).ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started only when Utils.fastClick returns true, so taps it
                // rejects open nothing.
                if (Utils.fastClick()) {
                    Intent intent = new Intent(context, CheckSickListActivity.class);
                    // tempMap was captured at bind time, so the extras come from the row this
                    // holder showed when last bound; a value Utils.isNull flags is sent as an
                    // empty string, and toString is only reached otherwise.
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

    //重写这个类用来初始化我们定义好的显示页面
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The three child views are looked up once per inflated row, so rebinding only sets text,
         * image and listener.
         */
        ImageView iv_img;
        TextView tv_name;
        LinearLayout ll_content;

        public ViewHolder(View view) {
            super(view);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        }
    }

}
