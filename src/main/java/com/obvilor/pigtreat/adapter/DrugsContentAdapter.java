/*
 * Lists property sections of an item, each a name and a detail text. After layout, a one-shot
 * pre-draw listener checks how many lines the detail takes and shows a more link only at five or
 * more. The link opens TextContentActivity with the name, full text and the row's images entry.
 * Rows come from the caller's list, read on every bind.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.TextContentActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class DrugsContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Map<String, Object>> mContentList;
    private Context context;

    public DrugsContentAdapter(List<Map<String, Object>> mContentList, Context context) {
        this.mContentList = mContentList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // 这个方法用来初始化我们从xml文件中定义的View
        View view = LayoutInflater.from(context).inflate(R.layout.item_sick_content, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        //这个方法用来绑定显示数据
        final Map tempMap = mContentList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Each field falls back to an empty string when Utils.isNull flags it, so toString is only
        // called on values it accepts.
        viewHolder.tv_name.setText(Utils.isNull(tempMap.get("PropertyName")) ? "" : tempMap.get("PropertyName").toString());
        viewHolder.tv_content.setText(Utils.isNull(tempMap.get("Detail")) ? "" : tempMap.get("Detail").toString());
        // The line count is only known once the text has been laid out, so it is read in the
        // pre-draw pass rather than right after setText.
        viewHolder.tv_content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Example: a detail wrapping to 6 lines shows tv_more; one of 3 lines hides it.
                // INVISIBLE keeps its space, so the row height does not depend on the result.
                if (((ViewHolder) holder).tv_content.getLineCount() >= 5) {
                    ((ViewHolder) holder).tv_more.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) holder).tv_more.setVisibility(View.INVISIBLE);
                }
                ((ViewHolder) holder).tv_content.getViewTreeObserver().removeOnPreDrawListener(this);
                // The listener removes itself first so it runs once per bind and does not pile up
                // on a recycled view; returning false cancels the current draw pass.
                return false;
            }
        });

        viewHolder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TextContentActivity.class);
                intent.putExtra("name", Utils.isNull(tempMap.get("PropertyName")) ? "" : tempMap.get("PropertyName").toString());
                // The full Detail is passed, so the next screen can show what the list row cuts
                // off.
                intent.putExtra("content", Utils.isNull(tempMap.get("Detail")) ? "" : tempMap.get("Detail").toString());
                if (!Utils.isNull("images")) {
                    // The images value is passed as a Serializable extra, so its object must
                    // implement Serializable or the cast throws.
                    intent.putExtra("images", (Serializable) tempMap.get("images"));
                }
                context.startActivity(intent);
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
         * Views are found once at inflation; tv_content is the one whose line count is measured.
         */
        TextView tv_name, tv_more, tv_content;

        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_more = (TextView) view.findViewById(R.id.tv_more);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
        }
    }

}
