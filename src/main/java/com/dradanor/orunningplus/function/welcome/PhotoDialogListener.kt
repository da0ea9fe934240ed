/*
 * Handles both buttons of the photo dialog for UserPhotoFragment: OK opens the picture selector
 * and then dismisses, and Cancel only dismisses. The dialog comes through a Ref, so its element
 * must be set before any click.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class PhotoDialogListener(
    private val dialogRef: Ref.ObjectRef<CommonDialog>,
    private val fragment: UserPhotoFragment
) : CommonDialog.OnClickBottomListener {

        override fun onOkClick() {
            fragment.openPictureSelector()
            dialogRef.element.dismiss()
        }

        override fun onCancelClick() {
            dialogRef.element.dismiss()
        }
}
