/*
 * On OK, passes the Float held in the shared Ref, read at tap time, to
 * HealthDataStore.saveBloodGlucose. Both buttons dismiss the dialog.
 */
package app.dialog

import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class SaveSecondValueListener(
    val valueRef: Ref.FloatRef,
    val dialog: CommonDialog
) :
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        HealthDataStore.saveBloodGlucose(valueRef.element)
        dialog.dismiss()
    }
}
