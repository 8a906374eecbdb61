/*
 * Fills item_post_reply rows from a list of maps with the title, the reply time from
 * ReplyTimeSpan, and a reply line built from ReplyNickName and ReplyContent. Unlike the other post
 * adapters here, it binds no tag view. Tapping a row opens BBSContentActivity with the post's
 * PostId and UserId, sent as empty strings when missing. The list is used as passed, so its
 * current size is the item count.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.BBSContentActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class MyMessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Map<String,Object>> mContentList;
    private Context context;

    public MyMessAdapter(List<Map<String,Object>> ContentList, Context context){
        this.mContentList=ContentList;
        this.context=context;
    }

    /**
     * The shared layout also holds iv_qa_tag, which the other adapters use, but this holder never
     * looks it up, so the tag's state comes from the layout file alone.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView article_title;
        TextView article_reply;
        TextView post_time;
        ConstraintLayout main_item_btn_item;
        public ViewHolder(View view){
            super(view);
            article_title = (TextView) view.findViewById(R.id.article_title);
            article_reply = (TextView) view.findViewById(R.id.article_reply);
            post_time = (TextView) view.findViewById(R.id.post_time);
            main_item_btn_item = (ConstraintLayout) view.findViewById(R.id.main_item_btn_item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_post_reply, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final because the click listener captures it and reads PostId and UserId only when the
        // row is tapped, not at bind time.
        final Map tempMap = mContentList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.article_title.setText(Utils.isNull(tempMap.get("Title"))  ? "" : tempMap.get("Title").toString());
        viewHolder.post_time.setText(Utils.isNull(tempMap.get("ReplyTimeSpan"))  ? "" : tempMap.get("ReplyTimeSpan").toString());
        // Only ReplyContent decides whether the line is empty; a missing ReplyNickName shows as
        // nothing. Example: nickname Tom with content hi gives **Tom**@我 : hi.
        viewHolder.article_reply.setText(Utils.isNull(tempMap.get("ReplyContent"))  ? "" : "**"+(Utils.isNull(tempMap.get("ReplyNickName")) ? "" : tempMap.get("ReplyNickName"))+"**@我 : "+tempMap.get("ReplyContent").toString());
        // Set again on each bind so a recycled row opens the post now shown in it.
        viewHolder.main_item_btn_item.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,BBSContentActivity.class);
                intent.putExtra("PostId",Utils.isNull(tempMap.get("PostId"))  ? "" : tempMap.get("PostId").toString());
                intent.putExtra("UserId",Utils.isNull(tempMap.get("UserId"))  ? "" : tempMap.get("UserId").toString());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the list's size on every call, so adding to the caller's list changes the count
        // without building a new adapter.
        return mContentList.size();
    }

}
