/*
 * Shows a list of parts, each with a name and a Glide-loaded image. The row whose position equals
 * an integer stored under "TreatPartLeftFlag" through UserPreference is highlighted. Taps go to an
 * OnItemClickListener with the row's position and its "Id" as text. The listener is passed into
 * each ViewHolder when it is created, so setOnItemClickListener must be called before rows are
 * first laid out.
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

public class TreatmentPartLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Map<String, Object>> mContentList;

    private Context context;
    public TreatmentPartLeftAdapter(List<Map<String,Object>> contents, Context context){
        this.mContentList = contents;
        this.context = context;
    }

    /**
     * Only read in onCreateViewHolder; holders made before a later set call keep the earlier
     * listener.
     */
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_fragment_durgs_left, viewGroup, false);
        return new ViewHolder(v, mClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Map map = mContentList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tv_name.setText(Utils.isNull(map.get("Name"))?"":map.get("Name").toString());

        // The flag is read from preferences at each bind, so changing the highlight needs the
        // stored value updated and the rows rebound. For example, with a stored 0 the first row
        // gets the primary color on its line and text. Every other row gets a white line and
        // text_11 text.
        if(position==UserPreference.getSettingInt(context,"TreatPartLeftFlag")){
            viewHolder.tv_line.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else{
            viewHolder.tv_line.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.text_11));
        }

        // The spinner placeholder stays in iv_img until Glide finishes loading the ImgUrl image
        // for this row.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.sso_spinner_48_inner_holo);
        Glide.with(context).load(map.get("ImgUrl")).apply(requestOptions).into(viewHolder.iv_img);
    }



    @Override
    public int getItemCount() {
        return mContentList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_line, tv_name;
        ImageView iv_img;

        private OnItemClickListener mListener;

        public ViewHolder(View itemView, OnItemClickListener listener){

            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_line = itemView.findViewById(R.id.tv_line);
            iv_img = itemView.findViewById(R.id.iv_img);
            this.mListener = listener;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is taken at tap time, and the Id is read from the list then, so it
            // follows the row's current record. Each map needs an "Id" for toString to succeed.
            mListener.onItemClick(view,getPosition(),mContentList.get(getPosition()).get("Id").toString());
        }
    }

    /**
     * Receives the tapped view, its position and the row's Id as a string.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String id);
    }

}
