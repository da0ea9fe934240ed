/*
 * Handles the back and next buttons of the calories goal step: next copies the calories goal the
 * wheel picked into the fragment's user info, hands that to saveUserInfo and shows the next step.
 */
package welcome.click;

import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.function.welcome.goal.GoalsCaloricesFragment;

/**
 * kind 0 goes back a step; any other kind saves the chosen calories goal and moves on.
 */
public final class GoalsCaloriesClickListener implements View.OnClickListener {
    public final int kind;
    public final GoalsCaloricesFragment fragment;

    public GoalsCaloriesClickListener(GoalsCaloricesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                fragment.showWelecomPrevious2();
                return;
            default:
                UserInfo userInfo = fragment.userInfo;
                // The cast drops the fraction toward zero, so a picked 250.9 is stored as 250.
                userInfo.setCaloriesGoal((int) fragment.caloriesGoal);
                v0_2.p().saveUserInfo(userInfo);
                fragment.showWelecomNext();
                return;
        }
    }
}
