/*
 * Screen that shows and controls the app's Health Connect permissions. initView themes the views
 * and launches a coroutine on MainScope that sets the switch from the companion's permission
 * check, and later resumes repeat that check. The switch (changeState) and the disconnect button
 * both go through revokeAllPermissionsCoroutine, which either opens HealthConnectActivity to
 * request access or revokes all permissions. initData rewrites the stored "health_connect" value
 * first, and healthClient is created lazily, so the client is only built when a coroutine first
 * queries permissions.
 */
package com.dradanor.orunningplus.function.googleFit

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.AppFragmentFactory
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHealthConnectSettingBinding
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SpUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import strings.StringRes

// Health Connect设置Activity
// 描述：管理Health Connect连接设置

class HealthConnectSettingActivity : BaseActivity<ActivityHealthConnectSettingBinding>(), CoroutineScope by MainScope() {
    /**
     * Built from the application instance on first access. It is declared nullable, so callers use
     * ?. on it; if the client is null, the permission check finds nothing and returns false.
     */
    val healthClient: HealthConnectManager? by lazy { HealthConnectManager(OSportApplication.Companion.getInstance()) }
    override fun initData() {
        // 0 无状态 第一次请求权限
        val state = SpUtils.getInt("health_connect", 0)

        // Stored values 3 and 4 are kept. Any other value is overwritten with 2, including the
        // default 0 when nothing is saved, so a first visit stores 2.
        when(state) {
            3 ,4-> {}
            else -> {
                SpUtils.put(2, "health_connect")
            }
        }
}

    override fun initView() {

        val title = resources.getString(StringRes.health_connect_setting_title)
        val tvTitle: ToolbarCommonBinding = mBind.includeToolbar
        initToolbar(tvTitle, title, true)

    // Theming runs only when the theme defines globalTextColor, and the description, hint and
    // background are recolored inside this block as well.
    if (themeColor?.globalTextColor != null) {
        val conf = AppConfig.instance
        val allowCustomBg = v0_2.r().b()
        // Toolbar colors are set unless the theme is named "white" and v0_2.r().b() is true. An
        // empty color string falls back to the white resource, and Color.parseColor throws on a
        // malformed string.
        if (themeColor?.themeName != "white" || !allowCustomBg) {
            val navTextColor = themeColor?.navTextColor
            mBind.includeToolbar.navTitle.setTextColor(
                if (TextUtils.isEmpty(navTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navTextColor)
            )
            val navBackColor = themeColor?.navBackColor
            mBind.includeToolbar.navBackground.setBackgroundColor(
                if (TextUtils.isEmpty(navBackColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navBackColor)
            )
        }
        mBind.tvDescription.setTextColor(
            ColorUtils.parseColor(
                themeColor?.grayTextColor
            )
        )
        mBind.tvHint.setTextColor(
            ColorUtils.parseColor(
                themeColor?.grayTextColor
            )
        )
        //设置背景
        if (backGroundColorLists?.size == 2) {
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    ColorUtils.parseColor(backGroundColorLists?.get(0)),
                    ColorUtils.parseColor(backGroundColorLists?.get(1))
                )
            )
            mBind.backgroundLayout.background = gradientDrawable
        } else {
            mBind.backgroundLayout.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
        }
    }
    // The back-icon tint does not depend on globalTextColor and is skipped for the "white" theme.
    if (themeColor?.navImageColor != null) {
        if (themeColor?.themeName != "white") {
            val navImageColor = themeColor?.navImageColor
            mBind.includeToolbar.navImage.setColorFilter(
                if (TextUtils.isEmpty(navImageColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(navImageColor)
            )
        }
    }
        // MainScope dispatches on the main thread, so the switch can be set directly once the
        // suspending permission check returns.
        launch {
            syncSwitchStateCoroutine(Ref.BooleanRef())
        }
    // Passing false selects the revoke branch, which acts only when the permission check returned
    // true.
    mBind.disconnectButton.setOnClickListener {
        launch {
            revokeAllPermissionsCoroutine(false)
        }
    }
    mBind.tvSyncGoogleFit.setOnClickListener {
    }
    val str = OSportApplication.getContext().resources.getString(StringRes.health_connect_sync_googlefit)

    val privatePolicy = OSportApplication.getContext().resources.getString(StringRes.health_connect_sync_googlefit)

    // Needed so that link spans in the text can react to taps; without it, the span set below
    // would be drawn but would not respond.
    mBind.tvSyncGoogleFit.movementMethod = LinkMovementMethod.getInstance()
    val privatePolicyLength: Int = privatePolicy.length

    // All three spans run from 0 to the string's length, so the whole text is linked, underlined
    // and blue.
    val ss1 = SpannableString(privatePolicy)
    ss1.setSpan(
        FaqLinkSpan(this), 0, privatePolicyLength,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // 设置下划线
    ss1.setSpan(UnderlineSpan(), 0, privatePolicyLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // 设置颜色
    ss1.setSpan(
        ForegroundColorSpan(Color.BLUE), 0, privatePolicyLength,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )


    mBind.tvSyncGoogleFit.text = ss1 // 为自己的TextView控件设置内容
    }
    override fun initInfo() {
    }
    override fun onClick(v: View) {

    }
    /**
     * The sync switch: on asks for the permissions when none are granted, off revokes them.
     */
    fun changeState(isChecked: Boolean) {
        launch {
            revokeAllPermissionsCoroutine(isChecked)
        }
    }
    /**
     * Counts onResume calls. The first call skips the re-check, and later calls refresh the
     * switch, for example on returning from HealthConnectActivity.
     */
    private var resumeCount=0
    override fun onResume() {
        super.onResume()
        if (resumeCount>0){
            launch {
                syncSwitchStateCoroutine(Ref.BooleanRef())
            }
        }
        resumeCount++
    }
    companion object {
        const val INITIAL_STATE = 0
        @JvmStatic
        suspend fun checkAllPermissionsGranted(healthConnectSettingActivity: HealthConnectSettingActivity): Boolean {
            var isAll = false
            healthConnectSettingActivity.healthClient?.requiredPermissions?.forEach {
                val hasPermission: Boolean? =
                    healthConnectSettingActivity.healthClient?.hasPermission(
                        it
                    )
                val tag = LogConfig.LINE_SEPARATOR
                v0_2.g(it + "  -> $hasPermission")
                if (hasPermission == true)
                    isAll = true
            }
            return isAll
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_health_connect_setting
    }
}
