/*
 * Shows question-answer categories as rows with an image and the category name, and opens the
 * matching AQListActivity on tap. Each row reads ClassifyName, ImgUrl and ClassifyId from the map
 * at its position. The holder finds its views once and reuses them across binds.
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
import com.obvilor.pigtreat.activity.AQListActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class AQClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The caller's list itself; the caller must notify the adapter after changing it.
     */
    private List<Map<String, Object>> mContentList;

    public AQClassAdapter(List<Map<String, Object>> contentList, Context context) {
        mContentList = contentList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_aq_class, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Map tempMap = mContentList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only "\r\n" pairs are stripped; a lone "\n" still breaks the line. For example,
        // "Feed\r\nsafety" shows as "Feedsafety". Both text views get this same cleaned name.
        viewHolder.tv_title.setText(Utils.isNull(tempMap.get("ClassifyName")) ? "" : tempMap.get("ClassifyName").toString().replace("\r\n", ""));
        viewHolder.tv_content.setText(!Utils.isNull(tempMap.get("ClassifyName")) ? tempMap.get("ClassifyName").toString().replace("\r\n", "") : "");
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.backhold);
        Glide.with(context).load(tempMap.get("ImgUrl")).apply(options).into(viewHolder.iv_img);
        viewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list screen opens only when Utils.fastClick returns true; otherwise the tap
                // does nothing.
                if (Utils.fastClick()) {
                    Intent intent = new Intent(context, AQListActivity.class);
                    // The name extra is the raw ClassifyName with any "\r\n" kept, unlike the
                    // displayed text. A missing name or id is sent as "".
                    intent.putExtra("name", Utils.isNull(tempMap.get("ClassifyName")) ? "" : tempMap.get("ClassifyName").toString());
                    intent.putExtra("id", !Utils.isNull(tempMap.get("ClassifyId")) ? tempMap.get("ClassifyId").toString() : "");
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_img;
        TextView tv_title;
        TextView tv_content;
        LinearLayout ll_content;

        public ViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            tv_title = view.findViewById(R.id.tv_title);
            tv_content = view.findViewById(R.id.tv_content);
            ll_content = view.findViewById(R.id.ll_content);

        }
    }
}
