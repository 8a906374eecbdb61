/*
 * Shows a post's images read-only, using the item_add_bbs layout with the delete icon hidden.
 * Tapping an image opens ViewPagerBigImgActivity with the whole list and the tapped index, so the
 * viewer can start at that image.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvilor.pigtreat.BaseApplication;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.ViewPagerBigImgActivity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 帖子详情 图片
 */
public class BBSContentImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Map<String, Object>> mContentList;
    private Context context;

    public BBSContentImgAdapter(List<Map<String, Object>> contentList, Context ctx) {
        mContentList = contentList;
        context = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_bbs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> tempMap = mContentList.get(position);
        ViewHolder viewHolderTemp = ((ViewHolder) holder);

        // The layout is shared with AddBBSAdapter, and the delete icon is hidden on every bind, so
        // images can't be removed from this list.
        viewHolderTemp.iv_delete.setVisibility(View.GONE);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.sso_spinner_48_inner_holo);
        // Glide uses the application context, so the load is not bound to the activity's
        // lifecycle.
        Glide.with(BaseApplication.applicationContext).load(tempMap.get("Url")).apply(options).into(viewHolderTemp.iv_add);

        viewHolderTemp.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ViewPagerBigImgActivity.class);
                // putExtra needs a Serializable, so the cast only succeeds if the runtime list and
                // its maps are serializable, for example an ArrayList of HashMap.
                intent.putExtra("images", (Serializable) mContentList);
                // This is the position captured at bind time. For example, tapping the third image
                // passes 2.
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_add;
        RelativeLayout rl_content;
        ImageView iv_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_add = itemView.findViewById(R.id.iv_add);
            rl_content = itemView.findViewById(R.id.rl_content);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }

}
