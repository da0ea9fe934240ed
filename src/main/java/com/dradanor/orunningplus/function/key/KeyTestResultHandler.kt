/*
 * Handles a key test response. Type "0" shows the success toast and passes text with
 * "TEST_KEY_VALUE" to SpUtils.put. Any other type shows the failure toast and passes an empty
 * string instead.
 */
package com.dradanor.orunningplus.function.key

import com.dradanor.orunningplus.bean.TestKeyBean
import com.dradanor.orunningplus.utils.SpUtils
import res.StringRes

class KeyTestResultHandler(
    private val activity: KeyCheckActivity,
    private val text: String
) : (TestKeyBean?) -> Unit {
    override fun invoke(bean: TestKeyBean?) {
        // A null bean or null data skips everything, leaving the stored value and the screen
        // unchanged.
        bean?.data?.let { data ->
            when (data.type) {
                "0" -> {
                    activity.showToast(StringRes.key_test_success)
                    SpUtils.put(text, "TEST_KEY_VALUE")
                }

                else -> {
                    activity.showToast(StringRes.key_test_faile)
                    SpUtils.put("", "TEST_KEY_VALUE")
                }
            }
        }
    }
}
