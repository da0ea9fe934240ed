/*
 * Handles the next and back buttons of the sleep goal step, turning the hour and minute texts the
 * wheels left in the fragment into one goal in minutes before the user info is saved.
 */
package welcome.click;

import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.function.welcome.goal.GoalsSleepFragment;

/**
 * kind 0 saves the chosen sleep goal, in minutes, and moves on; any other kind goes back a step.
 */
public final class SleepClickListener implements View.OnClickListener {
    public final int kind;
    public final GoalsSleepFragment fragment;

    public SleepClickListener(GoalsSleepFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Both parts are wheel texts: hours "7" and minutes "30" give 7 * 60 + 30 = 450; a
                // text that is no number throws here, before the goal is set or saved.
                int minutes = Integer.parseInt(fragment.defaultSleepHours) * 60 + Integer.parseInt(fragment.defaultSleepMinutes);
                UserInfo userInfo = fragment.userInfo;
                userInfo.setSleepGoal(minutes);
                v0_2.p().saveUserInfo(userInfo);
                fragment.showWelecomNext();
                return;
            default:
                fragment.showWelecomPrevious2();
                return;
        }
    }
}
