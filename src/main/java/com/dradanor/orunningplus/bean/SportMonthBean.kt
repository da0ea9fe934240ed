package com.dradanor.orunningplus.bean

import java.util.Date

/**
 * A month in the sport history month picker.
 */
open class SportMonthBean(
    var date: Date? = null,
    var isSelect: Boolean = false
) {

    override fun toString(): String {
        return "SportMonthBean(date=$date, isSelect=$isSelect)"
    }
}
