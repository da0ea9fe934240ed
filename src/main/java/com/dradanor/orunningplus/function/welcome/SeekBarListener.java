/*
 * One listener class serves both buttons of the height step; the action passed at construction
 * picks the branch.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.orunningplus.manager.UserDataManager;

/**
 * Height step buttons: 0 goes back, 1 saves the picked height (centimetres) and moves on.
 */
public final class SeekBarListener implements View.OnClickListener {
    public final HeightFragment fragment;
    public final int action;

    public SeekBarListener(HeightFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Only 0 goes back, so any other action value, not just 1, takes the save branch.
        if (action == 0) {
            fragment.showWelecomPrevious2();
            return;
        }
        // The height is stored on the fragment's user record and saved before showWelecomNext, so
        // the record is stored before the step changes.
        fragment.userInfo.setHeight(fragment.defaultHeightCm);
        UserDataManager.Companion.getInstance().saveUserInfo(fragment.userInfo);
        fragment.showWelecomNext();
    }
}
