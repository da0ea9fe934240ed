package com.dradanor.orunningplus.function.details.boDeatails.week

import android.content.Context

/**
 * Strings in the app's language.
 */
class MyUtils private constructor() {

    fun getStringByLanguage(context: Context?, resId: Int): String =
        context?.getString(resId) ?: ""

    companion object {
        val instance: MyUtils by lazy { MyUtils() }
    }
}
