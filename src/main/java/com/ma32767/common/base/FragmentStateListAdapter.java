/*
 * Serves a replaceable list of fragments to a FragmentStatePagerAdapter: setFragments removes the
 * old fragments from the FragmentManager, installs the new list and triggers a refresh, while
 * getItemPosition forces every page to be rebuilt.
 */
package com.ma32767.common.base;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ma32767.common.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认的fragmentAdapter，直接传list进来，就可以直接使用
 *
 **/
public class FragmentStateListAdapter extends FragmentStatePagerAdapter {

    List<? extends Fragment> fragments = new ArrayList<>();
    private List<String> titles;

    public FragmentStateListAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public FragmentStateListAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.titles = titles;
        // The field initializer has already set an empty list, so this first call removes nothing.
        setFragments(fm, fragments, titles);
    }

    public void setFragments(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        this.titles = titles;
        if (this.fragments != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            ft.commit();
            // Runs the removal now, so the old fragments are gone before the new list is installed
            // and the pager refreshes.
            fm.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as gone on notifyDataSetChanged, so the pager recreates all pages
        // from the new list.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (!CollectionUtils.isNullOrEmpty(titles)) {
            return titles.get(position);
        } else {
            return "";
        }
    }
}
