/*
 * Binds each map of doctor-profile fields to a row: name, professional title, organization,
 * specialties, score and answer count as text, plus a head image loaded by Glide with a
 * placeholder until it arrives. Every text field falls back to an empty string when Utils.isNull
 * flags its value. The list supplied by the caller is read directly at bind and count time.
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
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class DocListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each row map is read for Name, ProfessionalTitle, Organization, Adept, Score, Answers and
     * HeadImgUrl.
     */
    private List<Map<String, Object>> mContentList;
    private Context context;

    public DocListAdapter(List<Map<String, Object>> mContentList, Context context) {
        this.mContentList = mContentList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // 这个方法用来初始化我们从xml文件中定义的View
        View view = LayoutInflater.from(context).inflate(R.layout.item_doc, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * A key absent from the row map yields null, which goes through the same Utils.isNull check.
     * Answers gets the "总回答 " prefix only when present, so a missing count leaves the line fully
     * empty rather than showing the prefix alone.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        //这个方法用来绑定显示数据
        final Map map = mContentList.get(position);
        ((ViewHolder) holder).tv_doc_name.setText(Utils.isNull(map.get("Name")) ? "" : map.get("Name").toString());
        ((ViewHolder) holder).tv_certificate.setText(Utils.isNull(map.get("ProfessionalTitle")) ? "" : map.get("ProfessionalTitle").toString());
        ((ViewHolder) holder).tv_address.setText(Utils.isNull(map.get("Organization")) ? "" : map.get("Organization").toString());
        ((ViewHolder) holder).tv_good_at.setText(Utils.isNull(map.get("Adept")) ? "" : map.get("Adept").toString());
        ((ViewHolder) holder).tv_star.setText(Utils.isNull(map.get("Score")) ? "" : map.get("Score").toString());
        ((ViewHolder) holder).tv_as_count.setText(Utils.isNull(map.get("Answers")) ? "" : "总回答 "+map.get("Answers").toString());
        // Fresh options per bind; the placeholder shows while HeadImgUrl loads and replaces the
        // previous row's picture on a recycled holder.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_female_medical);
        // into() replaces any load still pending for iv_head from an earlier bind, so a slow image
        // of another doctor does not appear here.
        Glide.with(context).load(map.get("HeadImgUrl")).apply(options).into(((ViewHolder) holder).iv_head);

        ((ViewHolder) holder).tv_adk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    //重写这个类用来初始化我们定义好的显示页面
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * All eight views are found once in the constructor so rebinding only sets text, image and
         * listener.
         */
        TextView tv_doc_name, tv_certificate, tv_address, tv_good_at, tv_star, tv_as_count,tv_adk;
        ImageView iv_head;

        public ViewHolder(View view) {
            super(view);
            tv_doc_name = (TextView) view.findViewById(R.id.tv_doc_name);
            tv_certificate = (TextView) view.findViewById(R.id.tv_certificate);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_good_at = (TextView) view.findViewById(R.id.tv_good_at);
            tv_star = (TextView) view.findViewById(R.id.tv_star);
            tv_as_count = (TextView) view.findViewById(R.id.tv_as_count);
            tv_adk = (TextView) view.findViewById(R.id.tv_adk);
            iv_head = (ImageView) view.findViewById(R.id.iv_head);
        }
    }

}
