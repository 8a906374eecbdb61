/*
 * Builds post list rows from maps: title, author nickname, avatar, publish time span, reply count,
 * and a summary line that combines age and temperature. Tapping the row's constraint layout opens
 * BBSContentActivity with PostId and UserId extras. Each value is read from its map by a fixed
 * key, and missing values show as empty text.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.BBSContentActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * 帖子列表
 */
public class BBSAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Map<String, Object>> mContentList;
    private Context context;

    public BBSAdapter(List<Map<String, Object>> contentList, Context ctx) {
        mContentList = contentList;
        context = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_post, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> tempMap = mContentList.get(position);
        // An absent value becomes "", so the summary line can still be built.
        String temperature = Utils.isNull(tempMap.get("Temperature")) ? "" : tempMap.get("Temperature").toString();
        String age = Utils.isNull(tempMap.get("Age")) ? "" : tempMap.get("Age").toString();

        ViewHolder viewHolderTemp = (ViewHolder) holder;
        // For example, Age "3 weeks" and Temperature "40.5" give "3 weeks | 体温40.5". If both are
        // missing, the line is " | 体温".
        viewHolderTemp.article_content.setText(age + " | 体温" + temperature);
        viewHolderTemp.article_title.setText(Utils.isNull(tempMap.get("Title")) ? "" : tempMap.get("Title").toString());
        viewHolderTemp.author_name.setText(Utils.isNull(tempMap.get("NickName")) ? "" : tempMap.get("NickName").toString());
        viewHolderTemp.post_time.setText(Utils.isNull(tempMap.get("PublishTimeSpan")) ? "" : tempMap.get("PublishTimeSpan").toString());
        viewHolderTemp.reply_count.setText(Utils.isNull(tempMap.get("ReplyCount")) ? "" : tempMap.get("ReplyCount").toString());


        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.avatar_default);
        // The default avatar shows while HeadImgUrl loads, and it stays if the value is null.
        Glide.with(context).load(tempMap.get("HeadImgUrl")).apply(options).into(viewHolderTemp.author_img);

        // The listener is replaced on every bind, so a recycled row opens the post it currently
        // shows.
        viewHolderTemp.csl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BBSContentActivity.class );
                // Missing ids are passed as empty strings, so both extras are always present.
                intent.putExtra("PostId", Utils.isNull(tempMap.get("PostId")) ? "" : tempMap.get("PostId").toString());
                intent.putExtra("UserId", Utils.isNull(tempMap.get("UserId")) ? "" : tempMap.get("UserId").toString());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    /**
     * The view lookups run once per holder and are then reused on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView article_title;

        TextView author_name;

        TextView post_time;

        TextView reply_count;

        TextView article_content;

        ImageView author_img;

        ConstraintLayout csl_content;

        public ViewHolder(View itemView) {
            super(itemView);
            article_title = itemView.findViewById(R.id.article_title);
            author_name = itemView.findViewById(R.id.author_name);
            post_time = itemView.findViewById(R.id.post_time);
            reply_count = itemView.findViewById(R.id.reply_count);
            article_content = itemView.findViewById(R.id.article_content);
            author_img = itemView.findViewById(R.id.author_img);
            csl_content = itemView.findViewById(R.id.csl_content);
        }
    }

}
