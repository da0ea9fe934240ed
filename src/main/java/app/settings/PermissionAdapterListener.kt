package app.settings

import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity
import settings.SettingsHelper

/**
 * Lets the permission list reach its screen: a row that needs a system setting shows the
 * screen's "go to settings" dialog.
 */
class PermissionAdapterListener(@JvmField val activity: DiagnosticsSettingActivity) : SettingsHelper {

    fun showSettingDialog(content: String?) {
        activity.showSettingDialog(content)
    }
}
