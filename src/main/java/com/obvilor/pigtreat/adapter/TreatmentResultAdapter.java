/*
 * Shows match results as rows with a name and a match score, and opens SickContentActivity for the
 * tapped result, passing its name and SickId. It reuses the item_ai_photo row layout but hides
 * that layout's image and tv_per view on every bind, so only the two text fields show. Rows are
 * maps from the list given to the constructor, read by position.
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

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.SickContentActivity;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class TreatmentResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Map<String, Object>> mContentList;

    private Context context;
    public TreatmentResultAdapter(List<Map<String,Object>> contents, Context context){
        this.mContentList = contents;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_ai_photo, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Map tempMap = mContentList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        // A missing name shows a single space here, while the intent below sends an empty string
        // instead.
        viewHolder.tv_disease_name.setText(Utils.isNull(tempMap.get("Name"))?" ":tempMap.get("Name").toString());

        // These views belong to the shared row layout but have no data in this list, so they are
        // hidden on each bind.
        viewHolder.tv_per.setVisibility(View.GONE);
        viewHolder.iv_img.setVisibility(View.GONE);
        // With a matchigRatio of 85, this shows the label followed by 85. A missing ratio shows a
        // bare "0" without the label.
        viewHolder.tv_disease_percent.setText(Utils.isNull(tempMap.get("matchigRatio"))?"0":"匹配度: "+tempMap.get("matchigRatio").toString());

        viewHolder.cv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SickContentActivity.class);
                intent.putExtra("name", Utils.isNull(tempMap.get("Name"))?"":tempMap.get("Name").toString());
                // The id extra comes from "SickId", not "Id", so rows must carry that key for the
                // detail screen to receive an id.
                intent.putExtra("id", Utils.isNull(tempMap.get("SickId"))?"":tempMap.get("SickId").toString());
                context.startActivity(intent);
            }
        });
    }



    @Override
    public int getItemCount() {
        return mContentList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView iv_img;
        LinearLayout cv_content;
        TextView tv_per, tv_disease_name, tv_disease_percent;

        public ViewHolder(View itemView){

            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_disease_name = itemView.findViewById(R.id.tv_disease_name);
            tv_disease_percent = itemView.findViewById(R.id.tv_disease_percent);
            cv_content = itemView.findViewById(R.id.cv_content);
            tv_per = itemView.findViewById(R.id.tv_per);
        }
    }
}
