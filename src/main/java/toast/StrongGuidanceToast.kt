package toast

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * A guide dialog. Its cancel and dismiss are reported through the messages set on it: each
 * message's obj is the listener that the handler calls.
 */
class StrongGuidanceToast(context: Context) : Dialog(context) {
    @JvmField
    var canceledOnTouchOutside = false

    @JvmField
    var cancelable = true

    @JvmField
    var cancelMessage: Message? = null

    @JvmField
    var dismissMessage: Message? = null

    @JvmField
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (val listener = msg.obj) {
                is DialogInterface.OnCancelListener -> listener.onCancel(this@StrongGuidanceToast)
                is DialogInterface.OnDismissListener -> listener.onDismiss(this@StrongGuidanceToast)
            }
        }
    }

    init {
        setOnCancelListener { cancelMessage?.let { Message.obtain(it).sendToTarget() } }
        setOnDismissListener { dismissMessage?.let { Message.obtain(it).sendToTarget() } }
    }

    override fun show() {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        super.show()
    }
}
