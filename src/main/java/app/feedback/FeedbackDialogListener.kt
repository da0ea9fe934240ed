/*
 * Reacts to a CommonDialog's bottom buttons: cancel only dismisses the dialog in the shared
 * reference, while OK first runs the activity's configurePictureSelector, then dismisses it.
 */
package app.feedback

import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class FeedbackDialogListener(
    private val dialogRef: Ref.ObjectRef<*>,
    private val activity: FeedBackActivity
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        (dialogRef.element as CommonDialog).dismiss()
    }

    override fun onOkClick() {
        activity.configurePictureSelector()
        (dialogRef.element as CommonDialog).dismiss()
    }
}
