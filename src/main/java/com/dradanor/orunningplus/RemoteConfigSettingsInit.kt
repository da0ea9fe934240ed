package com.dradanor.orunningplus

import ka.e_2
import kotlin.jvm.internal.Lambda

/**
 * Hands the cacheExpiration given at construction to the builder unchanged; nothing else is set.
 */
class RemoteConfigSettingsInit(cacheExpiration: Long) :
    Lambda<Unit>(1), (e_2) -> Unit {

    private val cacheExpiration: Long = cacheExpiration

    override fun invoke(builder: e_2) {
        builder.a(cacheExpiration)
    }
}
