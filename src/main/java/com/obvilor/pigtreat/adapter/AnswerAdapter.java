/*
 * Shows a read-only list of answers: each row displays "AnswerContent" with CRLF pairs removed.
 * There is no click handling.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class AnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list, held directly; each map is read only by the key "AnswerContent".
     */
    private List<Map<String, Object>> mContentList;
    private Context context;


    public AnswerAdapter(List<Map<String, Object>> contentList, Context ctx) {
        mContentList = contentList;
        context = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_answer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final Map<String, Object> tempMap = mContentList.get(position);
        ((ViewHolder) holder).tv_content.setText(Utils.isNull(tempMap.get("AnswerContent")) ? "" : tempMap.get("AnswerContent").toString().replace("\r\n", ""));
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

}
