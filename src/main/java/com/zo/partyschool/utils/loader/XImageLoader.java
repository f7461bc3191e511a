package com.zo.partyschool.utils.loader;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;
import com.zo.partyschool.bean.HomePageBean;

import org.xutils.x;

/**
 * Banner loader: each banner item is a HomePageBean.SchoolPicsBean, shown from its picURL.
 */
public class XImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        x.image().bind(imageView, ((HomePageBean.SchoolPicsBean) path).getPicURL());
    }
}
