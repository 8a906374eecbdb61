/*
 * Binds a list of file entries to item_sick_content_eq rows showing each Title and ClassNumber,
 * and reports taps to an OnItemClickListener with the entry's Url, FileName and parsed Size. The
 * listener is handed to each ViewHolder in onCreateViewHolder, so setOnItemClickListener must be
 * called before the RecyclerView creates its rows. Holders created earlier keep the value they
 * were given.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class SickContentStandardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Map<String, Object>> mContentList;
    private Context context;

    public interface OnItemClickListener {
        /**
         * size carries the map's Size value parsed as a double.
         */
        void onItemClick(View view, int position, String url, String name, double size);
    }

    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public SickContentStandardAdapter(List<Map<String, Object>> mContentList, Context context) {
        this.mContentList = mContentList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sick_content_eq, parent, false);
        // The current listener is copied into the holder here, so a later setOnItemClickListener
        // call reaches only holders created after it.
        return new ViewHolder(view, mClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> tempMap = mContentList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_name.setText(Utils.isNull(tempMap.get("Title")) ? "" : tempMap.get("Title").toString());
        viewHolder.tv_time.setText(!Utils.isNull(tempMap.get("ClassNumber")) ? tempMap.get("ClassNumber").toString() : "");
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_name, tv_time;
        private OnItemClickListener mListener;

        public ViewHolder(@NonNull View view, OnItemClickListener listener) {
            super(view);
            this.mListener = listener;
            // The whole row is the tap target and is handled by this holder's onClick.
            view.setOnClickListener(this);
            tv_name = view.findViewById(R.id.tv_name);
            tv_time = view.findViewById(R.id.tv_time);
        }

        @Override
        public void onClick(View v) {
            // Looks the entry up again by the current position on each tap. Url, FileName and Size
            // must be present, or toString() throws. Size must parse as a number: "2.5" gives 2.5,
            // while "abc" throws NumberFormatException. mListener must be non-null.
            mListener.onItemClick(v, getPosition(), mContentList.get(getPosition()).get("Url").toString(),
                    mContentList.get(getPosition()).get("FileName").toString(), Double.parseDouble(mContentList.get(getPosition()).get("Size").toString()));
        }
    }

}
