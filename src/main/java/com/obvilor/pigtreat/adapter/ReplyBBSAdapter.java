/*
 * Shows the replies under one post as comment rows inflated from item_comment, one map per row.
 * Each row gets the replier's name, time and text, a floor number from its position, and an avatar
 * loaded by Glide. A label is shown on rows whose UserId matches the BBSUserID given to the
 * constructor, and hidden on all others. The more button only passes a fixed message to
 * T.showShort.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.Utils;
import com.obvilor.pigtreat.views.roundimg.RoundedImageView;

import java.util.List;
import java.util.Map;

public class ReplyBBSAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Map<String,Object>> mContentList;
    private Context context;
    /**
     * Compared with each reply's UserId as a string, so both sides must use the same text form of
     * the id.
     */
    private String BBSUserID;

    public ReplyBBSAdapter(List<Map<String,Object>> ContentList, Context context,String BBSUserID){
        this.mContentList=ContentList;
        this.context=context;
        this.BBSUserID=BBSUserID;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView article_user_image;
        TextView replay_author,bt_lable_lz,replay_index,replay_time;
        ImageView btn_more;
        TextView markdown_text;
        public ViewHolder(View view){
            super(view);
            article_user_image =(RoundedImageView) view.findViewById(R.id.article_user_image);
            replay_author = (TextView) view.findViewById(R.id.replay_author);
            bt_lable_lz = (TextView) view.findViewById(R.id.bt_lable_lz);
            replay_index = (TextView) view.findViewById(R.id.replay_index);
            replay_time = (TextView) view.findViewById(R.id.replay_time);
            markdown_text = (TextView) view.findViewById(R.id.markdown_text);
            btn_more = (ImageView) view.findViewById(R.id.btn_more);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Map map = mContentList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.replay_author.setText(Utils.isNull(map.get("NickName"))  ? "" : map.get("NickName").toString());
        viewHolder.replay_time.setText(Utils.isNull(map.get("ReplyTimeTimeSpan"))  ? "" : map.get("ReplyTimeTimeSpan").toString());
        viewHolder.markdown_text.setText(Utils.isNull(map.get("Content"))  ? "" : map.get("Content").toString());
        // Java evaluates position+1 as an int before joining the text, so position 0 gives 1# and
        // position 9 gives 10#, not 01#.
        viewHolder.replay_index.setText(position+1+"#");
        // Both branches set visibility on every bind; without the else a recycled row would keep
        // the label from an earlier reply. Example: with BBSUserID 42, a UserId of 42 shows the
        // label and a UserId of 7 hides it.
        if(!Utils.isNull(map.get("UserId"))&&BBSUserID.equals(map.get("UserId").toString())){
            viewHolder.bt_lable_lz.setVisibility(View.VISIBLE);
        }else{
            viewHolder.bt_lable_lz.setVisibility(View.GONE);
        }

        viewHolder.btn_more.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                T.showShort(context,"建设中");
            }
        });
        // Glide shows avatar_default in the view while HeadImgUrl loads; the URL is passed as
        // whatever object the map holds.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.avatar_default);
        Glide.with(context).load(map.get("HeadImgUrl")).apply(options).into(viewHolder.article_user_image);


    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

}
