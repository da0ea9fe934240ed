package com.dradanor.orunningplus.function.googleDrive

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.Scope

/**
 * Tells whether a Google account is signed in with access to the app's Drive files.
 */
class GoogleDriveManager private constructor() {

    fun isSignedIn(context: Context): Boolean {
        val account = GoogleSignIn.getLastSignedInAccount(context) ?: return false
        return account.grantedScopes.contains(Scope(DRIVE_FILE_SCOPE))
    }

    companion object {
        private const val DRIVE_FILE_SCOPE = "https://www.googleapis.com/auth/drive.file"

        val instance: GoogleDriveManager by lazy { GoogleDriveManager() }
    }
}
