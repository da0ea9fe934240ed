package com.dradanor.orunningplus.function.main.today.mvp

/**
 * A home tile of the given data type with its data.
 */
class TodayModel<T>(val type: Int, var data: T?)
