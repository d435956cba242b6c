/*
 * Serves a fixed list of fragments to a FragmentPagerAdapter, with optional page titles taken from
 * a parallel list; without titles every page title is empty.
 */
package com.ma32767.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ma32767.common.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认的fragmentAdapter，直接传list进来，就可以直接使用
 *
 */
public class FragmentPagerListAdapter extends FragmentPagerAdapter {

    List<? extends Fragment> fragments = new ArrayList<>();
    private List<String> titles;

    public FragmentPagerListAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public FragmentPagerListAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the fragment for this position is not already
        // in the FragmentManager.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by page position, so a non-empty list needs an entry for each page index
        // the pager asks for.
        if (!CollectionUtils.isNullOrEmpty(titles)) {
            return titles.get(position);
        } else {
            return "";
        }
    }
}
