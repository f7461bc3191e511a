/*
 * Reads display metrics once in onCreate so subclasses can size views from density, pixel size and
 * a ratio against a 720 by 1280 reference.
 */
package com.zo.partyschool.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {


    protected int mAvatarSize;
    protected float mDensity;
    protected int mDensityDpi;
    protected int mWidth;
    protected int mHeight;
    protected float mRatio;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        mDensity = dm.density;
        mDensityDpi = dm.densityDpi;
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
        // The smaller axis ratio keeps scaled content within both axes; e.g. 1080 by 2400 gives
        // min(1.5, 1.875) = 1.5.
        mRatio = Math.min((float) mWidth / 720, (float) mHeight / 1280);
        // 50 dp in pixels, e.g. 100 at density 2.0.
        mAvatarSize = (int) (50 * mDensity);

    }
}
