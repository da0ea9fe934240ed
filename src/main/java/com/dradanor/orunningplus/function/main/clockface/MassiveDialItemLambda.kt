/*
 * Looks up a cached dial list by title and, if one is found, shows the fragment's shared dialog
 * with a LocalDialPushListener for the item at position; an unknown title does nothing.
 */
package com.dradanor.orunningplus.function.main.clockface

/**
 * 描述: 表盘监听器
 */
class MassiveDialItemLambda(private val fragment: MassiveDialFragment) : Function2<String, Int, Unit>{
    override fun invoke(title: String, position: Int) {
        val localdialList = fragment.dialCache.get(title)
        if (localdialList != null) {
            val dialBean = localdialList[position]
            fragment.dialog.setOnClickBottomListener(LocalDialPushListener(fragment, dialBean))
            fragment.setDiologColor(fragment.dialog)
            fragment.dialog.show()
        }
    }

}
