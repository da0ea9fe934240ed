/*
 * Takes a reverse-geocoding result and, when it has a display_name, uses it as the start screen's
 * default start address, start name and location address, and shows it in the start address field.
 */
package com.dradanor.orunningplus.function.trajectory

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding

class ReverseGeocodeAddressHandler(private val activity: AutomaticPlanningSearchFirstActivity) :
        (Any?) -> Unit {
    override fun invoke(response: Any?) {
        // A null response gives a null address, so nothing changes; a non-null value of another
        // type throws ClassCastException.
        val address: String? = (response as ReverseGeocodeResponse?)?.display_name
        v0_2.g("输出permissionsListonSuccess====" + response)
        if (address != null) {
            activity.defaultStartAddress = address
            activity.startName = address
            activity.locationAddress = address
            (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).startAddressText.setText(address)
            v0_2.g("etStartAddresssaddress==$address")
        }
    }
}
