/*
 * Hosts StartSportFragment in a child container and rebuilds it when certain events arrive.
 * initView registers for EventBus, colours the header and content from the theme background list,
 * and commits the first child fragment; onDestroyView unregisters, matching that registration.
 * onGetEvent replaces the child with a new StartSportFragment on event_initialize,
 * event_change_unit or event_change_week_format and ignores every other type. viewResume posts
 * event_sport_view_resume on the default bus.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.databinding.FragmentStartContainerBinding;

import events.EventPoster;
import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;
import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class StartSportContainerFragment extends BaseFragment<FragmentStartContainerBinding> {
    /**
     * This is the first child shown. The event handler swaps in new instances, so after a swap
     * this field no longer refers to the visible child.
     */
    public final StartSportFragment sportFragment = new StartSportFragment();

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_start_container;
    }

    @Override
    public final void lazyLoadData() {
    }

    @Override
    public final void initInjector() {
    }
    @Override // com.dradanor.orunningplus.base.BaseFragment
    public final void viewResume() {
        EventPoster.post("event_sport_view_resume", EventBus.getDefault());
    }

    @Override
    public final void initView() {
        // Registration comes before the first child is committed. Because the subscriber is
        // sticky, a sticky MessageEvent that was already posted is delivered as soon as
        // registration happens.
        registerEventBus(this);
        // Theming is skipped only when getNavBackColor1() returns exactly an empty string; a null
        // value still passes this check.
        if (!Intrinsics.areEqual(getNavBackColor1(),"")){
            RealmList backGroundColorLists = getBackGroundColorLists();
            // 两个颜色时使用渐变背景
            if (backGroundColorLists!=null&&backGroundColorLists.size()==2){
                // Exactly two entries give a left-to-right gradient from entry 0 to entry 1,
                // shared by the header and the content views.
                int[] colors = new int[2];
                RealmList firstList = getBackGroundColorLists();
                String firstColor = firstList != null ? (String) firstList.get(0) : null;
                colors[0] = Intrinsics.areEqual(firstColor, "") && TextUtils.isEmpty(firstColor) ? R.color.white : Color.parseColor(firstColor);
                RealmList secondList = getBackGroundColorLists();
                String secondColor = secondList != null ? (String) secondList.get(1) : null;
                colors[1] = Intrinsics.areEqual(secondColor, "") && TextUtils.isEmpty(secondColor) ? R.color.white : Color.parseColor(secondColor);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                ((FragmentStartContainerBinding) getMBind()).headerView.setBackground(gradientDrawable);
                ((FragmentStartContainerBinding) getMBind()).contentView.setBackground(gradientDrawable);

            }else {
                // For any other size, entry 0 gives one flat colour to both views.
                RealmList firstList = getBackGroundColorLists();
                String firstColor = firstList != null ? (String) firstList.get(0) : null;
                ((FragmentStartContainerBinding) getMBind()).headerView.setBackgroundColor(Intrinsics.areEqual(firstColor, "") && TextUtils.isEmpty(firstColor) ? R.color.white : Color.parseColor(firstColor));
                RealmList secondList = getBackGroundColorLists();
                String secondColor = secondList != null ? (String) secondList.get(0) : null;
                ((FragmentStartContainerBinding) getMBind()).contentView.setBackgroundColor(Intrinsics.areEqual(secondColor, "") && TextUtils.isEmpty(secondColor) ? R.color.white : Color.parseColor(secondColor));
            }
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Using replace rather than add means that running initView again still leaves a single
        // child in the container.
        transaction.replace(ViewIds.start_fragment_container, this.sportFragment);
        transaction.commit();
    }

    @Override // com.dradanor.orunningplus.base.BaseFragment
    public final void onDestroyView() {
        super.onDestroyView();
        unRegisterEventBus(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onGetEvent(MessageEvent event) {
        // The handler runs on the main thread, and event_initialize returns early after swapping
        // in a new child.
        if (Intrinsics.areEqual(event.messageType, "event_initialize")) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(ViewIds.start_fragment_container, new StartSportFragment());
            // commitAllowingStateLoss lets the swap go ahead even after the host state has been
            // saved, where commit would throw; the change may then be lost when that state is
            // restored.
            transaction.commitAllowingStateLoss();
            v0_2.g("输出EVENT_INITIALIZE");
            return;
        }
        // This ternary works as an OR: only a unit change or a week-format change goes on to
        // rebuild the child, and any other message type returns here.
        if (!(Intrinsics.areEqual(event.messageType, "event_change_unit") ? true : Intrinsics.areEqual(event.messageType, "event_change_week_format"))) {
            return;
        }
        FragmentTransaction transaction2 = getChildFragmentManager().beginTransaction();
        transaction2.replace(ViewIds.start_fragment_container, new StartSportFragment());
        transaction2.commitAllowingStateLoss();
    }
}
