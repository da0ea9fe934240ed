package com.dradanor.orunningplus.utils

/** Fixed values shared by the planning screens. */
object MyConstants {
    object CONSTANT {
        const val DEFAULT_NUMBER_ONE = 1
    }
}
