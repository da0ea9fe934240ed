package com.dradanor.orunningplus.bean

/** A picture choice in a picker row, and whether it is the chosen one. */
class ItemSelectBean(var viewId: Int = 0, var selected: Boolean = false)
