/*
 * Binds news-article maps to rows showing title, date, type and an image, and opens each article's
 * "Url" in WebActivity when the row is tapped. Each bind reads one map from the shared list by
 * position. The image comes from "ImageUrl" when present, otherwise from a bundled icon chosen by
 * the "Type" text. Glide loads go through the application context, while inflation and the click
 * intent use the adapter's context.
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
import com.obvilor.pigtreat.BaseApplication;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.WebActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * 首页咨询adapter
 */
public class IndexNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so row count and content follow whatever the caller puts in this list.
     */
    private List<Map<String, Object>> mContentList;
    /**
     * Used both to inflate rows and to start WebActivity from a click.
     */
    private Context context;

    public IndexNewsAdapter(List<Map<String, Object>> mContentList, Context mContext) {
        this.mContentList = mContentList;
        context = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_article, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Captured by the click listener below, so a tap opens the article bound at this time, not
        // whatever the list holds at that index later.
        Map tempMap = mContentList.get(position);

        ((ViewHolder) holder).tv_title.setText(Utils.isNull(tempMap.get("Title")) ? "" : tempMap.get("Title").toString());
        ((ViewHolder) holder).tv_time.setText(Utils.isNull(tempMap.get("Date")) ? "" : tempMap.get("Date").toString());
        ((ViewHolder) holder).tv_type.setText(Utils.isNull(tempMap.get("Type")) ? "" : tempMap.get("Type").toString());

        //图片
        RequestOptions options = new RequestOptions();
        // The spinner placeholder shows while an image loads, and the same options serve both the
        // URL branch and the icon branches.
        options.placeholder(R.mipmap.sso_spinner_48_inner_holo);
        // A remote image wins, and "Type" is not consulted at all in that case. For example, a
        // "政策法规" item with a URL shows its own picture, not the laws icon.
        if (!Utils.isNull(tempMap.get("ImageUrl"))) {
            Glide.with(BaseApplication.applicationContext).load(tempMap.get("ImageUrl")).apply(options).into(((ViewHolder) holder).iv_img);
        } else {
            // Six known type labels each map to one bundled icon. Matching is exact, so a label
            // with extra spaces falls through to the clearing branch.
            if (!Utils.isNull(tempMap.get("Type")) && "政策法规".equals(tempMap.get("Type").toString())) {
                Glide.with(BaseApplication.applicationContext).load(R.mipmap.icon_laws).apply(options).into(((ViewHolder) holder).iv_img);
            } else if (!Utils.isNull(tempMap.get("Type")) && "行业动态".equals(tempMap.get("Type").toString())) {
                Glide.with(BaseApplication.applicationContext).load(R.mipmap.icon_dyn).apply(options).into(((ViewHolder) holder).iv_img);
            } else if (!Utils.isNull(tempMap.get("Type")) && "政府要闻".equals(tempMap.get("Type").toString())) {
                Glide.with(BaseApplication.applicationContext).load(R.mipmap.icon_news).apply(options).into(((ViewHolder) holder).iv_img);
            } else if (!Utils.isNull(tempMap.get("Type")) && "科技前沿".equals(tempMap.get("Type").toString())) {
                Glide.with(BaseApplication.applicationContext).load(R.mipmap.kjqy).apply(options).into(((ViewHolder) holder).iv_img);
            } else if (!Utils.isNull(tempMap.get("Type")) && "养殖技术".equals(tempMap.get("Type").toString())) {
                Glide.with(BaseApplication.applicationContext).load(R.mipmap.yzjs).apply(options).into(((ViewHolder) holder).iv_img);
            } else if (!Utils.isNull(tempMap.get("Type")) && "疾病防治".equals(tempMap.get("Type").toString())) {
                Glide.with(BaseApplication.applicationContext).load(R.mipmap.jbfz).apply(options).into(((ViewHolder) holder).iv_img);
            } else {
                // No URL and an unmatched "Type": the recycled view drops its previous row's image.
                Glide.with(BaseApplication.applicationContext).clear(((ViewHolder) holder).iv_img);
            }
        }

        ((ViewHolder) holder).ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebActivity.class);
                // WebActivity receives a fixed page title, the article URL (an empty string when
                // absent) and the "web" flag, all as string extras.
                intent.putExtra("mTitle", "文章详情");
                intent.putExtra("mUrl", Utils.isNull(tempMap.get("Url")) ? "" : tempMap.get("Url").toString());
                intent.putExtra("mFlag", "web");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    /**
     * Caches the row's child views once per inflated layout, so rebinding does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_title, tv_time, tv_type;
        LinearLayout ll_content;

        public ViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            tv_title = view.findViewById(R.id.tv_title);
            tv_time = view.findViewById(R.id.tv_time);
            tv_type = view.findViewById(R.id.tv_type);
            ll_content = view.findViewById(R.id.ll_content);
        }
    }


}
