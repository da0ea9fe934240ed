/*
 * Parses the dialog's text as two integers separated by a slash and, on OK, passes them to
 * HealthDataStore.saveBloodPressure. Any other text only sends a message to v0_2.g, and both
 * buttons dismiss the dialog.
 */
package app.dialog

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class RatioInputListener(
    val valueRef: Ref.ObjectRef<String>,
    val dialog: CommonDialog
) :
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        val input: String = valueRef.element
        // For 120/80 this yields 120 and 80. Inputs such as 120, 120/, /80 or 120/x leave a null,
        // so nothing is saved. Any parts after the second, as in 1/2/3, are ignored.
        val numbers = input.split("/")
        val number1 = numbers[0].toIntOrNull()
        val number2 = numbers.getOrNull(1)?.toIntOrNull()
        if (number1 != null && number2 != null) {
            v0_2.g("Number 1: $number1")
            v0_2.g("Number 2: $number2")
            HealthDataStore.saveBloodPressure(number1, number2)
        } else {
            v0_2.g("Invalid input")
        }
        dialog.dismiss()
    }
}
