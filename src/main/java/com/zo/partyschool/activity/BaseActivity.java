package com.zo.partyschool.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Subclasses set their own content view and bind it after super.onCreate.
 */
public class BaseActivity extends FragmentActivity {

    protected float mDensity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDensity = getResources().getDisplayMetrics().density;
    }
}
