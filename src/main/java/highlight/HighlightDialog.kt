package highlight

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * The first-visit guide over the route planning screen. Its two steps are messages set by the
 * screen: one for the next step and one for the direct content.
 */
class HighlightDialog(context: Context) : Dialog(context) {
    /** Set when the guide is the one for the truck (route) planning entry. */
    var isTruckGuide = false

    var isCanceledOnTouchOutside = false
        @JvmName("updateCanceledOnTouchOutside")
        set(value) {
            field = value
            setCanceledOnTouchOutside(value)
        }

    val messageHandler = MessageHandler()

    /** Holds the step messages and runs the ones that carry a Runnable when they arrive. */
    class MessageHandler : Handler(Looper.getMainLooper()) {
        var nextStepsMessage: Message? = null
        var directContentMessage: Message? = null

        override fun handleMessage(msg: Message) {
            (msg.obj as? Runnable)?.run()
        }
    }
}
