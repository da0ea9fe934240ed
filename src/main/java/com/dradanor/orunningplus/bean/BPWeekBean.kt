package com.dradanor.orunningplus.bean

import java.util.Date

/** One bar of the blood pressure week and month charts: the day's highest and lowest systolic value. */
class BPWeekBean(
    var maxSbp: Int = 0,
    var minSbp: Int = 0,
    var date: Date? = null,
    var year: Int = 0,
    var month: Int = 0,
    var week: Int = 0,
    var day: Int = 0
)
