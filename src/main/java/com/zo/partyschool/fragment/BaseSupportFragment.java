/*
 * Template base for fragments: subclasses supply a layout id and fill in initView, initListener
 * and initData, which the base calls in lifecycle order. Each time the view is created, it is
 * inflated, bound with ButterKnife and registered on the default EventBus. When the view is
 * destroyed, it is unbound and unregistered. initData runs on the first resume after each view
 * creation, and later resumes call onSupportVisible instead.
 */
package com.zo.partyschool.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.youth.xframe.utils.XPreferencesUtils;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.event.LoginNotification;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseSupportFragment extends BaseFragment {

    protected boolean identityTeacher;

    protected View mRootView;

    private Unbinder mUnbinder;

    protected FragmentActivity mContext;

    private boolean isFirstLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(setLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // A stored identity of "1" marks a teacher; any other value, including the default when
        // nothing is stored, does not.
        if (((String) XPreferencesUtils.get(Config.PREFERENCES_IDENTITY, "")).equals("1")) {
            identityTeacher = true;
        } else {
            identityTeacher = false;
        }
        // initView runs after binding, so ButterKnife-bound fields are already set.
        initView();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isFirstLoad) {
            initData();
            isFirstLoad = false;
        } else {
            onSupportVisible();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting lets a recreated view load its data again on its next resume.
        isFirstLoad = true;
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Pairs with the register in onViewCreated, so a recreated view can register again without
        // a duplicate-registration error.
        EventBus.getDefault().unregister(BaseSupportFragment.this);
    }

    public void onSupportVisible() {

    }

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    /**
     * 根据ID查找控件
     */
    protected <T extends View> T findActivityViewById(int id) {
        // Searches the host activity's hierarchy, not the fragment's; the cast is unchecked, so a
        // wrong T fails only where the result is used.
        return (T) mContext.findViewById(id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginNotification loginNotification) {

    }
}
