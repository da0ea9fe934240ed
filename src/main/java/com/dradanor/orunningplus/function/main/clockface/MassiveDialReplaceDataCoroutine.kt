/*
 * Replaces the fragment's localDials with the given dials and returns the result of addAll, which
 * is false for an empty input.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.bean.LocalDialBean

class MassiveDialReplaceDataCoroutine(private val fragment: MassiveDialFragment, private val items: List<LocalDialBean>) {
    fun replace(): Boolean {
        fragment.localDials.clear()
        return fragment.localDials.addAll(items)
    }
}
