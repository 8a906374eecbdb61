/*
 * Shows a ranked list of popular questions, each map giving QName, AName and QId, and opens
 * AQContentActivity for a tapped question. Positions 0 to 2 show a rank icon in place of a number.
 * Later positions show their 1-based rank as text. The title shows QName and the second line
 * AName, with "" for either when absent.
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
import com.obvilor.pigtreat.activity.AQContentActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class AQHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The caller's list itself, so position numbers and ranks follow its current order after
     * notify calls.
     */
    private List<Map<String, Object>> mContentList;

    public AQHotAdapter(List<Map<String, Object>> contentList, Context context) {
        mContentList = contentList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_aq_hot, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Map tempMap = mContentList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_title.setText(Utils.isNull(tempMap.get("QName")) ? "" : tempMap.get("QName").toString());
        viewHolder.tv_content.setText(!Utils.isNull(tempMap.get("AName")) ? tempMap.get("AName").toString() : "");
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.sso_spinner_48_inner_holo);
        // Every branch sets the visibility of both tv_index and iv_icon because holders are
        // recycled. A holder that showed an icon at position 0 may be rebound at position 5 and
        // must hide it there.
        if (position == 0) {
            viewHolder.tv_index.setVisibility(View.GONE);
            viewHolder.iv_icon.setVisibility(View.VISIBLE);
            // Loads a bundled image through the application context, so the request is not tied to
            // the hosting screen's lifecycle.
            Glide.with(BaseApplication.applicationContext).load(R.mipmap.icon_1).apply(options).into(viewHolder.iv_icon);
        } else if (position == 1) {
            viewHolder.tv_index.setVisibility(View.GONE);
            viewHolder.iv_icon.setVisibility(View.VISIBLE);
            Glide.with(BaseApplication.applicationContext).load(R.mipmap.icon_2).apply(options).into(viewHolder.iv_icon);
        } else if (position == 2) {
            viewHolder.tv_index.setVisibility(View.GONE);
            viewHolder.iv_icon.setVisibility(View.VISIBLE);
            Glide.with(BaseApplication.applicationContext).load(R.mipmap.icon_3).apply(options).into(viewHolder.iv_icon);
        } else {
            viewHolder.tv_index.setVisibility(View.VISIBLE);
            viewHolder.iv_icon.setVisibility(View.GONE);
            // Converts the zero-based position to a one-based rank: position 4 shows "5".
            viewHolder.tv_index.setText(String.valueOf(position + 1));
        }
        viewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AQContentActivity.class);
                // Both extras fall back to "" when the map lacks QId or QName, so the content
                // screen never receives null.
                intent.putExtra("QId", Utils.isNull(tempMap.get("QId")) ? "" : tempMap.get("QId").toString());
                intent.putExtra("QName", Utils.isNull(tempMap.get("QName")) ? "" : tempMap.get("QName").toString());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    /**
     * Finds the five child views once per inflated row; binding only toggles and fills them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_icon;
        TextView tv_title;
        TextView tv_content;
        TextView tv_index;
        LinearLayout ll_content;

        public ViewHolder(View view) {
            super(view);
            iv_icon = view.findViewById(R.id.iv_icon);
            tv_title = view.findViewById(R.id.tv_title);
            tv_content = view.findViewById(R.id.tv_content);
            tv_index = view.findViewById(R.id.tv_index);
            ll_content = view.findViewById(R.id.ll_content);

        }
    }
}
