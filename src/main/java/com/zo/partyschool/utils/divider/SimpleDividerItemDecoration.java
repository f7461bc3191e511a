/*
 * Item decoration giving every RecyclerView item the same four offsets, fixed at construction.
 */
package com.zo.partyschool.utils.divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around every item, in pixels: left, top, right and bottom.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public SimpleDividerItemDecoration(Context context, int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets of neighbours add up: with top 8 and bottom 8, two stacked items sit 16 pixels
        // apart.
        outRect.set(left, top, right, bottom);
    }
}
