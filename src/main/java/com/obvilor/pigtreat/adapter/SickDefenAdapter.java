/*
 * Binds a list of maps to item_sick_list rows, each showing a Name and an image loaded by Glide
 * from ImgUrl. A tapped row opens DefenceSecondActivity with that row's name and id. Each tap
 * launches the screen only when Utils.fastClick() returns true. The constructor's list is kept by
 * reference and read by position in every bind and click.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.DefenceSecondActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class SickDefenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Map<String, Object>> mContentList;
    private Context context;

    public SickDefenAdapter(List<Map<String, Object>> mContentList, Context context) {
        this.mContentList = mContentList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sick_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Map<String, Object> tempMap = mContentList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_name.setText(Utils.isNull(tempMap.get("Name")) ? "" : tempMap.get("Name").toString());
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.sso_spinner_48_inner_holo);
        // Glide is bound to the adapter's context, and the placeholder shows until the ImgUrl
        // image loads. into() also drops any earlier load aimed at this recycled ImageView, so a
        // reused row does not show the previous item's image.
        Glide.with(context).load(tempMap.get("ImgUrl")).apply(requestOptions).into(viewHolder.iv_img);//获取img
        viewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Utils.fastClick() returns false, the tap is ignored and no Intent is built.
                if (Utils.fastClick()) {
                    Intent intent = new Intent(context, DefenceSecondActivity.class);
                    intent.putExtra("name", Utils.isNull(tempMap.get("Name")) ? "" : tempMap.get("Name").toString());
                    // A missing Id is sent as "1", so DefenceSecondActivity always receives a
                    // non-empty id. For example, a map without Id opens the screen with id "1".
                    intent.putExtra("id", Utils.isNull(tempMap.get("Id")) ? "1" : tempMap.get("Id").toString());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    /**
     * ll_content is the tap target for the row; iv_img and tv_name receive ImgUrl and Name.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_img;
        LinearLayout ll_content;

        public ViewHolder(@NonNull View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            tv_name = view.findViewById(R.id.tv_name);
            ll_content = view.findViewById(R.id.ll_content);
        }
    }
}
