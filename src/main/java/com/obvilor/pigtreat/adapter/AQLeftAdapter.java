/*
 * Binds a list of maps into rows that each show a name and an image. It highlights the row whose
 * index equals the integer stored under the "leftFlagAq" setting in UserPreference. A tap is
 * reported through OnItemClickListener with the row's "id" value. The listener is handed to each
 * ViewHolder when the holder is created, so setOnItemClickListener has to be called before the
 * RecyclerView creates rows. The selected index is read again on every bind, so after the setting
 * changes the caller must notify the adapter before the colours update.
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

public class AQLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is held directly, not copied. Each map is read by the keys "name", "img"
     * and "id".
     */
    private List<Map<String, Object>> mContentList;
    private Context context;

    public AQLeftAdapter(List<Map<String, Object>> contentList, Context ctx) {
        mContentList = contentList;
        context = ctx;
    }

    /**
     * Each ViewHolder captures this value once, in its constructor; a later setter call does not
     * reach holders that already exist.
     */
    private OnItemClickListener mClickListener;

    public interface OnItemClickListener {
        /**
         * id is the toString of the tapped row's "id" entry.
         */
        void onItemClick(View view, int postion, String id);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_durgs_left, parent, false);
        return new ViewHolder(view, mClickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> tempMap = mContentList.get(position);
        ViewHolder viewHolderTemp = (ViewHolder) holder;
        viewHolderTemp.tv_name.setText(Utils.isNull(tempMap.get("name")) ? "" : tempMap.get("name").toString());

        // The selected row is found by comparing this position with the stored setting. For
        // example, a stored 2 gives the third row a colorPrimary line and text, and every other
        // row a lightyellow line and text_11 text. Both branches set both colours because holders
        // are recycled between rows.
        if (position == UserPreference.getSettingInt(context, "leftFlagAq")) {
            viewHolderTemp.tv_line.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolderTemp.tv_name.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            viewHolderTemp.tv_line.setBackgroundColor(context.getResources().getColor(R.color.lightyellow));
            viewHolderTemp.tv_name.setTextColor(context.getResources().getColor(R.color.text_11));
        }

        // The spinner image shows until Glide finishes loading the "img" value. The load is tied
        // to the lifecycle of the given context.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.sso_spinner_48_inner_holo);
        Glide.with(context).load(tempMap.get("img")).apply(options).into(viewHolderTemp.iv_img);

    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener mListener;
        TextView tv_name;
        TextView tv_line;
        ImageView iv_img;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_line = itemView.findViewById(R.id.tv_line);
            iv_img = itemView.findViewById(R.id.iv_img);

            mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it is the holder's current position, and the
            // id is looked up from the shared list at that index.
            mListener.onItemClick(v, getPosition(), mContentList.get(getPosition()).get("id").toString());
        }
    }

}
