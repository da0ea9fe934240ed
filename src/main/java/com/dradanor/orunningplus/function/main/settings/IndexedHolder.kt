/*
 * Pairs a Kotlin Ref.ObjectRef with an integer index as a settings event holder.
 */
package com.dradanor.orunningplus.function.main.settings

import events.SettingsEventHolder
import kotlin.jvm.internal.Ref

class IndexedHolder(val holder: Ref.ObjectRef<*>, val index: Int) :
    SettingsEventHolder
