package extensions

import com.dradanor.orunningplus.AppCompanion
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.utils.SportUtils

/**
 * True when the running app is the branded build packageName.
 */
fun AppCompanion.matchesPrefValue(sportUtils: SportUtils, packageName: String): Boolean =
    sportUtils.getAppPackageName(AppServices.getAppContext()) == packageName
