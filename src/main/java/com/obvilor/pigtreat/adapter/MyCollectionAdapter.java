/*
 * Fills RecyclerView rows from a list of maps, one map per row, with title, content and publish
 * time text. Rows use item_post_reply and the same keys as MyAQAdapter, but the question or answer
 * tag is always hidden. Tapping a row starts BBSContentActivity with the row's PostId and UserId
 * as string extras, which are empty when absent. The caller's list is held directly, so its size
 * and contents at bind time decide what shows.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.BBSContentActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class MyCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Map<String,Object>> mContentList;
    private Context context;

    public MyCollectionAdapter(List<Map<String,Object>> ContentList, Context context){
        this.mContentList=ContentList;
        this.context=context;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView article_title;
        ImageView iv_qa_tag;
        TextView article_reply;
        TextView post_time;
        ConstraintLayout main_item_btn_item;
        public ViewHolder(View view){
            super(view);
            article_title = (TextView) view.findViewById(R.id.article_title);
            iv_qa_tag = (ImageView) view.findViewById(R.id.iv_qa_tag);
            article_reply = (TextView) view.findViewById(R.id.article_reply);
            post_time = (TextView) view.findViewById(R.id.post_time);
            main_item_btn_item = (ConstraintLayout) view.findViewById(R.id.main_item_btn_item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout parameters from the
        // RecyclerView and leaves attaching it to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_post_reply, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so the anonymous listener can capture it. Each text is empty when Utils.isNull
        // flags the value, and is its toString otherwise.
        final Map tempMap = mContentList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.article_title.setText(Utils.isNull(tempMap.get("Title"))  ? "" : tempMap.get("Title").toString());
        viewHolder.article_reply.setText(Utils.isNull(tempMap.get("Content"))  ? "" : tempMap.get("Content").toString());
        viewHolder.post_time.setText(Utils.isNull(tempMap.get("PublishTimeSpan"))  ? "" : tempMap.get("PublishTimeSpan").toString());
        // Reset on each bind so a recycled row launches the post it currently shows.
        viewHolder.main_item_btn_item.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,BBSContentActivity.class);
                intent.putExtra("PostId",Utils.isNull(tempMap.get("PostId"))  ? "" : tempMap.get("PostId").toString());
                intent.putExtra("UserId",Utils.isNull(tempMap.get("UserId"))  ? "" : tempMap.get("UserId").toString());
                context.startActivity(intent);
            }
        });

        // Set to GONE rather than INVISIBLE, so the tag takes no space in the row.
        viewHolder.iv_qa_tag.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

}
