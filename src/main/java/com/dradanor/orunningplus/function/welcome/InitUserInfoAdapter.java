/*
 * Serves the onboarding pages to a ViewPager through FragmentStatePagerAdapter, taking both the
 * page count and each page directly from the caller's list. The list is kept by reference, not
 * copied. instantiateItem and destroyItem only add null checks before delegating to the base
 * class.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class InitUserInfoAdapter extends FragmentStatePagerAdapter {

    /**
     * The same object the caller passed in, so getCount follows any later change to that list.
     */
    public List fragmentList;

    public InitUserInfoAdapter(FragmentManager manager, ArrayList datas) {
        super(manager);
        Intrinsics.checkNotNullParameter(datas, "datas");
        fragmentList = datas;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        super.destroyItem(container, position, object);

    }

    @Override
    public final int getCount() {
        return fragmentList.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // Returns the stored instance, so the pager reuses the fragments the activity created
        // instead of building new ones.
        return (Fragment) fragmentList.get(position);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        Object obj = super.instantiateItem(container, position);
        Intrinsics.checkNotNullExpressionValue(obj, "super.instantiateItem(container, position)");

        return obj;
    }
}
