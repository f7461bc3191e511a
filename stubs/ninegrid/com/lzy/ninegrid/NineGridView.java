// Stand-in for the NineGridView library (com.lzy.ninegrid), written from this app's callers.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.List;

/** Up to nine thumbnails in rows of three square cells, loaded through the static ImageLoader. */
public class NineGridView extends ViewGroup {
    private static ImageLoader imageLoader;
    private final int gap;
    private int cell;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (3 * getResources().getDisplayMetrics().density);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setAdapter(final NineGridViewClickAdapter adapter) {
        removeAllViews();
        final List<ImageInfo> list = adapter.getImageInfo();
        // Images past the ninth are dropped without a mark. The library's grid shows how many are
        // left on its last cell.
        for (int i = 0; i < Math.min(9, list.size()); i++) {
            final int index = i;
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setOnClickListener(v -> adapter.onImageItemClick(index));
            imageLoader.onDisplayImage(getContext(), view, list.get(i).getThumbnailUrl());
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rows = (getChildCount() + 2) / 3;
        cell = (width - getPaddingLeft() - getPaddingRight() - 2 * gap) / 3;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(width, getPaddingTop() + getPaddingBottom() + (rows == 0 ? 0 : rows * cell + (rows - 1) * gap));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + i % 3 * (cell + gap);
            int top = getPaddingTop() + i / 3 * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }
}
