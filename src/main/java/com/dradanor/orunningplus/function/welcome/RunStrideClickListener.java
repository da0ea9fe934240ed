/*
 * Handles the two buttons of the running stride step of the welcome flow, telling the fragment to
 * step back or to save and step forward.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.orunningplus.manager.UserDataManager;

/**
 * Running stride step buttons: 0 goes back, 1 saves the picked stride (centimetres) and moves on.
 */
public final class RunStrideClickListener implements View.OnClickListener {
    public final RunStrideFragment fragment;
    public final int action;

    public RunStrideClickListener(RunStrideFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            fragment.showWelecomPrevious2();
            return;
        }
        // Every action other than 0 takes this path: the stride last computed by the wheels, in
        // centimetres, goes into the user info, is saved, and the flow moves on.
        fragment.userInfo.setRunningStride(fragment.strideHeight);
        UserDataManager.Companion.getInstance().saveUserInfo(fragment.userInfo);
        fragment.showWelecomNext();
    }
}
