package welcome.click;

import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.function.welcome.goal.GoalsDistanceFragment;
import com.dradanor.orunningplus.utils.SpUtils;

/**
 * kind 0 goes back a step; any other kind saves the chosen distance goal and moves on.
 */
public final class DistanceClickListener implements View.OnClickListener {
    public final int kind;
    public final GoalsDistanceFragment fragment;

    public DistanceClickListener(GoalsDistanceFragment fragment, int kind) {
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
                // The goal is stored in km; a value picked in miles is converted first.
                float km = SpUtils.getInt("CURR_UNIT", 0) == 1 ? fragment.distanceGoal / 0.6213712f : fragment.distanceGoal;
                UserInfo userInfo = fragment.userInfo;
                userInfo.setDistanceGoal(Math.round(km));
                v0_2.p().saveUserInfo(userInfo);
                fragment.showWelecomNext();
                return;
        }
    }
}
