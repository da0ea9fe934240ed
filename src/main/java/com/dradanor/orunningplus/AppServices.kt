/*
 * Gives static-style access to the application context, the OSportApplication instance and the
 * remote config, all read from state held by OSportApplication. appContext, appCtx, getContext and
 * getAppContext all return the same context, and each throws UninitializedPropertyAccessException
 * until that context is set.
 */
package com.dradanor.orunningplus

import android.content.Context

object AppServices {
    val appContext: Context
        @JvmName("appContextOrThrow") get() = OSportApplication.appContext
            ?: throw UninitializedPropertyAccessException("lateinit property sContext has not been initialized")

    val instance: OSportApplication
        get() = OSportApplication.instanceDelegate.getValue(this, AppServices::instance) as OSportApplication

    @JvmStatic
    fun getContext(): Context = appContext

    val appCtx: Context
        get() = appContext

    @JvmStatic
    fun getAppContext(): Context = appContext

    @JvmStatic
    fun getRemoteConfig(): com.google.firebase.remoteconfig.FirebaseRemoteConfig {
        // The first call runs the serviceLazy initialiser; later calls reuse its value.
        return OSportApplication.serviceLazy.value as com.google.firebase.remoteconfig.FirebaseRemoteConfig
    }
}
