package com.dradanor.orunningplus.bean

/**
 * One day of a running plan: its place in the week (0 is Monday), its date, whether it is a
 * training day and the distance to run in km.
 */
class PlanDayItemBean(
    var index: Int = 0,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    @get:JvmName("isTrain")
    var train: Boolean = false,
    var sportDistance: Int = 0
)
