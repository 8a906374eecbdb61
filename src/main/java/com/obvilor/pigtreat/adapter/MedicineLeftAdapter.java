/*
 * Shows drug categories as a selectable left-hand list. Each row has a name, an indicator line and
 * an "ImgUrl" image, and the row whose position equals the stored "leftFlag" int is drawn in the
 * primary color. A tap calls the registered OnItemClickListener with the row's position and its
 * "Id" as a string. That listener is handed to each ViewHolder when it is created, so
 * setOnItemClickListener must be called before rows are first laid out. This adapter never writes
 * "leftFlag", so the highlight moves only when the caller changes the flag and rows are rebound.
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
import com.obvilor.pigtreat.utils.UserPreference;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * 药品类型--左
 */
public class MedicineLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Map<String, Object>> mContentList;
    /**
     * Copied into each holder at creation, so replacing it later affects only holders created
     * afterwards.
     */
    private MedicineLeftAdapter.OnItemClickListener mClickListener;
    private Context context;

    public MedicineLeftAdapter(List<Map<String, Object>> mContentList, Context mContext) {
        this.mContentList = mContentList;
        context = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_durgs_left, parent, false);
        return new ViewHolder(view, mClickListener);
    }

    public void setOnItemClickListener(MedicineLeftAdapter.OnItemClickListener mListener) {
        mClickListener = mListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map map = mContentList.get(position);

        ((ViewHolder) holder).tv_name.setText(Utils.isNull(map.get("Name")) ? "" : map.get("Name").toString());

        // Every bind compares against the stored flag. With "leftFlag" at 2, only row 2 gets the
        // primary line and text color, and every other row is reset to the default colors, so a
        // recycled view keeps no stale highlight.
        if (position == UserPreference.getSettingInt(context, "leftFlag")) {
            ((ViewHolder) holder).tv_line.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            ((ViewHolder) holder).tv_name.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            ((ViewHolder) holder).tv_line.setBackgroundColor(context.getResources().getColor(R.color.lightyellow));
            ((ViewHolder) holder).tv_name.setTextColor(context.getResources().getColor(R.color.text_11));
        }

        //图片
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.sso_spinner_48_inner_holo);
        Glide.with(context).load(map.get("ImgUrl")).apply(options).into(((ViewHolder) holder).iv_img);



    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position, String secondStrId);
    }

    /*
     * 自定义条目
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_name, tv_line;
        ImageView iv_img;
        private MedicineLeftAdapter.OnItemClickListener mListener;

        public ViewHolder(View view, MedicineLeftAdapter.OnItemClickListener mListener) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_line = view.findViewById(R.id.tv_line);
            iv_img = view.findViewById(R.id.iv_img);
            this.mListener = mListener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is looked up at click time, so the "Id" comes from the row's current
            // position in the list.
            mListener.onItemClick(view, getPosition(), MedicineLeftAdapter.this.mContentList.
                    get(getPosition()).get("Id").toString());
        }
    }


}
