package com.dradanor.orunningplus.manager

/**
 * Made once when the pointer-device manager is created; [kind] 0 is the only one used and it
 * holds nothing.
 */
class InitTask(val kind: Int)
