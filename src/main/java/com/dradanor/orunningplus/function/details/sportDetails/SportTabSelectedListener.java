/*
 * Scrolls the sport details scroll view to the section for the tab the user lands on: index 0 goes
 * to the top, 1 to the top of the heart section, 2 to the top of the pace section. Only the end of
 * a tab selection acts, because the start callback is empty. Any other index does nothing beyond
 * the v0_2.g call.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

/**
 * tab页切换监听器
 * 点击相应的tab 页面自动滚动到对应模块
 */
public final class SportTabSelectedListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    public final SportDetailsActivity activity;

    public SportTabSelectedListener(SportDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStartTabSelected(String title, int index) {
    }

    @Override
    public final void onEndTabSelected(String title, int index) {
        v0_2.g("页面切换 title " + title + "  Int " + index + " ");
        switch (index) {
            case 0:
                ((ActivitySportDetailsBinding) activity.getMBind()).svInfo.fullScroll(View.FOCUS_UP);
                break;
            case 1:
                ((ActivitySportDetailsBinding) activity.getMBind()).svInfo
                        .scrollTo(0, ((ActivitySportDetailsBinding) activity.getMBind()).llHeart.getTop());
                break;
            case 2:
                ((ActivitySportDetailsBinding) activity.getMBind()).svInfo
                        .scrollTo(0, ((ActivitySportDetailsBinding) activity.getMBind()).llPace.getTop());
                break;
        }
    }
}
