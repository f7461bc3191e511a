// Stand-in for the NineGridView library (com.lzy.ninegrid), written from this app's callers.
package com.lzy.ninegrid.preview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.util.List;

/** Full-screen pages of the big images (IMAGE_INFO), starting at CURRENT_ITEM; a tap closes it. */
public class ImagePreviewActivity extends Activity {
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<ImageInfo> images = (List<ImageInfo>) getIntent().getSerializableExtra(IMAGE_INFO);
        final TextView count = new TextView(this);
        count.setTextColor(Color.WHITE);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are plain ImageViews with no zoom. The library's preview lets each image
                // be zoomed.
                ImageView view = new ImageView(ImagePreviewActivity.this);
                NineGridView.getImageLoader().onDisplayImage(ImagePreviewActivity.this, view, images.get(position).getBigImageUrl());
                view.setOnClickListener(v -> finish());
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                count.setText((position + 1) + "/" + images.size());
            }
        });
        int current = getIntent().getIntExtra(CURRENT_ITEM, 0);
        pager.setCurrentItem(current);
        count.setText((current + 1) + "/" + images.size());
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        root.addView(pager);
        root.addView(count, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }
}
