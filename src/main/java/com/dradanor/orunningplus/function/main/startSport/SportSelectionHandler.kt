/*
 * Handles two events on the sport-select screen: tapping a sport item, and being told that
 * permissions must be granted from system settings. The item tap records the chosen model on the
 * activity and shows a reminder dialog. That dialog's buttons go to PermissionRequestListener
 * along with the fine-location permission. The settings callback logs the missing permissions and
 * shows a dialog whose buttons go to PermissionSettingsListener, which can open the app's settings
 * page.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapUtils
import com.permissionx.guolindev.request.ForwardScope
import resource.StringRes
import java.util.ArrayList

class SportSelectionHandler(val activity: SportSelectModelActivity) : com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, ForwardToSettingsCallback {

    // 权限申请回调
    override fun onForwardToSettings(scope: ForwardScope, list: List<String>) {
        val defaultMode = SportSelectModelActivity.DEFAULT_MODE
        val selectActivity = activity
        val separator = LogConfig.LINE_SEPARATOR
        FitCloudHelper.logArrayList("未申请的权限： ", ArrayList(list))
        val getString2 = MapUtils.getResString(StringRes.reminder)
        var getString22 = MapUtils.getResString(StringRes.permission_location_custom_description)
        // Only the first missing permission picks the message: READ_CALENDAR selects the calendar
        // text, and any other permission keeps the location text.
        if (list[0] == "android.permission.READ_CALENDAR") {
            getString22 = MapUtils.getResString(StringRes.permission_calendar_custom_description)
        }
        val allowDenyNeverAsk = selectActivity.getDialog(selectActivity, getString2, getString22)
            .setNegtive(MapUtils.getResString(StringRes.picture_cancel))
            .setPositive(MapUtils.getResString(StringRes.picture_go_setting))
        selectActivity.setDiologColor(allowDenyNeverAsk)
        // Cancel and OK handling is delegated, so this dialog only closes or opens settings
        // through PermissionSettingsListener.
        allowDenyNeverAsk.setOnClickBottomListener(PermissionSettingsListener(allowDenyNeverAsk, selectActivity))
        allowDenyNeverAsk.show()
    }

    // 运动配置点击事件
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val defaultMode = SportSelectModelActivity.DEFAULT_MODE
        val selectActivity = activity
        // The item is cast to SportItemBean, so this listener expects an adapter that holds only
        // those beans.
        val sportItem = (adapter.data[i] as SportItemBean)
        val separator = LogConfig.LINE_SEPARATOR
        v0_2.g("选择运动  SportItemBean  $sportItem")
        // selectedModel is assigned on every tap, before the dialog is shown.
        selectActivity.selectedModel = sportItem.model
        val strArr = arrayOf("android.permission.ACCESS_FINE_LOCATION")
        val title = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.reminder, "getContext().resources.getString(id)")
        val dialog = selectActivity.getDialog(selectActivity, title, AppServices.getAppContext().resources.getString(StringRes.sport_transfer_tip))
        selectActivity.setDiologColor(dialog)
        // The activity, permission array and dialog are handed to the listener, which decides what
        // each button does.
        dialog.setOnClickBottomListener(PermissionRequestListener(selectActivity, strArr, dialog)).show()
    }
}
