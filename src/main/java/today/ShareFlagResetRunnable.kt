/*
 * Clears a shared boolean flag when run: types 0 and 1 set it to false directly, and any other
 * type passes the flag to WeeklyNewspaperShareFlagReset.reset.
 */
package today

import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperShareFlagReset
import kotlin.jvm.internal.Ref

// type 0: 首页分享，1: 计划分享，其他: 周报分享
class ShareFlagResetRunnable(private val shareFlag: Ref.BooleanRef, private val type: Int) :
    Runnable {
    override fun run() {
        when (type) {
            0 -> {
                shareFlag.element = false
            }

            1 -> {
                shareFlag.element = false
            }

            else -> WeeklyNewspaperShareFlagReset.reset(shareFlag)
        }
    }
}
