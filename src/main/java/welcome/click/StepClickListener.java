/*
 * Handles the next and back buttons of the step goal step: next puts the step goal the wheel left
 * in the fragment into its user info, passes that to saveUserInfo and shows the next step.
 */
package welcome.click;

import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.function.welcome.goal.GoalsStepFragment;

/**
 * kind 0 saves the chosen step goal and moves on; any other kind goes back a step.
 */
public final class StepClickListener implements View.OnClickListener {
    public final int kind;
    public final GoalsStepFragment fragment;

    public StepClickListener(GoalsStepFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                UserInfo userInfo = fragment.userInfo;
                // defaultStepGoal holds whatever CaloriesWheelListener last set from the step
                // wheel, or its earlier value if the wheel was never turned.
                userInfo.setStepGoal(fragment.defaultStepGoal);
                v0_2.p().saveUserInfo(userInfo);
                fragment.showWelecomNext();
                return;
            default:
                fragment.showWelecomPrevious2();
                return;
        }
    }
}
