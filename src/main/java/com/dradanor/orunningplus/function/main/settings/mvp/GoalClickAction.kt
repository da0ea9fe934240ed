/*
 * A no-argument callback that opens GoalActivity through SettingsPresenter.startClassIfConnected,
 * passing true as the last flag, unlike most sibling actions.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import com.dradanor.orunningplus.function.goal.GoalActivity

/**
 * Goal click action
 */
class GoalClickAction(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val presenter: SettingsPresenter
) : () -> Unit {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(
            activity,
            GoalActivity::class.java,
            true
        )
    }
}
