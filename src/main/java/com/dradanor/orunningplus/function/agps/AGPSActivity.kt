/*
 * Runs the AGPS sync screen: a tap starts a send through AgpsManager, and MessageEvents posted
 * over EventBus drive the button's progress and end the sync by either closing the screen or
 * showing a toast. Events arrive only between registration in initView and unregistration in
 * onDestroy. initView also colours the toolbar, text, icon and background from the current theme.
 */
package com.dradanor.orunningplus.function.agps

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.google.android.play.core.appupdate.c
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAgpsBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.manager.AgpsManager
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.parseColorOrWhite
import bluetooth.event.MessageEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import ui.ViewBitmapUtils

class AGPSActivity : BaseActivity<ActivityAgpsBinding>(), CoroutineScope {

    private val scope: CoroutineScope = c.b()
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * While true, taps on the sync button do nothing. In this class only the end event sets it
     * back to false.
     */
    var isSyncing = false

    private var progress = DEFAULT_PROGRESS

    private var progressOffset = 0

    companion object {
        const val DEFAULT_PROGRESS = 0
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun getLayoutId(): Int {
        return LayoutIds.activity_agps
    }

    override fun initView() {
        // Registered before the button can be tapped, so progress and end events of any sync
        // started here reach onGetEvent.
        registerEventBus(this)

        initToolbar(mBind.includeToolbar, getString(StringRes.setting_agps), true)

        // Read once here, and every tap reuses this value.
        val deviceType = FitCloudHelper.currentDeviceType()

        mBind.btnSyncNow.setOnClickListener {
            if (isSyncing) return@setOnClickListener
            // The sync sets isSyncing itself once it starts.
            AgpsManager.sendAgps(this, deviceType)
        }

        if (getThemeColor()?.globalTextColor != null) {
            val newTheme = AppConfig.getInstance().isNewTheme()
            // The toolbar is recoloured unless the theme is named white and the new theme is on.
            // The white theme under the old theme is still recoloured.
            if (getThemeColor()?.themeName != "white" || !newTheme) {
                mBind.includeToolbar.rlNav.setBackgroundColor(
                    if (getThemeColor()?.navBackColor == "" && TextUtils.isEmpty(
                            getThemeColor()?.navBackColor
                        )
                    ) R.color.white else Color.parseColor(
                        getThemeColor()?.navBackColor
                    )
                )
                mBind.includeToolbar.tvTitle.setTextColor(if (getThemeColor()?.navTextColor == "" && TextUtils.isEmpty(getThemeColor()?.navTextColor)) R.color.white else Color.parseColor(getThemeColor()?.navTextColor))

            }
            mBind.tvFromMap.setTextColor(getThemeColor()?.globalTextColor.parseColorOrWhite())

            //两个背景色时使用渐变背景
            val backGroundColorLists = getBackGroundColorLists()
            // Exactly two colours give a left-to-right gradient. Any other count falls to a single
            // colour taken from the first entry.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        backGroundColorLists[0].parseColorOrWhite(), backGroundColorLists[1].parseColorOrWhite()
                    )
                )
                mBind.ivAgpsBg.background = gradientDrawable
            } else {
                mBind.ivAgpsBg.setBackgroundColor(getBackGroundColorLists()?.get(0).parseColorOrWhite())
            }
        }


        // Unlike the toolbar, the back icon tint ignores the new-theme flag and applies for any
        // theme not named white.
        if (getThemeColor()?.navImageColor != null) {
            getThemeColor()?.let {
                if (it.themeName != "white") {
                    mBind.includeToolbar.ivLeft.setColorFilter(
                        if (getThemeColor()?.navImageColor == "" && TextUtils.isEmpty(
                                getThemeColor()?.navImageColor
                            )
                        ) R.color.white else Color.parseColor(getThemeColor()?.navImageColor)
                    )
                }
            }

        }


    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent() {

    }

    /**
     * EventBus delivers this on the main thread, so the button is changed directly. Other message
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(messageEvent: MessageEvent) {
        when (messageEvent.messageType) {

            "AGPS_SEND_PROGRESS" -> {

                val obj = messageEvent.message


                // Any message that is not an Int makes this cast throw.
                progress = (obj as Int)

                val lineSeparator = LogConfig.LINE_SEPARATOR

                v0_2.g("AGPS推送进度  1 $progress")
                //非负进度值减去100后再显示
                if (progress >= 0) {
                    // For example, 40 becomes -60 and 100 becomes 0, while a negative value such
                    // as -5 is kept as it is.
                    progress -= 100
                }

                mBind.btnSyncNow.progress = progress

            }

            "AGPS_SEND_END" -> {



                //日志记录
                val lineSeparator = LogConfig.LINE_SEPARATOR
                v0_2.g("AGPS推送成功")


                // True means the send succeeded. A non-Boolean message makes this cast throw.
                val isSuccess = messageEvent.message as Boolean


                mBind.btnSyncNow.invalidate()

                mBind.btnSyncNow.reset()

                if (isSuccess) finish() else ViewBitmapUtils.showToast(this, getString(StringRes.drive_syning_error))


                // This still runs after finish(), which only schedules the close. After a failure
                // it lets the next tap start a new send.
                isSyncing = false

            }

        }
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery, so no event reaches the views after the activity is destroyed.
        unregisterEventBus(this)
        c.g(this@AGPSActivity, null)
    }

}
