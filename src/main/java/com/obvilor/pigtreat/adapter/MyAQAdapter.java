/*
 * Shows a list of posts in RecyclerView rows, one map of string keys to values per row. The
 * adapter inflates item_post_reply for each row. It fills the title, content and time text from
 * the map at the bound position, and marks the row with a question or answer tag from its QA
 * value. Tapping a row opens BBSContentActivity with that post's PostId and UserId. The list is
 * kept as passed, not copied, so binding and getItemCount read the caller's current list.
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

public class MyAQAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Map<String,Object>> mContentList;
    private Context context;

    public MyAQAdapter(List<Map<String,Object>> ContentList, Context context){
        this.mContentList=ContentList;
        this.context=context;
    }

    /**
     * Holds the row's views, looked up once when the row is inflated so that binding does not
     * search the layout again.
     */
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_post_reply, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared final because the click listener below captures it. A key that is absent or
        // flagged by Utils.isNull gives empty text, so toString is never called on it.
        final Map tempMap = mContentList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.article_title.setText(Utils.isNull(tempMap.get("Title"))  ? "" : tempMap.get("Title").toString());
        viewHolder.article_reply.setText(Utils.isNull(tempMap.get("Content"))  ? "" : tempMap.get("Content").toString());
        viewHolder.post_time.setText(Utils.isNull(tempMap.get("PublishTimeSpan"))  ? "" : tempMap.get("PublishTimeSpan").toString());
        // A new listener is set on each bind, so a recycled row opens the item it now shows, not
        // the one it showed before.
        viewHolder.main_item_btn_item.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,BBSContentActivity.class);
                intent.putExtra("PostId",Utils.isNull(tempMap.get("PostId"))  ? "" : tempMap.get("PostId").toString());
                intent.putExtra("UserId",Utils.isNull(tempMap.get("UserId"))  ? "" : tempMap.get("UserId").toString());
                context.startActivity(intent);
            }
        });

        // A true QA picks the question tag and a false one picks the answer tag; with no QA value
        // the tag's background is left as it was.
        if(!Utils.isNull(tempMap.get("QA"))){
            if((Boolean) tempMap.get("QA")){
                viewHolder.iv_qa_tag.setBackgroundResource(R.mipmap.home_question_tag);
            }else if(!(Boolean) tempMap.get("QA")){
                viewHolder.iv_qa_tag.setBackgroundResource(R.mipmap.home_answer_tag);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

}
