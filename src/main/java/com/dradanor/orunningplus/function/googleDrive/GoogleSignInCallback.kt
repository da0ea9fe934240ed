package com.dradanor.orunningplus.function.googleDrive

import android.accounts.Account
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.sessions.AppLogger
import com.google.firebase.sessions.settings.b

class GoogleSignInCallback(private val activity: GoogleDirveActivity) : (GoogleSignInAccount) -> Unit {
    override fun invoke(account: GoogleSignInAccount) {
        // Sets up the Drive client for the account that has just signed in.
        b.i().initSignInAccount(activity)
        AppLogger.logInfo("handleSignInResult: 登陆成功")
        // A null email logs as "null"; otherwise the email is logged wrapped in an Account of type
        // "com.google".
        AppLogger.logInfo("handleSignInResult: " + account.email?.let { Account(it, "com.google") })
    }
}
