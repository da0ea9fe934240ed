/*
 * One class serves both buttons of the walking stride step, and the action fixed at construction
 * picks the branch. The saved value is fragment.stride, which WalkStrideWheelListener keeps in
 * centimetres.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.orunningplus.manager.UserDataManager;

/**
 * Walking stride step buttons: 0 goes back, 1 saves the picked stride (centimetres) and moves on.
 */
public final class WalkStrideClickListener implements View.OnClickListener {
    public final WalkStrideFragment fragment;
    public final int action;

    public WalkStrideClickListener(WalkStrideFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Any action other than 0 saves, so an unexpected value behaves like 1.
        if (action == 0) {
            fragment.showWelecomPrevious2();
            return;
        }
        fragment.userInfo.setWalkingStride(fragment.stride);
        UserDataManager.Companion.getInstance().saveUserInfo(fragment.userInfo);
        fragment.showWelecomNext();
    }
}
