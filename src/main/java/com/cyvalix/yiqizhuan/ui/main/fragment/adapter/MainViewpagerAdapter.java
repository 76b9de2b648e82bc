/*
 * Supplies a fixed list of fragments to a ViewPager by index, counting pages from the list's size.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ali.fixHelper;

import java.util.List;

public class MainViewpagerAdapter extends FragmentPagerAdapter {

    static {
        fixHelper.fixfunc(new int[]{8533, 8534, 8535, 8536});
    }
    private List<Fragment> fragments;

    public MainViewpagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;

    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every object makes notifyDataSetChanged treat all pages as
        // changed, so the pager rebuilds them instead of keeping its cached positions.
        return POSITION_NONE;
    }
}
