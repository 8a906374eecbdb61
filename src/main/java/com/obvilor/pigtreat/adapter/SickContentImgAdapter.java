/*
 * Binds a list of image maps: each Url value is loaded with Glide into iv_img behind a spinner
 * placeholder, and the Name value is shown as a caption. Tapping an image opens
 * ViewPagerBigImgActivity with the whole list and the tapped index, so the viewer can page through
 * every image starting from the chosen one. The list given to the constructor is the same object
 * that is sent in the Intent.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.obvilor.pigtreat.BaseApplication;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.ViewPagerBigImgActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SickContentImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Map<String, Object>> mContentList;
    private Context context;
    public SickContentImgAdapter(List<Map<String, Object>> mContentList, Context context) {
        this.mContentList = mContentList;
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sick_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> tempMap = mContentList.get(position);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.sso_spinner_48_inner_holo);
        // Glide is tied to the application context here, so the load follows the application's
        // lifecycle rather than the hosting screen's. into() also replaces any pending load for a
        // recycled iv_img.
        RequestBuilder<Drawable> drawableRequestBuilder =
                Glide.with(BaseApplication.applicationContext).load(tempMap.get("Url")).apply(requestOptions);
        ViewHolder viewHolder = (ViewHolder) holder;
        drawableRequestBuilder.into(viewHolder.iv_img);
        viewHolder.tv_title.setText(Utils.isNull(tempMap.get("Name")) ? "" : tempMap.get("Name").toString());
        viewHolder.iv_img.setOnClickListener(new View.OnClickListener() {//点击查看大图
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ViewPagerBigImgActivity.class);
                // The whole list is cast to Serializable, so its implementation must be
                // serializable. For example, with five maps and a tap on the third image, the
                // viewer receives all five maps and position 2.
                intent.putExtra("images", (Serializable) mContentList);
                // position is captured at bind time, so it matches the tapped item only while the
                // list has not changed since this row was last bound.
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
        ImageView iv_img;
        TextView tv_title;
        public ViewHolder(@NonNull View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }

}
