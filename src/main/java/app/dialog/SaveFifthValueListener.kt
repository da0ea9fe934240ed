/*
 * On OK, passes the Int held in the shared Ref, read at tap time, to HealthDataStore.savePressure.
 * Both buttons dismiss the dialog.
 */
package app.dialog

import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class SaveFifthValueListener(
    val valueRef: Ref.IntRef,
    val dialog: CommonDialog
) :
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        HealthDataStore.savePressure(valueRef.element)
        dialog.dismiss()
    }
}
