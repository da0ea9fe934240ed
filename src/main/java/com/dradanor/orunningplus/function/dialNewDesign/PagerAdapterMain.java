/*
 * Feeds a ViewPager from a fixed list of fragments. The page count is the list size and page i is
 * the fragment at index i, so list order is page order.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PagerAdapterMain extends FragmentPagerAdapter {
    public final List<Fragment> fragments;

    public PagerAdapterMain(FragmentManager paramFragmentManager, ArrayList<Fragment> fragments) {
        // A null FragmentManager fails here with a NullPointerException before the superclass is
        // built.
        super(Objects.requireNonNull(paramFragmentManager));
        this.fragments = fragments;
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int i) {
        return (Fragment) fragments.get(i);
    }
}
