package com.dradanor.orunningplus.bean

/** A sport type to start, and whether it is the chosen one. */
class SportTypeBean(var type: Int, var isSelect: Boolean)
