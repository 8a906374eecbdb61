/*
 * Binds a list of property maps to item_sick_content rows, each showing a property name, its
 * detail text and a read-more control that opens TextContentActivity. onBindViewHolder fills both
 * texts, then registers a one-shot pre-draw listener that decides whether the read-more control is
 * visible once the detail text has been laid out. The click handler copies the same map values,
 * plus any SickImage value, into the Intent extras. The list and Context given to the constructor
 * are kept by reference and used for every bind and launch.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.TextContentActivity;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.Utils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SickContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Map<String, Object>> mContentList;
    private Context context;
    /**
     * Stores the caller's list itself rather than a copy, so changes the caller makes to it show
     * up in later binds and in getItemCount.
     */
    public SickContentAdapter(List<Map<String, Object>> mContentList, Context context) {
        this.mContentList = mContentList;
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sick_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Map<String, Object> tempMap = mContentList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // When Utils.isNull reports the PropertyName value, an empty string is shown instead of
        // calling toString() on it.
        viewHolder.tv_name.setText(Utils.isNull(tempMap.get("PropertyName")) ? "" : tempMap.get("PropertyName").toString());
        if (position != 6)
            viewHolder.tv_content.setText(!Utils.isNull(tempMap.get("Detail")) ? tempMap.get("Detail").toString() : "");
        else
            viewHolder.tv_content.setText(!Utils.isNull(tempMap.get("Detail")) ? tempMap.get("Detail").toString() : "");
        // The line count is only known after layout, so the check waits for the pre-draw pass
        // instead of reading getLineCount() during the bind.
        viewHolder.tv_content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The control is hidden only when the text is under five lines and there are no
                // images. For example, 3 lines with no SickImage hides it, while 3 lines with
                // images or 7 lines without images shows it. INVISIBLE keeps the control's space
                // in the row.
                if (viewHolder.tv_content.getLineCount() < 5 && Utils.isNull(tempMap.get("SickImage"))){
                    viewHolder.tv_more.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.tv_more.setVisibility(View.VISIBLE);
                }
                // Removing the listener makes this run once per bind. Returning false cancels the
                // current frame, so the row is drawn again with the new visibility.
                viewHolder.tv_content.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
        viewHolder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//全文阅读
                Intent intent = new Intent(context, TextContentActivity.class);
                intent.putExtra("name", Utils.isNull(tempMap.get("PropertyName")) ? "" : tempMap.get("PropertyName").toString());
                intent.putExtra("content", !Utils.isNull(tempMap.get("Detail")) ? tempMap.get("Detail").toString() : "");
                if (!Utils.isNull(tempMap.get("SickImage"))) {
                    Log.d(Constans.TAG, "onClick: " + Utils.isNull(tempMap.get("SickImage")));
                    // The cast needs the SickImage value to be Serializable; otherwise the tap
                    // fails with a ClassCastException.
                    intent.putExtra("images", (Serializable) tempMap.get("SickImage"));
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_more, tv_content;
        LinearLayout ll_content;
        public ViewHolder(@NonNull View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_more = view.findViewById(R.id.tv_more);
            tv_content = view.findViewById(R.id.tv_content);
            ll_content = view.findViewById(R.id.ll_content);
        }
    }

}
