// Stand-in for the BottomBarLayout library (com.chaychan.library), written from this app's callers.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/** A row of BottomBarItem children, one per page: a tap turns the pager, the page shown selects its item. */
public class BottomBarLayout extends LinearLayout {
    private OnItemSelectedListener onItemSelectedListener;

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(final ViewPager viewPager) {
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> viewPager.setCurrentItem(position, false));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((BottomBarItem) getChildAt(i)).setStatus(i == position);
        }
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected((BottomBarItem) getChildAt(position), position);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int position);
    }
}
