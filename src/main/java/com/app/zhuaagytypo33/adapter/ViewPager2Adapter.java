/*
 * Backs a ViewPager2 with a fragment list supplied by the caller: the page count is the list size,
 * and position p returns the fragment at index p.
 */
package com.app.zhuaagytypo33.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/** One pager page per fragment of the list, in its order. */
public class ViewPager2Adapter extends FragmentStateAdapter {

    /**
     * Kept by reference, not copied; a position outside 0 to size minus 1 makes get throw
     * IndexOutOfBoundsException.
     */
    private final ArrayList<Fragment> fragments;

    public ViewPager2Adapter(FragmentActivity activity, ArrayList<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
