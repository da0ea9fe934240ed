/*
 * Hosts the first-entry women's health setup as a ViewPager of six fragment pages, built once in
 * initView and handed to InitUserInfoAdapter in a fixed order, from cycle length through the
 * notice page to goals. The activity listens on EventBus while it lives, registering in initView
 * and unregistering in onDestroy. It closes itself when a message of type
 * "PHYSIOLOGICAL_CYCLE_INIT" arrives on the main thread.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.sessions.AppLogger;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBinding;
import com.dradanor.orunningplus.function.welcome.InitUserInfoAdapter;
import com.dradanor.orunningplus.function.womensHealth.PhysiologicalCycleNoticeFragment;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;

import bluetooth.event.MessageEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public final class InitUserWomensHealthActivity extends BaseActivity<ActivityInitUserInfoBinding> implements ViewPager.OnPageChangeListener {
    /**
     * Filled only in initView and passed to the adapter in this insertion order, so the list is
     * empty until the view is initialised.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the last position reported by onPageScrolled; onPageSelected leaves it untouched, and
     * nothing in this class reads it.
     */
    public int currentPage;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_init_user_info;
    }

    @Override
    public void initInfo() {

    }

    @Override
    public void initView() {
        registerEventBus(this);
        fragments.add(new PhysiologicalCycleFragment());
        fragments.add(new PhysiologyMenstrualDaysFragment());
        fragments.add(new PhysiologyMenstrualLongFragment());
        fragments.add(new PhysiologicalCycleLastFragment());
        fragments.add(new PhysiologicalCycleNoticeFragment());
        fragments.add(new PhysiologyGoalsFragment());


        //设置适配器
        getMBind().viewPager.setOffscreenPageLimit(7);
        getMBind().viewPager.setCurrentItem(0);
        getMBind().viewPager.setOnPageChangeListener(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        InitUserInfoAdapter mInfoAdapter = new InitUserInfoAdapter(fragmentManager, fragments);
        getMBind().viewPager.setAdapter(mInfoAdapter);


    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Intrinsics.areEqual is null-safe, so an event whose messageType is null simply does not
        // match.
        if (Intrinsics.areEqual(event.messageType, "PHYSIOLOGICAL_CYCLE_INIT")) {
            // The log call after finish still runs, because finish only schedules the activity's
            // teardown and does not leave this method.
            finish();
            String tag = LogConfig.TAG;
            AppLogger.log("输出PHYSIOLOGICAL_CYCLE_INIT");
        }

    }

}
