/*
 * Closes the passwordInputDialog of the captured activity on each invoke, as
 * PasswordDialogDismissAction does.
 */
package com.dradanor.orunningplus.base

import kotlin.jvm.internal.Lambda

class PasswordDialogDismissTask(private val activity: BaseActivity<*>) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        this.activity.passwordInputDialog.dismiss()
    }
}
