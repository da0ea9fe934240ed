/*
 * Confirm dialog listener for removing a custom dial: cancel only dismisses, while OK deletes the
 * stored ZdDialModel rows with this dialId, reloads the models and hands them to the activity's
 * adapter, then dismisses the dialog read from the shared reference.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.orunningplus.bean.ZdDialModel
import com.dradanor.orunningplus.view.CommonDialog
import com.vicpin.krealmextensions.*
import kotlin.jvm.internal.Ref

class DialCustomClickListener2(
    private val dialogRef: Ref.ObjectRef<CommonDialog>,
    private val activity: DialCustomActivity,
    private val dialModel: ZdDialModel
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        // The delete runs before the reload so the refreshed list no longer contains the removed
        // dial.
        ZdDialModel().delete { equalTo("dialId", dialModel.dialId) }
        activity.presenter
        val zdDialModelList = DialSelectPresenter.loadDialModels()
        activity.bgAdapter?.setNewData(zdDialModelList)
        dialogRef.element.dismiss()
    }
}
