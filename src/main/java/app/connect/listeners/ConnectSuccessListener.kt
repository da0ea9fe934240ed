package app.connect.listeners

import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.function.connect.SyncLoadingActivity
import com.dradanor.orunningplus.view.CommonDialog

/**
 * Buttons of the "connected" dialog: OK goes on to the data sync screen, cancel only closes the
 * dialog.
 */
class ConnectSuccessListener(private val activity: ConnectActivity, private val dialogHolder: CommonDialog) :
    CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialogHolder.dismiss()
        activity.startTo(SyncLoadingActivity::class.java)
    }

    override fun onCancelClick() {
        dialogHolder.dismiss()
    }
}
