/*
 * A one-argument function that sets the captured cache expiration, in seconds, as the minimum
 * fetch interval on the FirebaseRemoteConfigSettings builder it receives.
 */
package com.dradanor.orunningplus

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.jvm.internal.Lambda

class RemoteConfigSettingsInit(cacheExpiration: Long) :
    Lambda<Unit>(1), (FirebaseRemoteConfigSettings.Builder) -> Unit {

    private val cacheExpiration: Long = cacheExpiration

    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(cacheExpiration)
    }
}
