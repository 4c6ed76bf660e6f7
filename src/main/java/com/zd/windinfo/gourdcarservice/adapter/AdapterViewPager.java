/*
 * Shows a fixed list of fragments in a ViewPager, one page per list entry, and takes each tab
 * title by position from a three-entry array. The list is kept by reference, so its size sets the
 * page count.
 */
package com.zd.windinfo.gourdcarservice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 钱包页：收入、支出、提现。保留 setUserVisibleHint 调用，BaseLazyFragment 靠它加载。
 */
public class AdapterViewPager extends FragmentPagerAdapter {
    private static final String[] titles = {"收入", "支出", "提现"};
    private List<Fragment> fragmentList;

    public AdapterViewPager(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position of 3 or more throws ArrayIndexOutOfBoundsException, so no more than three
        // fragments can be paged with titles.
        return titles[position];
    }
}
