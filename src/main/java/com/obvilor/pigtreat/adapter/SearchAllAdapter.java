/*
 * Shows mixed search results, one map per row, each with a Name rendered from HTML and a type
 * label chosen from Type: sick, med, case or control. Tapping a row picks a detail screen by Type
 * and by the account's saved settings. An ISVIP setting of Visitor can open only sick and med
 * items. Other users can also open case and control items when the saved PRODUCTID allows them.
 * Rows that may not be opened pass a fixed message to T.showShort instead of opening a screen.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.DefenceListActivity;
import com.obvilor.pigtreat.activity.DrugsContentActivity;
import com.obvilor.pigtreat.activity.SickContentActivity;
import com.obvilor.pigtreat.activity.SickDataContentActivity;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.UserPreference;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;

public class SearchAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as passed, so binding and the count follow the caller's list.
     */
    private List<Map<String,Object>> mContentList;
    private Context context;

    public SearchAllAdapter(List<Map<String,Object>> ContentList, Context context){
        this.mContentList=ContentList;
        this.context=context;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title,tv_type;
        LinearLayout ll_content;
        public ViewHolder(View view){
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_serach_all, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Map tempMap = mContentList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Html.fromHtml turns markup in Name into styled text, so a Name of <b>pig</b> shows pig
        // in bold. The click extras below still carry the raw string with its tags.
        viewHolder.tv_title.setText(Utils.isNull(tempMap.get("Name"))  ? "" : Html.fromHtml(tempMap.get("Name").toString()));
        // Any other or missing Type clears the label.
        if(!Utils.isNull(tempMap.get("Type")) && "sick".equals(tempMap.get("Type"))){
            viewHolder.tv_type.setText("猪病");
        }else if(!Utils.isNull(tempMap.get("Type")) && "med".equals(tempMap.get("Type"))){
            viewHolder.tv_type.setText("兽药");
        }else if(!Utils.isNull(tempMap.get("Type")) && "case".equals(tempMap.get("Type"))){
            viewHolder.tv_type.setText("病例资料");
        }else if(!Utils.isNull(tempMap.get("Type")) && "control".equals(tempMap.get("Type"))){
            viewHolder.tv_type.setText("防治方案");
        }else{
            viewHolder.tv_type.setText("");
        }
        // Built on each bind so the tap reads the map for the item the row now shows.
        viewHolder.ll_content.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // The setting is read on each tap, not at bind time, so a change to it takes
                // effect on rows already on screen.
                if("Visitor".equals(UserPreference.getSettingString(context, Constans.ISVIP))){
                    // For visitors only sick and med open a screen; case, control, an unknown Type
                    // or a missing Type all fall through to the message.
                    if(!Utils.isNull(tempMap.get("Type")) && "sick".equals(tempMap.get("Type"))){
                        Intent intent=new Intent(context, SickContentActivity.class);
                        intent.putExtra("name",Utils.isNull(tempMap.get("Name"))  ? "" : tempMap.get("Name").toString());
                        intent.putExtra("id",Utils.isNull(tempMap.get("Id"))  ? "" : tempMap.get("Id").toString());
                        context.startActivity(intent);
                    }else if(!Utils.isNull(tempMap.get("Type")) && "med".equals(tempMap.get("Type"))){
                        Intent intent=new Intent(context, DrugsContentActivity.class);
                        intent.putExtra("name",Utils.isNull(tempMap.get("Name"))  ? "" : tempMap.get("Name").toString());
                        intent.putExtra("id",Utils.isNull(tempMap.get("Id"))  ? "" : tempMap.get("Id").toString());
                        context.startActivity(intent);
                    }else {
                        T.showShort(context,"请购买此模块后查看");
                    }
                }else{
                    // Sick and med open the same screens with the same name and id extras as for
                    // visitors. If Type matches none of the four values, this branch neither opens
                    // a screen nor shows a message.
                    if(!Utils.isNull(tempMap.get("Type")) && "sick".equals(tempMap.get("Type"))){
                        Intent intent=new Intent(context, SickContentActivity.class);
                        intent.putExtra("name",Utils.isNull(tempMap.get("Name"))  ? "" : tempMap.get("Name").toString());
                        intent.putExtra("id",Utils.isNull(tempMap.get("Id"))  ? "" : tempMap.get("Id").toString());
                        context.startActivity(intent);
                    }else if(!Utils.isNull(tempMap.get("Type")) && "med".equals(tempMap.get("Type"))){
                        Intent intent=new Intent(context, DrugsContentActivity.class);
                        intent.putExtra("name",Utils.isNull(tempMap.get("Name"))  ? "" : tempMap.get("Name").toString());
                        intent.putExtra("id",Utils.isNull(tempMap.get("Id"))  ? "" : tempMap.get("Id").toString());
                        context.startActivity(intent);
                    }else if(!Utils.isNull(tempMap.get("Type")) && "case".equals(tempMap.get("Type"))){
                        // A PRODUCTID of exactly [ZSYZ] unlocks case items, as does any value
                        // containing ZSYZB. Example: [ZSYZB] opens SickDataContentActivity, while
                        // [ZSYZC] gets the message.
                        if(UserPreference.getSettingString(context, Constans.PRODUCTID).equals("[ZSYZ]")
                                ||UserPreference.getSettingString(context, Constans.PRODUCTID).contains("ZSYZB")){
                            Intent intent=new Intent(context, SickDataContentActivity.class);
                            // This screen gets only the id, under the key Id with a capital I,
                            // unlike the lower-case name and id extras the other screens get.
                            intent.putExtra("Id",Utils.isNull(tempMap.get("Id"))  ? "" : tempMap.get("Id").toString());
                            context.startActivity(intent);
                        }else{
                            T.showShort(context,"请购买此模块后查看");
                        }
                    }else if(!Utils.isNull(tempMap.get("Type")) && "control".equals(tempMap.get("Type"))){
                        // Same rule as for case items but with ZSYZC: [ZSYZ] or any value
                        // containing ZSYZC opens DefenceListActivity, so [ZSYZC] opens it and
                        // [ZSYZB] does not.
                        if(UserPreference.getSettingString(context, Constans.PRODUCTID).equals("[ZSYZ]")
                                ||UserPreference.getSettingString(context, Constans.PRODUCTID).contains("ZSYZC")){
                            Intent intent=new Intent(context, DefenceListActivity.class);
                            intent.putExtra("name",Utils.isNull(tempMap.get("Name"))  ? "" : tempMap.get("Name").toString());
                            intent.putExtra("id",Utils.isNull(tempMap.get("Id"))  ? "" : tempMap.get("Id").toString());
                            context.startActivity(intent);
                        }else{
                            T.showShort(context,"请购买此模块后查看");
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

}
