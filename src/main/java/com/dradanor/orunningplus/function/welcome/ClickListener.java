package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.orunningplus.manager.UserDataManager;

/**
 * Gender step buttons: 0 goes back, 1 saves the chosen gender and moves on, 2 picks male and 3
 * picks female.
 */
public final class ClickListener implements View.OnClickListener {
    public final GenderFragment fragment;
    public final int action;

    public ClickListener(GenderFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                fragment.showWelecomPrevious2();
                break;
            case 1:
                fragment.userInfo.setGender(fragment.selectedGender);
                UserDataManager.Companion.getInstance().saveUserInfo(fragment.userInfo);
                fragment.showWelecomNext();
                break;
            default:
                // 0 is male and 1 is female, as the profile screen stores them.
                fragment.selectedGender = action == 2 ? 0 : 1;
                fragment.getMBind().e.setSelected(action == 2);
                fragment.getMBind().d.setSelected(action == 3);
                break;
        }
    }
}
