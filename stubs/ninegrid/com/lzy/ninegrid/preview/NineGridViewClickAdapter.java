// Stand-in for the NineGridView library (com.lzy.ninegrid), written from this app's callers.
package com.lzy.ninegrid.preview;

import android.content.Context;
import android.content.Intent;

import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/** Tapping a thumbnail opens ImagePreviewActivity on the whole list at that image. */
public class NineGridViewClickAdapter {
    private final Context context;
    private final List<ImageInfo> imageInfo;

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void onImageItemClick(int index) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(ImagePreviewActivity.IMAGE_INFO, new ArrayList<>(imageInfo));
        intent.putExtra(ImagePreviewActivity.CURRENT_ITEM, index);
        context.startActivity(intent);
    }
}
