package com.dradanor.orunningplus.function.main.settings

import events.SettingsEventHolder
import kotlin.jvm.internal.w_2

/**
 * Settings event that carries a holder together with an index.
 */
class IndexedHolder(val holder: w_2, val index: Int) :
    SettingsEventHolder
