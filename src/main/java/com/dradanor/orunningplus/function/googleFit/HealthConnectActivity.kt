/*
 * Presents the Health Connect link and its explanatory texts. At construction it creates its own
 * coroutine scope and reads the controller from the application's Health Connect manager. It also
 * fixes a five-permission set and registers a permission launcher whose callback checks the
 * granted set against that set. initView themes the screen, gives the two buttons
 * HealthConnectClickListener with flags 0 and 1, and fills the descriptions with the app label.
 * onDestroy passes the activity's scope to cancelScope.
 */
package com.dradanor.orunningplus.function.googleFit

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.CoroutineHelper
import com.google.firebase.sessions.AppLogger
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHealthConnectBinding
import com.dradanor.orunningplus.utils.SportUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import res.StringRes
import kotlin.coroutines.CoroutineContext

class HealthConnectActivity : BaseActivity<ActivityHealthConnectBinding>(), CoroutineScope {
    /**
     * coroutineContext delegates to this scope, which is what lets the activity act as a
     * CoroutineScope.
     */
    val coroutineScope: CoroutineScope = CoroutineHelper.createScope()
    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext
    val healthConnectConfig = OSportApplication.getInstance().getHealthConnectManager()
    /**
     * Reading controllerLazy.value forces the controller to be built when the activity is
     * constructed; the result is null when the manager or controllerLazy is null.
     */
    val healthData = healthConnectConfig?.controllerLazy?.value

    /**
     * One read permission (steps) and four write permissions (steps, heart rate, weight, sleep).
     */
    val healthPermissions = CoroutineHelper.setOfValues(
        HealthPermission.Companion.getReadPermission(StepsRecord::class),
        HealthPermission.Companion.getWritePermission(StepsRecord::class),
        HealthPermission.Companion.getWritePermission(HeartRateRecord::class),
        HealthPermission.Companion.getWritePermission(WeightRecord::class),
        HealthPermission.Companion.getWritePermission(SleepSessionRecord::class),
    )

    /**
     * Registering in a field initializer meets the rule that registerForActivityResult runs before
     * the activity is started. Only a grant of all five permissions reaches the log; a partial
     * grant, e.g. four of five, falls into the empty else.
     */
    val permissionLauncher =
        registerForActivityResult(PermissionController.Companion.createRequestPermissionResultContract()) {
                isGranted -> if (isGranted.containsAll(healthPermissions)) {
            lifecycleScope.launch {
                android.util.Log.e("TAG", "HealthConnect isStepsAuthorized Sync launch")
            }
        } else {
        }
        }


    override fun getLayoutId(): Int = LayoutIds.activity_health_connect

    override fun initView() {
        initToolbar(mBind.c, "Health Connect", true)
        // Same theming rules as the Google Fit screen: everything here depends on globalTextColor
        // being set, and empty nav colors fall back to R.color.white.
        if (getThemeColor()?.globalTextColor != null) {
            val whiteNavFixed = AppLogger.getAppConfig().isWhiteNavFixed()
            if (!(getThemeColor()?.themeName == "white" && whiteNavFixed)) {
                val navTextColor = getThemeColor()?.navTextColor
                mBind.c.d.setTextColor(if (navTextColor == "" && TextUtils.isEmpty(navTextColor)) R.color.white else Color.parseColor(navTextColor))
                val navBackColor = getThemeColor()?.navBackColor
                mBind.c.c.setBackgroundColor(if (navBackColor == "" && TextUtils.isEmpty(navBackColor)) R.color.white else Color.parseColor(navBackColor))
            }
            mBind.m.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.grayTextColor))
            mBind.l.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.grayTextColor))
            mBind.g.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.grayTextColor))
            mBind.e.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.grayTextColor))
            mBind.f.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.grayTextColor))
            mBind.k.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.grayTextColor))
            mBind.h.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.grayTextColor))
            mBind.i.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.grayTextColor))

            mBind.j.setTextColor(SportUtils.parseColorOrWhite(getThemeColor()?.grayTextColor))

            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val gradientColors = intArrayOf(
                    SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)),
                    SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(1))
                )

                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
                mBind.d.background = gradientDrawable
            } else {

                mBind.d.setBackgroundColor(SportUtils.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
            }
        }
        // The back icon is tinted whenever navImageColor is set and the theme is not white,
        // independent of globalTextColor.
        if (getThemeColor()?.navImageColor != null) {
            if (getThemeColor()?.themeName != "white") {
                val navImageColor = getThemeColor()?.navImageColor
                mBind.c.a.setColorFilter(if (navImageColor == "" && TextUtils.isEmpty(navImageColor)) R.color.white else Color.parseColor(navImageColor))
            }
        }
        mBind.b.setOnClickListener(HealthConnectClickListener(this, DEFAULT_FLAG))
        mBind.a.setOnClickListener(HealthConnectClickListener(this, 1))

        val applabel = SportUtils.getAppLabel(this)
        val howWorksDescription = resources.getString(StringRes.health_connect_description)

        // String.format ignores surplus arguments but throws MissingFormatArgumentException when a
        // string has more placeholders than arguments. how_works_description1 and
        // manage_data_description2 get the label twice; the others get it once.
        var formattedDescription = String.format(howWorksDescription, applabel)
        mBind.l.text = formattedDescription

        val privacyAgreement: String =
            resources.getString(StringRes.health_connect_how_works_description1)
        var agreement = String.format(privacyAgreement, applabel, applabel)
        mBind.e.setText(agreement)

        val manageData1 = resources.getString(StringRes.health_connect_manage_data_description1)
        val manageData2 = resources.getString(StringRes.health_connect_manage_data_description2)
        val manageData3 = resources.getString(StringRes.health_connect_manage_data_description3)
        formattedDescription = String.format(manageData1, applabel)
        agreement = String.format(manageData2, applabel, applabel)
        val manageDataRate3 = String.format(manageData3, applabel)
        mBind.h.text = formattedDescription
        mBind.i.text = agreement
        mBind.j.text = manageDataRate3
    }

    override fun initData(){

    }

    override fun initInfo() {
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Hands cancelScope this activity, whose context is coroutineScope's. The lifecycleScope
        // launch in the permission callback belongs to a different scope.
        CoroutineHelper.cancelScope(this, null)
    }
}
