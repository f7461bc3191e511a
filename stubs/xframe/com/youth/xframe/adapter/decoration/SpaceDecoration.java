// Stand-in for the XFrame library (com.youth.xframe), written from this app's callers.
package com.youth.xframe.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Puts half the space on every side of each item, so neighbours sit one space apart. */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final int half;

    public SpaceDecoration(int space) {
        half = space / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(half, half, half, half);
    }
}
