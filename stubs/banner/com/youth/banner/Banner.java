// Stand-in for the Banner 1.4 library (com.youth.banner), written from this app's callers.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/** Pages through the images, each shown by the caller's ImageLoader; auto play turns a page every 2 s. */
public class Banner extends ViewPager implements Runnable {
    /**
     * Unlike the library's Banner, a FrameLayout that holds its own ViewPager and indicator, this
     * stub is itself the ViewPager and draws no indicator.
     */
    private static final int DELAY = 2000;
    private ImageLoader imageLoader;
    private List<?> images = new ArrayList<>();

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner start() {
        final List<?> shown = images;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView view = imageLoader.createImageView(getContext());
                imageLoader.displayImage(getContext(), shown.get(position), view);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        removeCallbacks(this);
        postDelayed(this, DELAY);
    }

    public void stopAutoPlay() {
        removeCallbacks(this);
    }

    @Override
    public void run() {
        if (getAdapter() != null && getAdapter().getCount() > 1) {
            setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
        }
        postDelayed(this, DELAY);
    }
}
