package com.zo.partyschool.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * Sets the layout from setLayoutId, binds it, then runs initView, initListener and initData.
 */
public abstract class BaseSupportActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutId());
        ButterKnife.bind(this);
        initView();
        initListener();
        initData();
    }

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract void initListener();

    protected void initData() {

    }
}
