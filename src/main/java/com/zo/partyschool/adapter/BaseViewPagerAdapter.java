/*
 * Supplies a fixed list of fragments to a ViewPager, one page per fragment, with optional tab
 * titles; only the visible page is resumed because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package com.zo.partyschool.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zo.partyschool.fragment.BaseFragment;

import java.util.List;

public class BaseViewPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> mFragments;
    /**
     * Set only by the three-argument constructor; getPageTitle needs it non-null and non-empty.
     */
    private List<String> listTitle;

    public BaseViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments=fragmentList;
    }
    public BaseViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList,List<String>listTitle) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments=fragmentList;
        this.listTitle=listTitle;
    }


    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
    //ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo reuses titles when there are fewer titles than pages: with 2 titles, position
        // 3 gives 3 % 2 = 1, the second title.
        return listTitle.get(position % listTitle.size());
    }
}
