package com.dradanor.orunningplus.function.main.remind

import com.dradanor.orunningplus.bean.RemindBean

/**
 * What RemindAdapter calls for a row's reminder; fragment is the list the row belongs to.
 */
interface OnItemActionListener {
    val fragment: RemindFragment

    fun invoke(remindBean: RemindBean)
}
