/*
 * Supplies the ViewPager with a fixed list of page fragments by position, and a title for each tab
 * from a parallel list.
 */
package ctl.sendfilecontroller.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ctl.sendfilecontroller.fragment.BaseSendFileFragment;

import java.util.List;

public class FileVIewPagerAdapter extends FragmentPagerAdapter {
    private List<BaseSendFileFragment> mFragments;
    private List<String> listTitle;

    public FileVIewPagerAdapter(FragmentManager fm, List<BaseSendFileFragment> mFragments) {
        // Only the page on screen is moved to the resumed state; the others stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = mFragments;
    }

    public FileVIewPagerAdapter(FragmentManager fm, List<BaseSendFileFragment> mFragments, List<String> listTitle) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = mFragments;
        this.listTitle = listTitle;
    }

    @Override
    public Fragment getItem(int position) {
        return this.mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions wrap over the titles, e.g. position 3 with two titles shows title 1.
        return listTitle.get(position % listTitle.size());
    }

}
