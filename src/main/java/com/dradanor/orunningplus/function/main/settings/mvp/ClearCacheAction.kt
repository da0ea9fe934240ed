/*
 * Wipes every object from the default Realm in one write transaction, then clears the SpUtils
 * shared preferences, catching and logging any exception from that second step.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.utils.SpUtils
import io.realm.Realm

/**
 * Clears all Realm data and shared preferences
 */
class ClearCacheAction(
    private val presenter: SettingsPresenter
) : () -> Unit {
    override fun invoke() {
        v0_2.i("执行了清除操作")
        val realm = Realm.getDefaultInstance()
        // Realm allows deleteAll only inside a write transaction, so the commit has to come before
        // the instance is closed.
        realm.beginTransaction()
        realm.deleteAll()
        realm.commitTransaction()
        realm.close()

        // Clear all data saved to SP
        try {
            SpUtils.getSharedPreferences().edit().clear().apply()
        } catch (t: Exception) {
            v0_2.i(t)
        }
    }
}
