package com.dradanor.orunningplus.function.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dradanor.orunningplus.function.goal.GoalActivity;

/**
 * Opens the screens that the welcome steps lead to.
 */
public final class JumpManager {
    private static final JumpManager INSTANCE = new JumpManager();

    private JumpManager() {
    }

    public static JumpManager getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the goal screen with the given extras.
     */
    public void paceGoalActivity(Activity activity, Bundle extras) {
        Intent intent = new Intent(activity, GoalActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }
}
