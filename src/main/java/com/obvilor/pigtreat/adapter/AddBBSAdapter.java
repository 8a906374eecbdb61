/*
 * Shows a grid of the images chosen for a new post, loading each map's "Url" with Glide. Every
 * entry except the last has a delete icon, and deleting removes the entry from the caller's list
 * in place. The entry at index 9 is hidden. A tap on a row goes to OnItemClickListener with that
 * row's Url, and the listener is handed to holders when they are created.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.util.Log;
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
import com.obvilor.pigtreat.utils.Constans;

import java.util.List;
import java.util.Map;

/**
 * 添加帖子图片
 */
public class AddBBSAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's own list, so a delete here changes what the caller sees.
     */
    private List<Map<String, Object>> mContentList;
    private Context context;

    public AddBBSAdapter(List<Map<String, Object>> contentList, Context ctx) {
        mContentList = contentList;
        context = ctx;
    }

    private OnItemClickListener mClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int postion, String id);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_bbs, parent, false);
        return new ViewHolder(view, mClickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> tempMap = mContentList.get(position);

        // The row at index 9, the tenth item, is set to GONE. Both branches are needed because
        // holders are recycled between positions.
        if (position == 9) {
            ((ViewHolder) holder).rl_content.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).rl_content.setVisibility(View.VISIBLE);
        }

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.sso_spinner_48_inner_holo);
        // Glide uses the application context here, so the load is not tied to an activity's
        // lifecycle.
        Glide.with(BaseApplication.applicationContext).load(tempMap.get("Url")).apply(options).into(((ViewHolder) holder).iv_add);

        // For example, with 4 entries, rows 0 to 2 show the delete icon and row 3 hides it.
        if (position == mContentList.size() - 1) {
            ((ViewHolder) holder).iv_delete.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).iv_delete.setVisibility(View.VISIBLE);
        }

        ((ViewHolder) holder).iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is removed at the position captured when this row was bound.
                // notifyItemRemoved animates the removal.
                mContentList.remove(position);
                notifyItemRemoved(position);
                // The second argument is an item count; the remaining size covers every row from
                // this position onward. Those rows are rebound, which refreshes their captured
                // positions and the last-row and index-9 rules.
                notifyItemRangeChanged(position, mContentList.size());
                Log.d(Constans.TAG, "remove: " + mContentList);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener mListener;
        ImageView iv_add;
        RelativeLayout rl_content;
        ImageView iv_delete;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            iv_add = itemView.findViewById(R.id.iv_add);
            rl_content = itemView.findViewById(R.id.rl_content);
            iv_delete = itemView.findViewById(R.id.iv_delete);

            mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the Url of the row at the holder's position at click time.
            mListener.onItemClick(v, getPosition(), mContentList.get(getPosition()).get("Url").toString());
        }
    }

}
