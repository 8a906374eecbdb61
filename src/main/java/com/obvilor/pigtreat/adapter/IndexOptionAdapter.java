/*
 * Renders the home screen's grid of feature entries, each map giving a "name" and an "img" source,
 * and routes a tap by the row's position to a screen. Positions 0 to 3 need stored login
 * credentials and then a matching product id; a failed login check goes to LoginActivity and a
 * failed product check to RechargeActivity. Position 4 opens BBSActivity with no checks, and
 * position 5 needs only login. Credentials and product id are read from UserPreference on each
 * tap, not at bind time, so a login or purchase made later takes effect without rebinding.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.BBSActivity;
import com.obvilor.pigtreat.activity.CheckSickActivity;
import com.obvilor.pigtreat.activity.LoginActivity;
import com.obvilor.pigtreat.activity.RechargeActivity;
import com.obvilor.pigtreat.activity.SickDataActivity;
import com.obvilor.pigtreat.activity.SickDefenceActivity;
import com.obvilor.pigtreat.activity.TreatmentQuestionActivity;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.UserPreference;
import com.obvilor.pigtreat.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 首页选项adapter
 */
public class IndexOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Entries are matched to screens only by index, so the list must keep the order the switch
     * expects. An entry at index 6 or beyond renders but does nothing when tapped.
     */
    private List<Map<String, Object>> mContentList;
    private Context context;

    public IndexOptionAdapter(List<Map<String, Object>> mContentList, Context mContext) {
        this.mContentList = mContentList;
        context = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Map map = mContentList.get(position);

        ((ViewHolder) holder).tv_name.setText(Utils.isNull(map.get("name")) ? "" : map.get("name").toString());

        //图片
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.sso_spinner_48_inner_holo);
        // The "img" value goes to Glide untyped, so whatever the list stores (a resource id or a
        // URL string, for example) decides how it loads.
        Glide.with(context).load(map.get("img")).apply(options).into(((ViewHolder) holder).iv_img);

        // Only position 4 hides the badge; a recycled view shows it again on another row.
        if (position == 4) {
            ((ViewHolder) holder).iv_vip.setVisibility(View.INVISIBLE);
        } else {
            ((ViewHolder) holder).iv_vip.setVisibility(View.VISIBLE);
        }


        ((ViewHolder) holder).ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the final parameter captured at bind time, so the switch routes
                // by the index the row had when it was bound.
                switch (position) {
                    case 0:

                        // Login counts as present only when neither the stored user name nor the
                        // password is flagged by Utils.isNull; if either is missing the user goes
                        // to LoginActivity before any product check. Objects.requireNonNull throws
                        // at once if the adapter was built with a null context.
                        if (Utils.isNull(UserPreference.getSettingString(Objects.requireNonNull(context), Constans.USERNAME))
                                || Utils.isNull(UserPreference.getSettingString(context, Constans.USERPASS))) {

                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            // The stored product id unlocks this entry when it equals "[ZSYZ]"
                            // exactly or contains "ZSYZA". For example, an id "[ZSYZA,ZSYZC]"
                            // opens positions 0 and 2 but sends 1 and 3 to recharge. Cases 0 to 3
                            // each use their own code (A, D, C, B), and the "[ZSYZ]" value opens
                            // all four.
                            if (UserPreference.getSettingString(context, Constans.PRODUCTID).equals("[ZSYZ]")
                                    || UserPreference.getSettingString(context, Constans.PRODUCTID).contains("ZSYZA")) {
                                Intent intent = new Intent(context, TreatmentQuestionActivity.class);
                                context.startActivity(intent);
                            } else {
                                // A failed product check both shows a short notice and opens
                                // RechargeActivity; the toast does not hold back the navigation.
                                T.showShort(context, "请购买此模块后查看");
                                Intent intent = new Intent(context, RechargeActivity.class);
                                context.startActivity(intent);
                            }
                        }
                        break;
                    case 1://诊疗病例

                        if (Utils.isNull(UserPreference.getSettingString(context, Constans.USERNAME))
                                || Utils.isNull(UserPreference.getSettingString(context, Constans.USERPASS))) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            // Same gate as case 0, with "ZSYZD" as this entry's code.
                            if (UserPreference.getSettingString(context, Constans.PRODUCTID).equals("[ZSYZ]")
                                    || UserPreference.getSettingString(context, Constans.PRODUCTID).contains("ZSYZD")) {
                                Intent intent = new Intent(context, CheckSickActivity.class);
                                context.startActivity(intent);
                            } else {
                                T.showShort(context, "请购买此模块后查看");
                                Intent intent = new Intent(context, RechargeActivity.class);
                                context.startActivity(intent);
                            }
                        }
                        break;
                    case 2:

                        if (Utils.isNull(UserPreference.getSettingString(context, Constans.USERNAME))
                                || Utils.isNull(UserPreference.getSettingString(context, Constans.USERPASS))) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            // Same gate as case 0, with "ZSYZC" as this entry's code.
                            if (UserPreference.getSettingString(context, Constans.PRODUCTID).equals("[ZSYZ]")
                                    || UserPreference.getSettingString(context, Constans.PRODUCTID).contains("ZSYZC")) {
                                Intent intent = new Intent(context, SickDefenceActivity.class);
                                context.startActivity(intent);
                            } else {
                                T.showShort(context, "请购买此模块后查看");
                                Intent intent = new Intent(context, RechargeActivity.class);
                                context.startActivity(intent);
                            }
                        }
                        break;
                    case 3://病例资料

                        if (Utils.isNull(UserPreference.getSettingString(context, Constans.USERNAME))
                                || Utils.isNull(UserPreference.getSettingString(context, Constans.USERPASS))) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            // Same gate as case 0, with "ZSYZB" as this entry's code.
                            if (UserPreference.getSettingString(context, Constans.PRODUCTID).equals("[ZSYZ]")
                                    || UserPreference.getSettingString(context, Constans.PRODUCTID).contains("ZSYZB")) {
                                Intent intent = new Intent(context, SickDataActivity.class);
                                // SickDataActivity serves two entries, and the "type" extra
                                // selects its mode: "blzl" here and "zhfk" from position 5.
                                intent.putExtra("type", "blzl");
                                context.startActivity(intent);
                            } else {
                                T.showShort(context, "请购买此模块后查看");
                                Intent intent = new Intent(context, RechargeActivity.class);
                                context.startActivity(intent);
                            }
                        }
                        break;
                    case 4://圈子

                        // No login or product check: this entry opens whatever is stored in
                        // preferences.
                        Intent intent = new Intent(context, BBSActivity.class);
                        context.startActivity(intent);
                        break;
                    case 5:

                        // Only login is checked here, with no product id test, so any logged-in
                        // user reaches this screen.
                        if (Utils.isNull(UserPreference.getSettingString(context, Constans.USERNAME))
                                || Utils.isNull(UserPreference.getSettingString(context, Constans.USERPASS))) {
                            Intent intent2 = new Intent(context, LoginActivity.class);
                            context.startActivity(intent2);
                        } else {
                            Intent intent2 = new Intent(context, SickDataActivity.class);
                            intent2.putExtra("type", "zhfk");
                            context.startActivity(intent2);
                        }
                        break;
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    /**
     * Caches the row's child views once per inflated layout for reuse on rebinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img, iv_vip;
        TextView tv_name;
        LinearLayout ll_content;

        public ViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            iv_vip = view.findViewById(R.id.iv_vip);
            tv_name = view.findViewById(R.id.tv_name);
            ll_content = view.findViewById(R.id.ll_content);
        }
    }


}
