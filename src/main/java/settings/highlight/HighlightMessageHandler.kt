/*
 * Handles messages for a highlight overlay, keeping its HighlightHost only through a weak
 * reference so that a queued message does not keep the host alive. Each message first refreshes
 * highlight and reads the host's anchorView. Both are null once the host has been collected.
 * Message 68 adds one tip to the host carried in an IndexedHolder and then calls dismissHighlight
 * on it. Message 64 reads a SettingsItemIndex and calls v0_2.g. Messages 65, 66 and 67 post
 * msg.obj through EventPoster.
 */
package settings.highlight

import android.os.Handler
import android.os.Message
import android.view.View
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.main.settings.IndexedHolder
import com.dradanor.orunningplus.function.main.settings.SettingsItemIndex
import events.EventPoster
import shapes.HighlightShape
import tips.TipPlacement
import zhy.com.highlight.view.HightLightView
import java.lang.ref.WeakReference

/**
 * The Handler is created without a Looper, so messages run on the looper of the constructing
 * thread. That thread must have a looper.
 */
class HighlightMessageHandler(reference: HighlightHost) : Handler() {

    val ref: WeakReference<HighlightHost> = WeakReference(reference)

    var highlight: HightLightView? = null

    override fun handleMessage(msg: Message) {
        val activity = ref.get()

        highlight = activity?.highlightView()

        val anchorView = activity?.anchorView

        when (msg.what) {
            65 -> {
                EventPoster.post(msg.obj)
                throw NullPointerException()
            }

            66 -> {
                EventPoster.post(msg.obj)
                throw NullPointerException()
            }

            68 -> {
                // msg.obj must be an IndexedHolder. Index 0 picks the smart-watch tip, and any
                // other index picks the trajectory FAQ tip.
                val settingsHolder = msg.obj as IndexedHolder

                val index = settingsHolder.index

                val holder = settingsHolder.holder

                when (index) {
                    0 -> {
                        // If holder.element is null, both calls are skipped. A non-null element
                        // that is not a HighlightHost throws ClassCastException.
                        val highlightHost = holder.element as HighlightHost?
                        highlightHost?.addHighlightTip(
                            ViewIds.rl_smartWatch_novel,
                            LayoutIds.info_known,
                            TipPlacement(),
                            HighlightShape(0)
                        )
                        (holder.element as HighlightHost?)?.dismissHighlight()
                    }

                    else -> {
                        val highlightHost = holder.element as HighlightHost?
                        highlightHost?.addHighlightTip(
                            ViewIds.iv_trajectory_planning_faq,
                            LayoutIds.info_trajectory_known,
                            TipPlacement(),
                            HighlightShape(0)
                        )
                        (holder.element as HighlightHost?)?.dismissHighlight()
                    }
                }
            }

            67 -> {
                val res = msg.arg1
                anchorView?.findViewById<View>(res)

                highlight?.findViewById<View>(msg.arg2)

                EventPoster.post(msg.obj)
                throw NullPointerException()
            }

            64 -> {
                // msg.obj must be a SettingsItemIndex, or the cast throws.
                val settingsType = (msg.obj as SettingsItemIndex).type

                when (settingsType) {
                    0 -> {
                        v0_2.g("输出EVENT_CHANGE_UNIT_FORMATEVENT_CHANGE_UNIT_FORMAT")
                    }

                    else -> {
                        v0_2.g("输出EVENT_CHANGE_UNIT_FORMATEVENT_CHANGE_UNIT_FORMAT")
                    }
                }
            }
        }
    }
}
