/*
 * Removes a contact from the activity's list and refreshes the screen. When the "sos_contact" flag
 * is on, the empty view shows only if no remaining contact has a firstName. When the flag is off,
 * the empty view stays hidden.
 */
package com.dradanor.orunningplus.function.contact

import android.view.View
import com.dradanor.orunningplus.bean.ContactBean
import com.dradanor.orunningplus.databinding.ActivityContactBinding
import com.dradanor.orunningplus.manager.VeepooManager
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.log
import com.vicpin.krealmextensions.delete
import app.sleep.Util

class ContactRemoveAction(private val activity: ContactActivity) : (ContactBean?) -> Unit {
    override fun invoke(bean: ContactBean?) {
        activity.contacts.remove(bean)
        if (SpUtils.getBoolean(
                "sos_contact",
                false
            )
        ) {
            (activity.mBind as ActivityContactBinding).emptyView.visibility =
                if (activity.contacts.any { it.firstName != null }) View.GONE else View.VISIBLE
        } else {
            (activity.mBind as ActivityContactBinding).emptyView.visibility = View.GONE
        }
        // Redraws the whole list, because the removed index is not tracked.
        activity.adapter?.notifyDataSetChanged()
        // 适配veepoo
        if (Util.isDeviceType("DEVICE_VEEPOO")) {
            // The device is told about the deletion first, and then the Realm rows with the same
            // name and phone are deleted.
            VeepooManager.instance.sendDeleteContacts(bean)
            ContactBean().delete(ContactNameAndPhoneDeleteQuery(bean))
        }
        "删除指定联系人item后，列表数据：${activity.contacts}".log()
    }
}
