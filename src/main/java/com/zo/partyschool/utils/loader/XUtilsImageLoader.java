package com.zo.partyschool.utils.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lzy.ninegrid.NineGridView;

import org.xutils.x;

/**
 * NineGridView loads its pictures through xUtils. No bitmap cache is offered to it.
 */
public class XUtilsImageLoader implements NineGridView.ImageLoader {

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        x.image().bind(imageView, url);
    }

    @Override
    public Bitmap getCacheImage(String url) {
        return null;
    }
}
