/*
 * Lists result entries, each a map with Label, image and Id keys, as cards showing an image and a
 * name. onBindViewHolder fills a recycled holder from the map at its position: the label goes in
 * the name view, the percent views are hidden, and Glide loads the image. Tapping the image opens
 * ViewPagerBigImgActivity on a one-entry list. Tapping the card opens SickContentActivity with the
 * label and id.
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
import com.obvilor.pigtreat.activity.SickContentActivity;
import com.obvilor.pigtreat.activity.ViewPagerBigImgActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AIPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The caller's list itself, not a copy. Changes made by the caller show in getItemCount and
     * binding once the adapter is notified.
     */
    private List<Map<String, Object>> mContentList;

    public AIPhotoAdapter(List<Map<String, Object>> contentList, Context context) {
        mContentList = contentList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ai_photo, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Map tempMap = mContentList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // A missing label shows a single space, while the extra sent on tap uses "" instead.
        viewHolder.tv_disease_name.setText(Utils.isNull(tempMap.get("Label")) ? " " : tempMap.get("Label").toString());
        // Both percent views are hidden on every bind; this adapter never fills them.
        viewHolder.tv_disease_percent.setVisibility(View.GONE);
        viewHolder.tv_per.setVisibility(View.GONE);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.sso_spinner_48_inner_holo);
        Glide.with(context).load(tempMap.get("image")).apply(options).into(viewHolder.iv_img);
        // Builds a fresh one-item list per bind. It holds one map whose Url key is this row's
        // image, and position 0 selects it.
        final List<Map<String, Object>> imagesList = new ArrayList<>();
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("Url", tempMap.get("image"));
        imagesList.add(itemMap);

        viewHolder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ViewPagerBigImgActivity.class);
                // The cast works because ArrayList and HashMap are Serializable. The image value
                // inside must be Serializable as well for the extra to be written.
                intent.putExtra("images", (Serializable) imagesList);
                intent.putExtra("position", 0);
                context.startActivity(intent);
            }
        });
        viewHolder.cv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SickContentActivity.class);
                // A null label or id becomes an empty string, so neither extra is null.
                intent.putExtra("name", Utils.isNull(tempMap.get("Label")) ? "" : tempMap.get("Label").toString());
                intent.putExtra("id", !Utils.isNull(tempMap.get("Id")) ? tempMap.get("Id").toString() : "");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    /**
     * Finds the five child views once per inflated row, so rebinding does no lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout cv_content;
        ImageView iv_img;
        TextView tv_disease_name;
        TextView tv_disease_percent;
        TextView tv_per;

        public ViewHolder(View view) {
            super(view);
            cv_content = view.findViewById(R.id.cv_content);
            iv_img = view.findViewById(R.id.iv_img);
            tv_disease_name = view.findViewById(R.id.tv_disease_name);
            tv_disease_percent = view.findViewById(R.id.tv_disease_percent);
            tv_per = view.findViewById(R.id.tv_per);
        }
    }
}
