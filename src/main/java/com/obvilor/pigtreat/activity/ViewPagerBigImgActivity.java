/*
 * Full-screen image pager. onCreate copies the serialized images list from the intent and opens at
 * the given position, or at the first page if none is given. BigImgAdapter builds one ImageView
 * per page, loads that entry's Url with Glide, and finishes the activity when the image is tapped.
 */
package com.obvilor.pigtreat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.obvilor.pigtreat.databinding.ActivityViewPagerBigImgBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 大图浏览：左右滑动查看图片，点击图片关闭
 */
public class ViewPagerBigImgActivity extends BaseActivity {
    ActivityViewPagerBigImgBinding binding;
    List<Map<String, Object>> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewPagerBigImgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra leaves listData empty, so the pager has no pages.
        List<Map<String, Object>> images = (List<Map<String, Object>>) getIntent().getSerializableExtra("images");
        if (images != null) {
            listData.addAll(images);
        }
        binding.pager.setAdapter(new BigImgAdapter());
        binding.pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    class BigImgAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's view itself as its key, so comparing identities
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView iv = new ImageView(getMe());
            Glide.with(getMe()).load(listData.get(position).get("Url")).into(iv);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Each page's view is added here and removed in destroyItem, so only the pages the
            // pager keeps alive hold views.
            container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return iv;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
