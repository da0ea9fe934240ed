/*
 * Reacts to the bottom buttons of a CommonDialog kept in a shared Ref.ObjectRef, whose element
 * must hold the dialog by the time a button is clicked. Cancel only dismisses it, while OK
 * launches WebViewActivity with the support status URL and the FAQ string as its title, then
 * dismisses it.
 */
package app.feedback

import android.content.Intent
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.SportUtils
import com.dradanor.orunningplus.view.CommonDialog
import app.config.AppConstants
import kotlin.jvm.internal.Ref
import res.StringRes

class FaqDialogListener(
    private val dialogRef: Ref.ObjectRef<*>,
    private val activity: FeedBackActivity
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        (dialogRef.element as CommonDialog).dismiss()
    }

    // Opens the FAQ page in the in-app web view.
    override fun onOkClick() {
        val host = OSportApplication.Companion
        val intent = Intent(
            host.getContext(),
            WebViewActivity::class.java
        )
        intent.putExtra(
            AppConstants.intentUriKey,
            SportUtils.getSupportStatusUrl()
        )
        intent.putExtra(
            "activity_action_title",
            host.getContext().resources.getString(StringRes.faq)
        )
        // The activity starts the intent rather than the application context, so no new-task flag
        // is needed.
        activity.startActivity(intent)
        (dialogRef.element as CommonDialog).dismiss()
    }
}
