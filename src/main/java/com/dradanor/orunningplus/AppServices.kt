package com.dradanor.orunningplus

import android.content.Context

object AppServices {
    /**
     * Throws instead of returning null while the application context is unset.
     */
    val appContext: Context
        get() = OSportApplication.appContext
            ?: throw UninitializedPropertyAccessException("lateinit property sContext has not been initialized")

    val instance: OSportApplication
        get() = OSportApplication.appHolder.getValue(this, AppServices::instance)

    fun getRemoteConfig(): com.google.firebase.remoteconfig.FirebaseRemoteConfig {
        return OSportApplication.remoteConfigLazy.value
    }
}
