/*
 * Pages question categories in a ViewPager. The page count and titles come from the supplied model
 * list, and each page is a FragmentQusteion created from that category's id.
 */
package com.zd.windinfo.gourdcarservice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zd.windinfo.gourdcarservice.bean.QuestionListModel;
import com.zd.windinfo.gourdcarservice.fragment.FragmentQusteion;

import java.util.List;

public class FragmentQuesionAdapters extends FragmentPagerAdapter {

    /**
     * The list is held by reference, and count and titles read it on every call, so changes to it
     * show up on the pager's next query.
     */
    private List<QuestionListModel> models;
    public FragmentQuesionAdapters(FragmentManager fm, List<QuestionListModel> models) {
        super(fm);
        this.models = models;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the manager holds no fragment for that
        // position, so the category id is read once, when the page is first created.
        return FragmentQusteion.getInstance(models.get(position).getId());
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return models.get(position).getName();
    }
}
