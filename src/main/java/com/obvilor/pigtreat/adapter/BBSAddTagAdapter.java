/*
 * Shows plain string tags, one per row. A tap reports the tag string through OnItemClickListener.
 * The listener is handed to each ViewHolder when the holder is created, so it has to be set before
 * the RecyclerView creates rows.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;

/**
 * 添加标签
 */
public class BBSAddTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list holds strings, not maps; the tag text itself is what the listener receives.
     */
    private List<String> mContentList;
    private Context context;

    public BBSAddTagAdapter(List<String> contentList, Context ctx) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_bbs_tag, parent, false);
        //将创建的View注册点击事件
        return new ViewHolder(view, mClickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        ((ViewHolder) holder).tv_tag.setText(Utils.isNull(mContentList.get(position)) ? "" : mContentList.get(position));
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener mListener;

        TextView tv_tag;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);

            tv_tag = itemView.findViewById(R.id.tv_tag);

            mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time. The third argument is the tag string itself, not
            // a separate id.
            mListener.onItemClick(v, getPosition(), mContentList.get(getPosition()));
        }
    }

}
