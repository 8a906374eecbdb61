/*
 * Keeps a row of tabs and a ViewPager in step: a tab click moves the pager, and the pager's
 * page-selected callback calls select, which marks only the tab at that position as selected and
 * all others as unselected. setTabItemViews must run before the pager can select a page, since
 * select reads the tab list. The pager field is read at click time, so setUpWithViewPager may come
 * before or after it.
 */
package com.obvilor.pigtreat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.obvilor.pigtreat.R;

import java.util.List;

/**
 * A row of equally wide tabs kept in step with a ViewPager. The first tab starts selected.
 */
public class BottomTabView extends LinearLayout {

    private List<TabItemView> tabItemViews;
    private ViewPager viewPager;

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabItemViews(List<TabItemView> tabItemViews) {
        this.tabItemViews = tabItemViews;
        // Clearing first makes a repeated call replace the tabs instead of adding to them.
        removeAllViews();
        for (int i = 0; i < tabItemViews.size(); i++) {
            final int position = i;
            TabItemView tabItemView = tabItemViews.get(i);
            tabItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pager's page change then updates the selected tab.
                    if (viewPager != null) {
                        // false jumps straight to the page without the scroll animation.
                        viewPager.setCurrentItem(position, false);
                    }
                }
            });
            // Zero width plus weight 1 splits the row evenly, so four tabs in 1080 px get 270 px
            // each.
            addView(tabItemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(0);
    }

    public void setUpWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Each call adds another listener rather than replacing the earlier one.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < tabItemViews.size(); i++) {
            // A position outside the list leaves every tab unselected.
            tabItemViews.get(i).setStatus(i == position);
        }
    }

    public static class TabItemView extends LinearLayout {

        private int colorDefRes;
        private int colorSelectRes;
        private int iconDefRes;
        private int iconSelectRes;
        private ImageView ivIcon;
        private TextView tvTitle;

        public TabItemView(Context context, String title, int colorDefRes, int colorSelectRes,
                           int iconDefRes, int iconSelectRes) {
            super(context);
            this.colorDefRes = colorDefRes;
            this.colorSelectRes = colorSelectRes;
            this.iconDefRes = iconDefRes;
            this.iconSelectRes = iconSelectRes;
            LayoutInflater.from(context).inflate(R.layout.view_tab_item, this);
            ivIcon = findViewById(R.id.ivIcon);
            tvTitle = findViewById(R.id.tvTitle);
            tvTitle.setText(title);
            setStatus(false);
        }

        public void setStatus(boolean selected) {
            ivIcon.setImageResource(selected ? iconSelectRes : iconDefRes);
            // The color fields are resource ids resolved here, not color values.
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), selected ? colorSelectRes : colorDefRes));
        }
    }
}
