package com.dradanor.orunningplus.function.main.textRemind

/**
 * Ties TextRemindAdapter's row actions to the fragment whose list they change.
 */
class RemindStateListener(@JvmField val fragment: TextRemindFragment)
