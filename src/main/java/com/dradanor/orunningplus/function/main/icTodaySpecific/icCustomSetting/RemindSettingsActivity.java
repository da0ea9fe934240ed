/*
 * Shows a single reminder page in a ViewPager. At initView time, the stored text_alarm_clock flag
 * selects either a text reminder fragment or the reminder fragment supplied by AppFragmentFactory.
 * The inner adapter reads the activity's fragments list directly, so the list must be filled
 * before the adapter is set, and onDestroy empties it.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.AppFragmentFactory;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivitySettingsRemindBinding;
import com.dradanor.orunningplus.function.main.remind.RemindFragment;
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment;
import com.dradanor.orunningplus.utils.SpUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RemindSettingsActivity extends BaseActivity<ActivitySettingsRemindBinding> {
    /**
     * Owned by the activity and shared with ViewPagerAdapter; holds one fragment after initView.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_settings_remind;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        // A missing text_alarm_clock flag counts as false and selects the provider's fragment,
        // which is cast to RemindFragment.
        if (SpUtils.getBoolean("text_alarm_clock", false)) {
            this.fragments.add(new TextRemindFragment());
        } else {
            this.fragments.add((RemindFragment) AppFragmentFactory.remindProvider.invoke());
        }
        ViewPager viewPager = ((ActivitySettingsRemindBinding) getMBind()).viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        viewPager.setAdapter(new ViewPagerAdapter(supportFragmentManager));
        ((ActivitySettingsRemindBinding) getMBind()).viewPager.setOffscreenPageLimit(1);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing after super.onDestroy drops the activity's references to the fragments, and the
        // adapter then reports zero pages.
        this.fragments.clear();
    }

    public final class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final int getCount() {
            return RemindSettingsActivity.this.fragments.size();
        }

        @Override
        public final Fragment getItem(int i) {
            return RemindSettingsActivity.this.fragments.get(i);
        }

        @Override
        public final long getItemId(int i) {
            // Item ids come from each fragment's hashCode, so pages are told apart by fragment
            // instance rather than by position.
            return ((Fragment) RemindSettingsActivity.this.fragments.get(i)).hashCode();
        }

        @Override
        public final int getItemPosition(Object obj) {
            Intrinsics.checkNotNullParameter(obj, "object");
            // -2 is PagerAdapter.POSITION_NONE. On notifyDataSetChanged the pager treats every
            // current item as gone and asks getItem again.
            return -2;
        }
    }
}
